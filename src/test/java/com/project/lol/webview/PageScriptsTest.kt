/*
 * A local HttpServer and one headless Chromium driver are started once for the whole class and
 * shut down after it. Before each test, open reloads the page and replaces AndBridge with a Proxy
 * that records every call. It then runs PageScripts.atStart and atLoad(true), and opens the "Road
 * Trip" playlist until its four rows exist. Tests click through Selenium or run JavaScript via js,
 * and poll with waitFor, because the injected scripts react asynchronously. Calls the scripts made
 * to the bridge are read back with bridgeCalls.
 */
package com.project.lol.webview

import com.project.lol.ui.PageScripts
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.openqa.selenium.By
import org.openqa.selenium.JavascriptExecutor
import org.openqa.selenium.chrome.ChromeDriver
import org.openqa.selenium.chrome.ChromeDriverService
import org.openqa.selenium.chrome.ChromeOptions
import org.openqa.selenium.interactions.Actions
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.time.Duration

/**
 * The page scripts in the stand-in web player page (stubs/web), in headless Chromium, injected as MainActivity
 * injects them, with a recording AndBridge in place of the app's.
 */
class PageScriptsTest {
    /**
     * Static state shared by all tests: the start hook fills it before the first test and stop
     * ends it.
     */
    companion object {
        private lateinit var server: HttpServer
        private lateinit var driver: ChromeDriver
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun start() {
            val root = File("stubs/web")
            // Port 0 lets the system pick a free port, which base reads back after start.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { ex ->
                val f = File(root, ex.requestURI.path.removePrefix("/")).takeIf { it.isFile } ?: File(root, "player.html")
                // Only json and svg get their own type; any other file is sent as text/html.
                val type = when (f.extension) { "json" -> "application/json"; "svg" -> "image/svg+xml"; else -> "text/html" }
                ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
                val bytes = f.readBytes()
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            server.start()
            base = "http://127.0.0.1:${server.address.port}"
            val options = ChromeOptions().setBinary(chromium())
                .addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
                    "--disable-component-update", "--disable-sync", "--no-first-run", "--window-size=412,860",
                    "--host-resolver-rules=MAP * ~NOTFOUND, EXCLUDE 127.0.0.1",
                    "--user-data-dir=" + Files.createTempDirectory("chromium-profile"))
            val service = ChromeDriverService.Builder().usingDriverExecutable(File("/usr/bin/chromedriver")).build()
            driver = ChromeDriver(service, options)
        }

        private fun chromium(): String =
            listOf("/usr/bin/chromium", "/usr/lib/chromium/chromium").first { File(it).canExecute() }

        @AfterClass @JvmStatic
        fun stop() {
            driver.quit()
            server.stop(0)
        }
    }

    /**
     * Extra args are visible to the script as arguments[0], arguments[1] and so on; integers come
     * back as Long.
     */
    private fun js(script: String, vararg args: Any?): Any? = (driver as JavascriptExecutor).executeScript(script, *args)

    /**
     * Polls every 100 ms for up to 20 s. A probe that throws, returns null or returns false counts
     * as not ready; any other value is returned. On timeout the last value is put into the error
     * message.
     */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 20000
        var last: T? = null
        while (System.currentTimeMillis() < end) {
            last = runCatching(probe).getOrNull()
            if (last != null && last != false) return last
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what (last: $last)")
    }

    /**
     * Each recorded call is a list whose first item is the method name, followed by its arguments;
     * only calls with the given name are kept.
     */
    private fun bridgeCalls(name: String): List<List<Any?>> =
        @Suppress("UNCHECKED_CAST")
        (js("var n=arguments[0];return window.__bridge.filter(function(c){return c[0]===n;})", name)
            as List<List<Any?>>)

    /** Loads the page, injects the scripts as MainActivity does, then opens "Road Trip" from the library. */
    @Before
    fun open() {
        driver.get("$base/")
        // The Proxy returns a recording function for any property name, so the scripts can call
        // bridge methods that are not declared anywhere.
        js("window.__bridge=[];window.AndBridge=new Proxy({},{get:function(t,n){return function(){" +
            "window.__bridge.push([n].concat([].slice.call(arguments)));};}});")
        for (s in PageScripts.atStart + PageScripts.atLoad(true)) js(s)
        waitFor("library") { driver.findElements(By.linkText("Road Trip")).firstOrNull() }.click()
        // The probe returns a Boolean, so false keeps waitFor polling until all four rows are
        // present.
        waitFor("track rows") { driver.findElements(By.cssSelector("[data-testid=tracklist-row]")).size == 4 }
    }

    private fun rowTitles(): List<String> =
        driver.findElements(By.cssSelector("[data-testid=internal-track-link]")).map { it.text }

    @Test
    fun customPlayerIsBuiltAndDrivesThePagePlayer() {
        // Once the custom player exists, the page's own now-playing bar must be hidden with
        // display none.
        waitFor("custom player") { driver.findElement(By.id("spotilolPlayerControls")) }
        assertEquals("none", js("return document.querySelector('aside[data-testid=now-playing-bar]').style.display"))
        driver.findElement(By.id("spl-play-mini")).click()
        waitFor("page playing") { js("return window.__standInPlayer.playing") == true }
        driver.findElement(By.id("spl-next-mini")).click()
        waitFor("next track") { driver.findElement(By.id("spl-track")).text == "Zephyr" }
        driver.findElement(By.id("spl-track")).click()
        waitFor("full player") { driver.findElement(By.id("spotilolPlayerControls")).getAttribute("class")!!.contains("spl-full") }
        // The slide-in has no state for waitFor to poll, so the test waits a fixed 500 ms before
        // clicking inside the full player.
        Thread.sleep(500) // the full player slides in
        driver.findElement(By.id("spl-shuffle")).click()
        // The click must first reach the page's own shuffle control; the custom button's
        // spl-active class follows after it.
        waitFor("page shuffle") { js("return document.querySelector('[data-testid=control-button-shuffle]').getAttribute('aria-checked')") == "true" }
        waitFor("shuffle shown") { driver.findElement(By.id("spl-shuffle")).getAttribute("class")!!.contains("spl-active") }
    }

    @Test
    fun closeNowPlayClosesThePagesNowPlayingViewWhenItOpens() {
        val npv = "document.querySelector('[data-testid=control-button-npv]')"
        // Clicked and read in one script, so the sweep timer can't close it in between.
        assertEquals("true", js("window.__splCloseNowPlay=true;$npv.click();return $npv.getAttribute('aria-pressed')"))
        waitFor("now-playing view closed") { js("return $npv.getAttribute('aria-pressed')") == "false" }
    }

    @Test
    fun quickSearchShowsResults() {
        driver.findElement(By.cssSelector("#global-nav-bar [data-testid=search-icon]")).click()
        driver.findElement(By.cssSelector("#splSearchPanel .spl-spi")).sendKeys("zep")
        val row = waitFor("result") { driver.findElements(By.cssSelector("#splSearchPanel .spl-srow[data-kind=track]")).firstOrNull() }
        assertEquals("Zephyr", row.findElement(By.cssSelector(".spl-sname")).text)
    }

    @Test
    fun playlistSortsByTitleFromTheColumnsMenu() {
        // The starting order is the page's order; sorting by title must turn it into alphabetical
        // order.
        assertEquals(listOf("Zephyr", "Morning Tide", "Lanterns", "Amber Road"), rowTitles())
        driver.findElement(By.cssSelector("button.columns")).click()
        val title = waitFor("sort option") { driver.findElement(By.cssSelector("[data-spl-field=TITLE_AND_ARTIST]")) }
        // The columns menu also offers the Album and Date added fields, checked by their visible
        // labels.
        assertEquals(listOf("Album", "Date added"), listOf("ALBUM", "ADDED_AT").map { driver.findElement(By.cssSelector("[data-spl-field=$it]")).text })
        title.click()
        waitFor("sorted rows") { rowTitles() == listOf("Amber Road", "Lanterns", "Morning Tide", "Zephyr") }
    }

    @Test
    fun lyricsLinesAreMarkedActivePassedUpcoming() {
        // Moves the progress input to 9000 and fires a bubbling change event, as a user seek
        // would.
        js("var r=document.querySelector('[data-testid=playback-progressbar] input');r.value=9000;" +
            "r.dispatchEvent(new Event('change',{bubbles:true}))")
        js("document.querySelector('button[data-testid=lyrics-button]').click()")
        // Each line gets one letter in data-spl-lyr: at this position two lines are passed (p),
        // one is active (a) and three are upcoming (u), giving "ppauuu".
        waitFor("marked lines") {
            js("return [].map.call(document.querySelectorAll('[data-testid=lyrics-line]'),function(l){return l.getAttribute('data-spl-lyr')}).join('')") ==
                "ppauuu"
        }
    }

    @Test
    fun lyricsPictureInPictureFillsFromTheLyricsView() {
        js("document.querySelector('button[data-testid=lyrics-button]').click()")
        waitFor("lyrics PiP button") { driver.findElement(By.id("spl-lyrics-pip")) }.click()
        // One click must make exactly one enterLyricsPip bridge call.
        assertEquals(1, bridgeCalls("enterLyricsPip").size)
        waitFor("header fixed") { driver.findElement(By.cssSelector(".spl-nph-row")) }
        assertEquals(true, js("return window.__splPipFillLyrics(true)"))
    }

    @Test
    fun videoPictureInPictureFromTheFullPlayerTakesTheVideosRatio() {
        // The page's player shows a music video (320×180), which the full player takes in.
        js("var c=document.createElement('canvas');c.width=320;c.height=180;c.getContext('2d').fillRect(0,0,320,180);" +
            "var v=document.createElement('video');v.muted=true;v.srcObject=c.captureStream();v.play();" +
            "var b=document.createElement('div');b.className='VideoPlayer__container';b.appendChild(v);document.body.appendChild(b)")
        waitFor("custom player") { driver.findElement(By.id("spl-track")) }.click()
        // videoWidth > 0 shows that frames have reached the copy of the video in the full player.
        waitFor("video in the full player") { js("var v=document.querySelector('#spl-video video');return v&&v.videoWidth>0") }
        js("document.getElementById('spl-pip').click()")
        // Width and height arrive as Long because Selenium returns JavaScript integers that way.
        assertEquals(listOf(listOf("enterPipVideo", 320L, 180L)), bridgeCalls("enterPipVideo"))
        assertEquals(true, js("return window.__splPipFillVideo(true)"))
    }

    @Test
    fun errorDialogIsRestyled() {
        // pushState followed by a popstate event makes the page route client-side without a
        // reload; the test expects this route to end in the page's error dialog.
        js("history.pushState({},'','/playlist/0000000000000000000000');dispatchEvent(new PopStateEvent('popstate'))")
        val dlg = waitFor("restyled dialog") { driver.findElements(By.cssSelector("div[role=dialog].spl-errdlg")).firstOrNull() }
        assertTrue(dlg.findElements(By.cssSelector(".spl-errdlg-card .spl-errdlg-icon")).isNotEmpty())
    }

    @Test
    fun playlistSheetListsThePlaylistsHoldingTheTrack() {
        val like = waitFor("like button") { driver.findElement(By.id("spl-liked")) }
        // A 700 ms press and hold on the like button opens the playlist sheet.
        Actions(driver).clickAndHold(like).pause(Duration.ofMillis(700)).release().perform()
        waitFor("checked playlists") {
            // Four rows and no spl-busy marker show that checking each playlist has finished.
            js("var r=document.querySelectorAll('#spl-plsheet .spl-pl-row');return r.length===4&&!document.querySelector('#spl-plsheet .spl-busy')") == true
        }
        val holding = driver.findElements(By.cssSelector("#spl-plsheet .spl-pl-row.spl-in .spl-pl-name")).map { it.text }
        assertEquals(listOf("Road Trip", "Evening Calm"), holding)
        // The sheet reports its state through one ctxMenuState call with true.
        assertEquals(listOf(true), bridgeCalls("ctxMenuState").map { it[1] })
    }

    @Test
    fun mediaStatusReachesTheBridge() {
        val status = waitFor("the track's status") {
            // Takes the newest status string that names the expected album; the status is JSON
            // text checked by substring.
            bridgeCalls("recMediaStatus").map { it[1] as String }.lastOrNull { it.contains("\"album\":\"Harbour Lights\"") }
        }
        assertTrue(status, status.contains("\"track\":\"Morning Tide\"") && status.contains("\"artist\":\"Nora Vale\"") &&
            status.contains("\"playing\":false"))
        js("document.querySelector('[data-testid=control-button-playpause]').click()")
        waitFor("playing status") { bridgeCalls("recMediaStatus").any { (it[1] as String).contains("\"playing\":true") } }
        // After playback starts, position updates must also reach the bridge.
        waitFor("a position") { bridgeCalls("recMediaPosition").isNotEmpty() }
    }
}
