/*
 * Holds a self-running JavaScript program, kept as one string, that adds a playlist lookup sheet
 * to the web player page it is injected into. Long-pressing either like button opens a bottom
 * sheet for the playing track. The sheet lists a liked-songs entry and the user's library
 * playlists, with a filter box. Each listed playlist without a cached result is paged through the
 * GraphQL endpoint, at most four at a time. Rows whose playlist holds the track get a check, and
 * the buttons get a dot badge. Results sit in timed caches, and a counter bumped when the sheet
 * opens or closes stops queued checks left from an earlier opening.
 */
package com.project.lol.webview.injections;

/**
 * Groups the injected script with one shared instance; the class keeps no instance state, so all
 * behaviour lives in the string.
 */
public final class PlaylistLookupSheet {

    /**
     * Sole instance, because the constructor is private; CONTENT is static and can be read without
     * it.
     */
    public static final PlaylistLookupSheet INSTANCE = new PlaylistLookupSheet();

    /**
     * Private, so no object beyond INSTANCE can be made.
     */
    private PlaylistLookupSheet() {}

    /**
     * Script text. Its first statements set window.__splPlSheet, so a second injection returns
     * immediately. A 450 ms long press opens the sheet, and moving more than 10 px cancels it; the
     * click that follows on that button is swallowed for 500 ms. Playlist checks fetch pages of
     * 100 and stop on a match, a short page, the reported total or 10 pages, so a track beyond
     * item 1000 reads as absent. Each result is cached for 10 minutes per track and playlist, and
     * the library list for 5 minutes. A downward drag of more than 90 px closes the sheet, and so
     * do Escape and backdrop taps.
     */
    public static final String CONTENT = "\n" +
        "        (function(){\n" +
        "            if (window.__splPlSheet) return;\n" +
        "            window.__splPlSheet = true;\n" +
        "\n" +
        "            var OPEN_MS = 450;\n" +
        "            var CHECK_CONC = 4;\n" +
        "            var TTL = 600000;\n" +
        "            var LIB_TTL = 300000;\n" +
        "            var PAGE_LIMIT = 100;\n" +
        "            var MAX_PAGES = 10;\n" +
        "            var STYLE_ID = 'spl-plsheet-style';\n" +
        "            var FB_HASH = '346811f856fb0b7e4f6c59f8ebea78dd081c6e2fb01b77c954b26259d5fc6763';\n" +
        "\n" +
        "            var sheet = null, card = null, listEl = null, filterEl = null, covEl = null, tiEl = null, arEl = null;\n" +
        "            var cur = null;\n" +
        "            var plCache = null, plCacheAt = 0;\n" +
        "            var contains = {};\n" +
        "            var token = 0;\n" +
        "            var prevClose = null;\n" +
        "            var suppress = { btn: null, until: 0 };\n" +
        "            var rowByPid = {};\n" +
        "            var active = 0, inflight = {}, pumpAll = function(){};\n" +
        "\n" +
        "            var ICON_HEART = '<svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M15.724 4.22A4.313 4.313 0 0 0 12.192.814a4.269 4.269 0 0 0-3.622 1.13.837.837 0 0 1-1.14 0 4.272 4.272 0 0 0-6.38 5.69l5.4 6.06a1.09 1.09 0 0 0 1.504.06l5.397-5.892a4.32 4.32 0 0 0 1.253-3.436z\"/></svg>';\n" +
        "            var ICON_CHECK = '<svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M0 8a8 8 0 1 1 16 0A8 8 0 0 1 0 8m11.748-1.97a.75.75 0 0 0-1.06-1.06l-4.47 4.47-1.405-1.406a.75.75 0 1 0-1.061 1.06l2.466 2.467 5.53-5.53z\"/></svg>';\n" +
        "            var ICON_X = '<svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M2.47 2.47a.75.75 0 0 1 1.06 0L8 6.94l4.47-4.47a.75.75 0 1 1 1.06 1.06L9.06 8l4.47 4.47a.75.75 0 1 1-1.06 1.06L8 9.06l-4.47 4.47a.75.75 0 0 1-1.06-1.06L6.94 8 2.47 3.53a.75.75 0 0 1 0-1.06z\"/></svg>';\n" +
        "            var ICON_MUSIC = '<svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M13.426 2.574a2.831 2.831 0 0 0-4.797 1.55l3.247 3.247a2.831 2.831 0 0 0 1.55-4.797M10.5 8.118l-2.619-2.62L4.74 9.075 2.065 12.12a1.287 1.287 0 0 0 1.816 1.816l3.06-2.688 3.56-3.129zM7.12 4.094a4.331 4.331 0 1 1 4.786 4.786l-3.974 3.493-3.06 2.688a2.787 2.787 0 0 1-3.933-3.933l2.676-3.045z\"/></svg>';\n" +
        "            var ICON_SEARCH = '<svg viewBox=\"0 0 24 24\"><path fill=\"currentColor\" d=\"M15.5 14h-.79l-.28-.27C15.41 12.59 16 11.11 16 9.5 16 5.91 13.09 3 9.5 3S3 5.91 3 9.5 5.91 16 9.5 16c1.61 0 3.09-.59 4.23-1.57l.27.28v.79l5 4.99L20.49 19l-4.99-5zm-6 0C7.01 14 5 11.99 5 9.5S7.01 5 9.5 5 14 7.01 14 9.5 11.99 14 9.5 14z\"/></svg>';\n" +
        "\n" +
        "            function el(tag, cls){ var d = document.createElement(tag); if (cls) d.className = cls; return d; }\n" +
        "            function toast(msg){ try { AndBridge.deferMessage(msg); } catch(e){} }\n" +
        "\n" +
        "            function css(){\n" +
        "                if (document.getElementById(STYLE_ID)) return;\n" +
        "                var s = document.createElement('style');\n" +
        "                s.id = STYLE_ID;\n" +
        "                s.textContent = [\n" +
        "                    '#spl-plsheet{position:fixed;inset:0;z-index:2147483647;display:flex;align-items:flex-end;justify-content:center;background:rgba(0,0,0,.55);opacity:0;transition:opacity .2s;font-family:-apple-system,BlinkMacSystemFont,\"Segoe UI\",Roboto,Helvetica,Arial,sans-serif}',\n" +
        "                    '#spl-plsheet.spl-open{opacity:1}',\n" +
        "                    '#spl-plsheet .spl-pl-card{width:min(560px,100%);max-height:76vh;display:flex;flex-direction:column;background:#181818;border:1px solid rgba(255,255,255,.08);border-bottom:none;border-radius:18px 18px 0 0;box-shadow:0 -12px 40px rgba(0,0,0,.6);transform:translateY(100%);transition:transform .28s cubic-bezier(.2,.8,.2,1);overscroll-behavior:contain}',\n" +
        "                    '#spl-plsheet.spl-open .spl-pl-card{transform:translateY(0)}',\n" +
        "                    '#spl-plsheet .spl-pl-drag{flex:0 0 auto;display:flex;align-items:center;justify-content:center;height:18px;cursor:grab;touch-action:none}',\n" +
        "                    '#spl-plsheet .spl-pl-drag::before{content:\"\";width:36px;height:4px;border-radius:2px;background:rgba(255,255,255,.28)}',\n" +
        "                    '#spl-plsheet .spl-pl-head{display:flex;align-items:center;gap:12px;padding:2px 16px 12px;border-bottom:1px solid rgba(255,255,255,.09)}',\n" +
        "                    '#spl-plsheet .spl-pl-cover{width:48px;height:48px;border-radius:6px;object-fit:cover;flex-shrink:0;background:#282828}',\n" +
        "                    '#spl-plsheet .spl-pl-meta{flex:1;min-width:0}',\n" +
        "                    '#spl-plsheet .spl-pl-title{font-size:15px;font-weight:700;color:#fff;white-space:nowrap;overflow:hidden;text-overflow:ellipsis}',\n" +
        "                    '#spl-plsheet .spl-pl-artist{font-size:12px;color:rgba(255,255,255,.6);white-space:nowrap;overflow:hidden;text-overflow:ellipsis}',\n" +
        "                    '#spl-plsheet .spl-pl-close{flex-shrink:0;width:36px;height:36px;border:0;border-radius:50%;background:none;color:rgba(255,255,255,.6);display:flex;align-items:center;justify-content:center;cursor:pointer}',\n" +
        "                    '#spl-plsheet .spl-pl-close:hover{color:#fff;background:rgba(255,255,255,.1)}',\n" +
        "                    '#spl-plsheet .spl-pl-close svg{width:18px;height:18px}',\n" +
        "                    '#spl-plsheet .spl-pl-tools{flex:0 0 auto;padding:10px 16px 4px}',\n" +
        "                    '#spl-plsheet .spl-pl-search{display:flex;align-items:center;gap:8px;height:38px;padding:0 12px;border-radius:10px;background:rgba(255,255,255,.07);border:1px solid rgba(255,255,255,.1)}',\n" +
        "                    '#spl-plsheet .spl-pl-search svg{width:14px;height:14px;color:rgba(255,255,255,.5);flex-shrink:0}',\n" +
        "                    '#spl-plsheet .spl-pl-search input{flex:1;min-width:0;background:none;border:none;outline:none;color:#fff;font-size:13px;height:100%}',\n" +
        "                    '#spl-plsheet .spl-pl-search input::placeholder{color:rgba(255,255,255,.4)}',\n" +
        "                    '#spl-plsheet .spl-pl-list{overflow-y:auto;-webkit-overflow-scrolling:touch;padding:6px 8px calc(16px + env(safe-area-inset-bottom,0px))}',\n" +
        "                    '#spl-plsheet .spl-pl-list::-webkit-scrollbar{width:4px}',\n" +
        "                    '#spl-plsheet .spl-pl-list::-webkit-scrollbar-thumb{background:rgba(255,255,255,.2);border-radius:2px}',\n" +
        "                    '#spl-plsheet .spl-pl-hint{padding:0 12px 8px;font-size:11px;color:rgba(255,255,255,.4)}',\n" +
        "                    '#spl-plsheet .spl-pl-row{display:flex;align-items:center;gap:10px;padding:9px 10px;border-radius:10px;cursor:pointer;min-height:52px}',\n" +
        "                    '#spl-plsheet .spl-pl-row:hover{background:rgba(255,255,255,.07)}',\n" +
        "                    '#spl-plsheet .spl-pl-row:active{background:rgba(255,255,255,.12)}',\n" +
        "                    '#spl-plsheet .spl-pl-ico{width:40px;height:40px;border-radius:6px;flex-shrink:0;background:#282828;display:flex;align-items:center;justify-content:center;color:#b3b3b3;overflow:hidden}',\n" +
        "                    '#spl-plsheet .spl-pl-ico img{width:100%;height:100%;object-fit:cover}',\n" +
        "                    '#spl-plsheet .spl-pl-ico svg{width:20px;height:20px}',\n" +
        "                    '#spl-plsheet .spl-pl-name{flex:1;min-width:0;font-size:14px;font-weight:600;color:#fff;white-space:nowrap;overflow:hidden;text-overflow:ellipsis}',\n" +
        "                    '#spl-plsheet .spl-pl-mark{flex-shrink:0;width:26px;height:26px;display:flex;align-items:center;justify-content:center;color:rgba(255,255,255,.35)}',\n" +
        "                    '#spl-plsheet .spl-pl-mark svg{width:18px;height:18px}',\n" +
        "                    '#spl-plsheet .spl-pl-row.spl-in .spl-pl-mark{color:var(--spl-accent,#1DB954)}',\n" +
        "                    '#spl-plsheet .spl-pl-row.spl-busy .spl-pl-mark{opacity:.4}',\n" +
        "                    '#spl-plsheet .spl-pl-empty{padding:26px 16px;text-align:center;font-size:13px;color:rgba(255,255,255,.5)}',\n" +
        "                    '#spotilolPlayerControls .spl-liked-btn.spl-has-pl::after{content:\"\";position:absolute;top:7px;right:7px;width:5px;height:5px;border-radius:50%;background:var(--spl-accent,#1DB954);box-shadow:0 0 0 2px rgba(0,0,0,.55)}',\n" +
        "                    'div[data-testid=now-playing-widget]>div:last-child>button.spl-has-pl{position:relative}',\n" +
        "                    'div[data-testid=now-playing-widget]>div:last-child>button.spl-has-pl::after{content:\"\";position:absolute;top:7px;right:7px;width:5px;height:5px;border-radius:50%;background:var(--spl-accent,#1DB954);box-shadow:0 0 0 2px rgba(0,0,0,.55)}'\n" +
        "                ].join('\\n');\n" +
        "                (document.head || document.documentElement).appendChild(s);\n" +
        "            }\n" +
        "\n" +
        "            function trackNow(){\n" +
        "                var id = (typeof window.splPlayingTrackId === 'function') ? window.splPlayingTrackId() : (window.__curTrackId || null);\n" +
        "                if (!id) return null;\n" +
        "                var m = (window.__splTrackMeta && window.__splTrackMeta[id]) || {};\n" +
        "                var w = (typeof window.splWidgetMeta === 'function') ? window.splWidgetMeta(id) : null;\n" +
        "                var title = m.name || (w && w.name) || window.__curTrackName || '';\n" +
        "                var artist = m.artist || (w && w.artist) || window.__curTrackArtist || '';\n" +
        "                var cover = m.cover || (w && w.cover) || window.__curTrackCover || '';\n" +
        "                if (!title) { var t = document.querySelector('a[data-testid=context-item-link]'); if (t) title = (t.textContent || '').trim(); }\n" +
        "                if (!artist) { var a = document.querySelector('a[data-testid=context-item-info-artist]'); if (a) artist = (a.textContent || '').trim(); }\n" +
        "                if (!cover) { var im = document.querySelector('img[data-testid=cover-art-image]'); if (im) cover = im.src; }\n" +
        "                return { id: id, uri: 'spotify:track:' + id, title: title || 'Unknown track', artist: artist || '', cover: cover || '' };\n" +
        "            }\n" +
        "\n" +
        "            function likedState(){\n" +
        "                var fb = document.querySelector('div[data-testid=now-playing-widget]>div:last-child>button');\n" +
        "                return !!(fb && fb.getAttribute('aria-checked') === 'true');\n" +
        "            }\n" +
        "\n" +
        "            function loadPlaylists(force){\n" +
        "                if (!force && plCache && (Date.now() - plCacheAt) < LIB_TTL) return Promise.resolve(plCache);\n" +
        "                var pre = (typeof window.ensureAuthToken === 'function') ? window.ensureAuthToken() : Promise.resolve(true);\n" +
        "                return Promise.resolve(pre).then(function(){\n" +
        "                    if (typeof window.fetchAllLibrary !== 'function' || typeof window.parseLibrary !== 'function') return [];\n" +
        "                    return window.fetchAllLibrary().then(function(items){\n" +
        "                        var lib = window.parseLibrary(items) || {};\n" +
        "                        var pls = (lib.playlists || []).filter(function(p){\n" +
        "                            return p && p.name && p.id && String(p.id).indexOf('spotify:playlist:') === 0;\n" +
        "                        });\n" +
        "                        plCache = pls;\n" +
        "                        plCacheAt = Date.now();\n" +
        "                        return pls;\n" +
        "                    });\n" +
        "                }).catch(function(){ return plCache || []; });\n" +
        "            }\n" +
        "\n" +
        "            function keyOf(tid, plid){ return tid + '|' + plid; }\n" +
        "            function cachedIn(tid, plid){\n" +
        "                var e = contains[keyOf(tid, plid)];\n" +
        "                return (e && (Date.now() - e.t) < TTL) ? e.v : undefined;\n" +
        "            }\n" +
        "            function putIn(tid, plid, v){ contains[keyOf(tid, plid)] = { v: !!v, t: Date.now() }; }\n" +
        "            function plId(p){ return String(p.id || '').split(':').pop(); }\n" +
        "\n" +
        "            function gqlPage(plUri, offset){\n" +
        "                var f = window.mngFetch || window.oriFetch || window.fetch;\n" +
        "                var hash = FB_HASH;\n" +
        "                try {\n" +
        "                    if (typeof window.getGqlHash === 'function') hash = window.getGqlHash('fetchPlaylist', FB_HASH);\n" +
        "                } catch(e){}\n" +
        "                return f('https://api-partner.spotify.com/pathfinder/v2/query', {\n" +
        "                    method: 'POST',\n" +
        "                    headers: {\n" +
        "                        'Authorization': window.spotAuthToken || '',\n" +
        "                        'Client-Token': window.spotCliToken || '',\n" +
        "                        'Content-Type': 'application/json;charset=UTF-8',\n" +
        "                        'app-platform': 'WebPlayer',\n" +
        "                        'spotify-app-version': '1.2.40.0'\n" +
        "                    },\n" +
        "                    body: JSON.stringify({\n" +
        "                        variables: { uri: plUri, offset: offset, limit: PAGE_LIMIT, enableWatchFeedEntrypoint: false },\n" +
        "                        operationName: 'fetchPlaylist',\n" +
        "                        extensions: { persistedQuery: { version: 1, sha256Hash: hash } }\n" +
        "                    })\n" +
        "                }).then(function(r){\n" +
        "                    if (!r.ok) throw new Error('http ' + r.status);\n" +
        "                    return r.json();\n" +
        "                });\n" +
        "            }\n" +
        "\n" +
        "            function checkContains(p, tid, trackUri){\n" +
        "                var pid = plId(p);\n" +
        "                var plUri = String(p.id || '');\n" +
        "                return new Promise(function(resolve, reject){\n" +
        "                    var offset = 0, page = 0;\n" +
        "                    (function next(){\n" +
        "                        page++;\n" +
        "                        gqlPage(plUri, offset).then(function(j){\n" +
        "                            var content = j && j.data && j.data.playlistV2 && j.data.playlistV2.content;\n" +
        "                            var items = (content && content.items) || [];\n" +
        "                            var total = (content && typeof content.totalCount === 'number') ? content.totalCount : -1;\n" +
        "                            for (var i = 0; i < items.length; i++) {\n" +
        "                                var e = items[i];\n" +
        "                                var iv = e.itemV2 || e.item;\n" +
        "                                var d = (iv && iv.data) || e.track || iv || e;\n" +
        "                                var u = (d && (d.uri || d._uri)) || e.uri || '';\n" +
        "                                if (u === trackUri) { putIn(tid, pid, true); resolve(true); return; }\n" +
        "                            }\n" +
        "                            offset += items.length;\n" +
        "                            if (!items.length || items.length < PAGE_LIMIT || (total >= 0 && offset >= total) || page >= MAX_PAGES) {\n" +
        "                                putIn(tid, pid, false);\n" +
        "                                resolve(false);\n" +
        "                                return;\n" +
        "                            }\n" +
        "                            next();\n" +
        "                        }).catch(reject);\n" +
        "                    })();\n" +
        "                });\n" +
        "            }\n" +
        "\n" +
        "            function navTo(path){\n" +
        "                if (!path) return;\n" +
        "                try {\n" +
        "                    history.pushState({}, '', path);\n" +
        "                    window.dispatchEvent(new PopStateEvent('popstate', { state: null }));\n" +
        "                } catch(e){\n" +
        "                    window.location.href = path;\n" +
        "                }\n" +
        "            }\n" +
        "\n" +
        "            function setBadge(on){\n" +
        "                var b1 = document.getElementById('spl-liked');\n" +
        "                if (b1) b1.classList.toggle('spl-has-pl', !!on);\n" +
        "                var b2 = document.querySelector('div[data-testid=now-playing-widget]>div:last-child>button');\n" +
        "                if (b2) b2.classList.toggle('spl-has-pl', !!on);\n" +
        "            }\n" +
        "\n" +
        "            function updateBadge(){\n" +
        "                if (!cur || !plCache) { setBadge(false); return; }\n" +
        "                for (var i = 0; i < plCache.length; i++) {\n" +
        "                    if (cachedIn(cur.id, plId(plCache[i])) === true) { setBadge(true); return; }\n" +
        "                }\n" +
        "                setBadge(false);\n" +
        "            }\n" +
        "\n" +
        "            function buildSheet(){\n" +
        "                if (sheet) return;\n" +
        "                css();\n" +
        "                sheet = el('div'); sheet.id = 'spl-plsheet';\n" +
        "                card = el('div', 'spl-pl-card');\n" +
        "\n" +
        "                var drag = el('div', 'spl-pl-drag');\n" +
        "                card.appendChild(drag);\n" +
        "                attachDrag(drag);\n" +
        "\n" +
        "                var head = el('div', 'spl-pl-head');\n" +
        "                covEl = document.createElement('img'); covEl.className = 'spl-pl-cover'; covEl.alt = '';\n" +
        "                var meta = el('div', 'spl-pl-meta');\n" +
        "                tiEl = el('div', 'spl-pl-title');\n" +
        "                arEl = el('div', 'spl-pl-artist');\n" +
        "                var x = el('button', 'spl-pl-close'); x.type = 'button'; x.setAttribute('aria-label','Close'); x.innerHTML = ICON_X;\n" +
        "                x.addEventListener('click', function(e){ e.stopPropagation(); closeSheet(); });\n" +
        "                head.appendChild(covEl); head.appendChild(meta); meta.appendChild(tiEl); meta.appendChild(arEl); head.appendChild(x);\n" +
        "                card.appendChild(head);\n" +
        "\n" +
        "                var tools = el('div', 'spl-pl-tools');\n" +
        "                var search = el('div', 'spl-pl-search');\n" +
        "                search.innerHTML = ICON_SEARCH;\n" +
        "                filterEl = document.createElement('input');\n" +
        "                filterEl.type = 'text'; filterEl.placeholder = 'Filter playlists';\n" +
        "                filterEl.setAttribute('spellcheck','false'); filterEl.autocomplete = 'off';\n" +
        "                var fT = 0;\n" +
        "                filterEl.addEventListener('input', function(){\n" +
        "                    clearTimeout(fT);\n" +
        "                    fT = setTimeout(function(){\n" +
        "                        if (!cur) return;\n" +
        "                        renderList();\n" +
        "                        startChecks();\n" +
        "                    }, 120);\n" +
        "                });\n" +
        "                search.appendChild(filterEl);\n" +
        "                tools.appendChild(search);\n" +
        "                card.appendChild(tools);\n" +
        "\n" +
        "                listEl = el('div', 'spl-pl-list');\n" +
        "                card.appendChild(listEl);\n" +
        "\n" +
        "                sheet.appendChild(card);\n" +
        "                sheet.addEventListener('click', function(e){ if (e.target === sheet) closeSheet(); });\n" +
        "                document.body.appendChild(sheet);\n" +
        "                sheet.style.display = 'none';\n" +
        "            }\n" +
        "\n" +
        "            function attachDrag(handle){\n" +
        "                var sy = 0, dy = 0, drag = false;\n" +
        "                handle.addEventListener('pointerdown', function(e){\n" +
        "                    drag = true; sy = e.clientY; dy = 0;\n" +
        "                    card.style.transition = 'none';\n" +
        "                    try { handle.setPointerCapture(e.pointerId); } catch(err){}\n" +
        "                    e.preventDefault();\n" +
        "                });\n" +
        "                handle.addEventListener('pointermove', function(e){\n" +
        "                    if (!drag) return;\n" +
        "                    dy = Math.max(0, e.clientY - sy);\n" +
        "                    card.style.transform = 'translateY(' + dy + 'px)';\n" +
        "                    sheet.style.background = 'rgba(0,0,0,' + Math.max(.2, .55 - dy / 800) + ')';\n" +
        "                });\n" +
        "                function end(){\n" +
        "                    if (!drag) return;\n" +
        "                    drag = false;\n" +
        "                    card.style.transition = '';\n" +
        "                    sheet.style.background = '';\n" +
        "                    if (dy > 90) closeSheet();\n" +
        "                    else card.style.transform = '';\n" +
        "                    dy = 0;\n" +
        "                }\n" +
        "                handle.addEventListener('pointerup', end);\n" +
        "                handle.addEventListener('pointercancel', end);\n" +
        "            }\n" +
        "\n" +
        "            function openSheet(){\n" +
        "                cur = trackNow();\n" +
        "                if (!cur || !cur.id) { toast('Track not ready'); return; }\n" +
        "                if (!window.spotAuthToken) {\n" +
        "                    if (typeof window.ensureAuthToken === 'function') {\n" +
        "                        window.ensureAuthToken().then(function(ok){\n" +
        "                            if (ok || window.spotAuthToken) openSheet();\n" +
        "                            else toast('Log in to Spotify first');\n" +
        "                        });\n" +
        "                        return;\n" +
        "                    }\n" +
        "                    toast('Log in to Spotify first');\n" +
        "                    return;\n" +
        "                }\n" +
        "                token++;\n" +
        "                buildSheet();\n" +
        "                if (covEl.getAttribute('src') !== cur.cover) { covEl.src = cur.cover; covEl.style.visibility = ''; }\n" +
        "                covEl.onerror = function(){ covEl.style.visibility = 'hidden'; };\n" +
        "                tiEl.textContent = cur.title;\n" +
        "                arEl.textContent = cur.artist;\n" +
        "                filterEl.value = '';\n" +
        "                sheet.style.display = 'flex';\n" +
        "                requestAnimationFrame(function(){ requestAnimationFrame(function(){ sheet.classList.add('spl-open'); }); });\n" +
        "                renderList();\n" +
        "                try { AndBridge.ctxMenuState(true); } catch(e){}\n" +
        "                prevClose = window.__splCloseCtxSheet;\n" +
        "                window.__splCloseCtxSheet = closeSheet;\n" +
        "                loadPlaylists(false).then(function(){\n" +
        "                    if (!cur) return;\n" +
        "                    renderList();\n" +
        "                    startChecks();\n" +
        "                });\n" +
        "            }\n" +
        "\n" +
        "            function closeSheet(){\n" +
        "                if (!sheet) return;\n" +
        "                sheet.classList.remove('spl-open');\n" +
        "                try { AndBridge.ctxMenuState(false); } catch(e){}\n" +
        "                if (window.__splCloseCtxSheet === closeSheet) window.__splCloseCtxSheet = prevClose;\n" +
        "                prevClose = null;\n" +
        "                cur = null;\n" +
        "                token++;\n" +
        "                setTimeout(function(){\n" +
        "                    if (sheet && !sheet.classList.contains('spl-open')) sheet.style.display = 'none';\n" +
        "                    if (card) card.style.transform = '';\n" +
        "                }, 320);\n" +
        "            }\n" +
        "            window.__splClosePlSheet = closeSheet;\n" +
        "\n" +
        "            function emptyRow(t){ var d = el('div','spl-pl-empty'); d.textContent = t; return d; }\n" +
        "\n" +
        "            function renderList(){\n" +
        "                if (!listEl) return;\n" +
        "                listEl.innerHTML = '';\n" +
        "                rowByPid = {};\n" +
        "                var pls = plCache || [];\n" +
        "                if (!pls.length) { listEl.appendChild(emptyRow(plCache ? 'No playlists found' : 'Loading playlists…')); return; }\n" +
        "\n" +
        "                var raw = (filterEl.value || '').trim();\n" +
        "                var q = raw.toLowerCase();\n" +
        "                var shown = q ? pls.filter(function(p){ return (p.name || '').toLowerCase().indexOf(q) !== -1; }) : pls;\n" +
        "\n" +
        "                var frag = document.createDocumentFragment();\n" +
        "                frag.appendChild(likedRow());\n" +
        "                var hint = el('div','spl-pl-hint');\n" +
        "                hint.textContent = 'A check means the track is already in the playlist · tap to open it';\n" +
        "                frag.appendChild(hint);\n" +
        "\n" +
        "                if (!shown.length) { frag.appendChild(emptyRow('No playlists match \"' + raw + '\"')); listEl.appendChild(frag); return; }\n" +
        "                for (var i = 0; i < shown.length; i++) {\n" +
        "                    var row = plRow(shown[i]);\n" +
        "                    rowByPid[row.__splPid] = row;\n" +
        "                    frag.appendChild(row);\n" +
        "                }\n" +
        "                listEl.appendChild(frag);\n" +
        "            }\n" +
        "\n" +
        "            function likedRow(){\n" +
        "                var r = el('div','spl-pl-row');\n" +
        "                var ico = el('div','spl-pl-ico'); ico.innerHTML = ICON_HEART; ico.style.color = 'var(--spl-accent,#1DB954)';\n" +
        "                var nm = el('div','spl-pl-name'); nm.textContent = (typeof window.splLikedName === 'function') ? window.splLikedName() : 'Liked Songs';\n" +
        "                var mk = el('div','spl-pl-mark');\n" +
        "                r.appendChild(ico); r.appendChild(nm); r.appendChild(mk);\n" +
        "                function paint(){\n" +
        "                    var on = likedState();\n" +
        "                    mk.innerHTML = on ? ICON_CHECK : '';\n" +
        "                    mk.style.color = on ? 'var(--spl-accent,#1DB954)' : '';\n" +
        "                }\n" +
        "                paint();\n" +
        "                r.addEventListener('click', function(e){\n" +
        "                    e.stopPropagation();\n" +
        "                    if (typeof window.actAddToFav === 'function') window.actAddToFav();\n" +
        "                    mk.innerHTML = '';\n" +
        "                    setTimeout(paint, 900);\n" +
        "                });\n" +
        "                return r;\n" +
        "            }\n" +
        "\n" +
        "            function plRow(p){\n" +
        "                var pid = plId(p);\n" +
        "                var r = el('div','spl-pl-row');\n" +
        "                var ico = el('div','spl-pl-ico');\n" +
        "                if (p.image) { var im = document.createElement('img'); im.src = p.image; im.alt = ''; ico.appendChild(im); }\n" +
        "                else ico.innerHTML = ICON_MUSIC;\n" +
        "                var nm = el('div','spl-pl-name'); nm.textContent = p.name;\n" +
        "                var mk = el('div','spl-pl-mark');\n" +
        "                r.appendChild(ico); r.appendChild(nm); r.appendChild(mk);\n" +
        "                r.__splPid = pid;\n" +
        "                r.__splTid = cur ? cur.id : null;\n" +
        "\n" +
        "                function paint(v){\n" +
        "                    if (v === undefined) { r.classList.remove('spl-in'); r.classList.add('spl-busy'); mk.innerHTML = ''; }\n" +
        "                    else { r.classList.remove('spl-busy'); r.classList.toggle('spl-in', !!v); mk.innerHTML = v ? ICON_CHECK : ''; }\n" +
        "                }\n" +
        "                r.__splPaint = paint;\n" +
        "                paint(cur ? cachedIn(cur.id, pid) : undefined);\n" +
        "\n" +
        "                r.addEventListener('click', function(e){\n" +
        "                    e.stopPropagation();\n" +
        "                    if (!pid) return;\n" +
        "                    closeSheet();\n" +
        "                    navTo('/playlist/' + pid);\n" +
        "                });\n" +
        "                return r;\n" +
        "            }\n" +
        "\n" +
        "            function startChecks(){\n" +
        "                if (!cur || !plCache) return;\n" +
        "                var my = token, tid = cur.id, turi = cur.uri;\n" +
        "                var work = [];\n" +
        "                for (var i = 0; i < plCache.length; i++) {\n" +
        "                    var p = plCache[i], pid = plId(p);\n" +
        "                    if (cachedIn(tid, pid) === undefined && rowByPid[pid] && !inflight[keyOf(tid, pid)]) work.push(p);\n" +
        "                }\n" +
        "                var idx = 0;\n" +
        "                pumpAll = function(){\n" +
        "                    if (my !== token) return;\n" +
        "                    while (active < CHECK_CONC && idx < work.length) {\n" +
        "                        (function(p){\n" +
        "                            var pid = plId(p), key = keyOf(tid, pid);\n" +
        "                            inflight[key] = true;\n" +
        "                            active++;\n" +
        "                            checkContains(p, tid, turi).then(function(v){\n" +
        "                                var row = rowByPid[pid];\n" +
        "                                if (row && row.isConnected && row.__splTid === tid) row.__splPaint(v);\n" +
        "                                updateBadge();\n" +
        "                            }).catch(function(){}).then(function(){\n" +
        "                                delete inflight[key];\n" +
        "                                active--;\n" +
        "                                pumpAll();\n" +
        "                            });\n" +
        "                        })(work[idx++]);\n" +
        "                    }\n" +
        "                };\n" +
        "                pumpAll();\n" +
        "            }\n" +
        "\n" +
        "            function wireLongPress(btn){\n" +
        "                if (!btn || btn.__splPlLp) return;\n" +
        "                btn.__splPlLp = true;\n" +
        "                var t = null, fired = false, sx = 0, sy = 0;\n" +
        "                function clear(){ if (t) { clearTimeout(t); t = null; } }\n" +
        "                btn.addEventListener('pointerdown', function(e){\n" +
        "                    if (e.pointerType === 'mouse' && e.button !== 0) return;\n" +
        "                    fired = false; sx = e.clientX; sy = e.clientY;\n" +
        "                    clear();\n" +
        "                    t = setTimeout(function(){\n" +
        "                        t = null; fired = true;\n" +
        "                        suppress = { btn: btn, until: Date.now() + 500 };\n" +
        "                        try { if (navigator.vibrate) navigator.vibrate(12); } catch(err){}\n" +
        "                        openSheet();\n" +
        "                    }, OPEN_MS);\n" +
        "                }, { passive: true });\n" +
        "                btn.addEventListener('pointermove', function(e){\n" +
        "                    if (!t) return;\n" +
        "                    if (Math.abs(e.clientX - sx) > 10 || Math.abs(e.clientY - sy) > 10) clear();\n" +
        "                }, { passive: true });\n" +
        "                btn.addEventListener('pointerup', clear, { passive: true });\n" +
        "                btn.addEventListener('pointercancel', clear, { passive: true });\n" +
        "                btn.addEventListener('contextmenu', function(e){ if (fired || t) e.preventDefault(); }, true);\n" +
        "            }\n" +
        "\n" +
        "            document.addEventListener('click', function(e){\n" +
        "                if (Date.now() > suppress.until || !suppress.btn) return;\n" +
        "                if (suppress.btn.contains(e.target)) {\n" +
        "                    e.preventDefault();\n" +
        "                    e.stopPropagation();\n" +
        "                }\n" +
        "            }, true);\n" +
        "\n" +
        "            document.addEventListener('keydown', function(e){\n" +
        "                if (e.key === 'Escape' && sheet && sheet.style.display !== 'none') {\n" +
        "                    e.stopPropagation();\n" +
        "                    closeSheet();\n" +
        "                }\n" +
        "            }, true);\n" +
        "\n" +
        "            function wireButtons(){\n" +
        "                if (window.__splBg || window.__splBusy) return;\n" +
        "                wireLongPress(document.getElementById('spl-liked'));\n" +
        "                var q = window.splQ || document.querySelector.bind(document);\n" +
        "                wireLongPress(q('div[data-testid=now-playing-widget]>div:last-child>button'));\n" +
        "            }\n" +
        "\n" +
        "            try {\n" +
        "                if (typeof window.splOnTrackChange === 'function') {\n" +
        "                    window.splOnTrackChange(function(){ setBadge(false); });\n" +
        "                }\n" +
        "            } catch(e){}\n" +
        "\n" +
        "            setInterval(wireButtons, 2000);\n" +
        "            wireButtons();\n" +
        "        })();\n" +
        "    ";
}
