/*
 * Builds one JavaScript string that a WebView injects to replace the page's now-playing bar with a
 * custom player panel. The script defines window.initSpotilolPlayer. It returns early if the panel
 * already exists or the bar is missing. Otherwise it hides the bar, builds the panel, adds each
 * style sheet once by id, and wires the buttons to page helpers such as actPlayPause and
 * splIsPlaying and to the AndBridge native bridge. A tick, driven by the shared __splFloaters
 * timer or by its own interval, copies the track globals into the controls. A 1500 ms watchdog
 * re-runs the init whenever the panel is gone.
 */
package com.project.lol.webview.injections;

// Page script that builds the player controls, wires their handlers, injects their styles
// and sets up the helpers that stretch the page video over the viewport.
public final class SpotilolPlayer {

    /**
     * Opening of the script, cut off inside initSpotilolPlayer; PART_2 carries on the same
     * function body and closes it, so neither string runs alone. splVideoToggle reuses its cached
     * page button while that button stays connected and skips buttons inside the panel. It matches
     * first by aria-label, then by path-data prefixes that the two icons below also start with.
     * __splPipFillMark saves a node's style attribute only on its first call, so repeated applies
     * keep the original; a node without one saves null, and restore then removes the attribute.
     * __splPipFillVideo(true) hooks viewport listeners once and reapplies every 700 ms until
     * called with false.
     */
    private static final String PART_1 = "\n"
        + "            window.initSpotilolPlayer=function(){\n"
        + "                if(document.getElementById('spotilolPlayerControls')) return;\n"
        + "                var npb=document.querySelector('aside[data-testid=\"now-playing-bar\"]');\n"
        + "                if(!npb) return;\n"
        + "                npb.style.display='none';\n"
        + "\n"
        + "                function splFindShuffle(){\n"
        + "                    return (typeof window.splShuffleBtn === 'function') ? window.splShuffleBtn() : document.querySelector('button[data-testid=\"control-button-shuffle\"]');\n"
        + "                }\n"
        + "                function splFindRepeat(){\n"
        + "                    return (typeof window.splRepeatBtn === 'function') ? window.splRepeatBtn() : document.querySelector('button[data-testid=\"control-button-repeat\"]');\n"
        + "                }\n"
        + "                function splShuffleState(){\n"
        + "                    return (typeof window.splShuffleState === 'function') ? window.splShuffleState() : 'off';\n"
        + "                }\n"
        + "                var splAvBtn=null;\n"
        + "                function splVideoToggle(){\n"
        + "                    if(splAvBtn&&splAvBtn.isConnected) return splAvBtn;\n"
        + "                    var bs=document.querySelectorAll('button');\n"
        + "                    var hit=null;\n"
        + "                    for(var i=0;i<bs.length&&!hit;i++){\n"
        + "                        if(bs[i].closest('#spotilolPlayerControls')) continue;\n"
        + "                        var a=(bs[i].getAttribute('aria-label')||'').trim().toLowerCase();\n"
        + "                        if(a==='switch to audio'||a==='switch to video') hit=bs[i];\n"
        + "                    }\n"
        + "                    for(var j=0;j<bs.length&&!hit;j++){\n"
        + "                        if(bs[j].closest('#spotilolPlayerControls')) continue;\n"
        + "                        var p=bs[j].querySelector('svg path');\n"
        + "                        var d=p?(p.getAttribute('d')||''):'';\n"
        + "                        if(d.indexOf('M4 1h11v11.75')===0||d.indexOf('M1.75 2.5a.25.25 0 0 0-.25.25v10.5')===0) hit=bs[j];\n"
        + "                    }\n"
        + "                    splAvBtn=hit;\n"
        + "                    return hit;\n"
        + "                }\n"
        + "                function splPageVideo(){\n"
        + "                    return document.querySelector('.VideoPlayer__container video');\n"
        + "                }\n"
        + "                var splIconVideo='<svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M1.75 2.5a.25.25 0 0 0-.25.25v10.5c0 .138.112.25.25.25h12.5a.25.25 0 0 0 .25-.25V2.75a.25.25 0 0 0-.25-.25zM0 2.75C0 1.784.784 1 1.75 1h12.5c.967 0 1.75.784 1.75 1.75v10.5A1.75 1.75 0 0 1 14.25 15H1.75A1.75 1.75 0 0 1 0 13.25z\"/><path fill=\"currentColor\" d=\"m6 5 5.196 3L6 11z\"/></svg>';\n"
        + "                var splIconAudio='<svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M4 1h11v11.75A2.75 2.75 0 1 1 12.25 10h1.25V2.5h-8v10.25A2.75 2.75 0 1 1 2.75 10H4zm0 10.5H2.75A1.25 1.25 0 1 0 4 12.75zm9.5 0h-1.25a1.25 1.25 0 1 0 1.25 1.25z\"/></svg>';\n"
        + "\n"
        + "                var pl=document.createElement('div');\n"
        + "                pl.id='spotilolPlayerControls';\n"
        + "                pl.innerHTML=''\n"
        + "                    +'<div class=\"spl-np-head\">'\n"
        + "                    +'<button class=\"spl-btn\" id=\"spl-collapse\" aria-label=\"Collapse player\"><svg viewBox=\"0 0 24 24\"><path fill=\"currentColor\" d=\"M2.793 8.043a1 1 0 0 1 1.414 0L12 15.836l7.793-7.793a1 1 0 1 1 1.414 1.414L12 18.664 2.793 9.457a1 1 0 0 1 0-1.414z\"/></svg></button>'\n"
        + "                    +'<div class=\"spl-np-title\">Now playing</div>'\n"
        + "                    +'<span class=\"spl-np-spacer\"></span>'\n"
        + "                    +'</div>'\n"
        + "                    +'<div class=\"spl-top\">'\n"
        + "                    +'<div class=\"spl-cover\"><img id=\"spl-cover-img\" src=\"\" alt=\"\"></div>'\n"
        + "                    +'<div class=\"spl-info\"><div class=\"spl-track\" id=\"spl-track\">No track</div>'\n"
        + "                    +'<div class=\"spl-artist\" id=\"spl-artist\">\\u2014</div>'\n"
        + "                    +'<button class=\"spl-avswitch\" id=\"spl-avtoggle\" type=\"button\" aria-label=\"Switch to video\" style=\"display:none;\"><span class=\"spl-avswitch-i\" id=\"spl-avtoggle-i\" data-k=\"v\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M1.75 2.5a.25.25 0 0 0-.25.25v10.5c0 .138.112.25.25.25h12.5a.25.25 0 0 0 .25-.25V2.75a.25.25 0 0 0-.25-.25zM0 2.75C0 1.784.784 1 1.75 1h12.5c.967 0 1.75.784 1.75 1.75v10.5A1.75 1.75 0 0 1 14.25 15H1.75A1.75 1.75 0 0 1 0 13.25z\"/><path fill=\"currentColor\" d=\"m6 5 5.196 3L6 11z\"/></svg></span><span id=\"spl-avtoggle-l\">Switch to video</span></button>'\n"
        + "                    +'</div>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm spl-liked-btn\" id=\"spl-liked\" aria-label=\"Like\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M15.724 4.22A4.313 4.313 0 0 0 12.192.814a4.269 4.269 0 0 0-3.622 1.13.837.837 0 0 1-1.14 0 4.272 4.272 0 0 0-6.38 5.69l5.4 6.06a1.09 1.09 0 0 0 1.504.06l5.397-5.892a4.32 4.32 0 0 0 1.253-3.436z\"/></svg></button>'\n"
        + "                    +'<div class=\"spl-mini-transport\">'\n"
        + "                    +'<button class=\"spl-btn\" id=\"spl-prev-mini\" aria-label=\"Previous\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M3.3 1a.7.7 0 0 1 .7.7v5.15l9.95-5.744a.7.7 0 0 1 1.05.606v12.575a.7.7 0 0 1-1.05.607L4 9.149V14.3a.7.7 0 0 1-.7.7H1.7a.7.7 0 0 1-.7-.7V1.7a.7.7 0 0 1 .7-.7z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-play\" id=\"spl-play-mini\" aria-label=\"Play\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M3 1.713a.7.7 0 0 1 1.05-.607l10.89 6.288a.7.7 0 0 1 0 1.212L4.05 14.894A.7.7 0 0 1 3 14.288z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn\" id=\"spl-next-mini\" aria-label=\"Next\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M12.7 1a.7.7 0 0 0-.7.7v5.15L2.05 1.107A.7.7 0 0 0 1 1.712v12.575a.7.7 0 0 0 1.05.607L12 9.149V14.3a.7.7 0 0 0 .7.7h1.6a.7.7 0 0 0 .7-.7V1.7a.7.7 0 0 0-.7-.7z\"/></svg></button>'\n"
        + "                    +'</div>'\n"
        + "                    +'</div>'\n"
        + "                    +'<div class=\"spl-row2\">'\n"
        + "                    +'<div class=\"spl-actions-left\">'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm spl-ep-only spl-speed\" id=\"spl-speed\" aria-label=\"Playback speed\"><span id=\"spl-speed-l\">1\\u00d7</span></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-timer\" aria-label=\"Timer\"><svg viewBox=\"0 0 20 20\"><path fill=\"currentColor\" d=\"M16.32 7.1A8 8 0 1 1 9 4.06V2h2v2.06c1.46.18 2.8.76 3.9 1.62l1.46-1.46l1.42 1.42l-1.46 1.45zM10 18a6 6 0 1 0 0-12a6 6 0 0 0 0 12zM7 0h6v2H7V0zm5.12 8.46l1.42 1.42L10 13.4L8.59 12l3.53-3.54z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-pip\" aria-label=\"Picture in Picture\"><svg viewBox=\"0 0 24 24\"><path fill=\"currentColor\" d=\"M19 11h-8v6h8v-6zm4 8V4.98C23 3.88 22.1 3 21 3H3c-1.1 0-2 .88-2 1.98V19c0 1.1.9 2 2 2h18c1.1 0 2-.9 2-2zm-2 .02H3V4.97h18v14.05z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-nptoggle\" aria-label=\"Now Playing\"><svg viewBox=\"0 0 16 17\"><rect x=\"1\" y=\"0.75\" width=\"14\" height=\"15.5\" rx=\"2\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.5\"/><path d=\"M 6 5 L 6 5.9160156 L 9.6933594 8.5 L 6 11.080078 L 6 12 L 11 8.5 L 6 5 z\" stroke=\"currentColor\" stroke-width=\"1.2\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-lyrics\" aria-label=\"Lyrics\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M13.426 2.574a2.831 2.831 0 0 0-4.797 1.55l3.247 3.247a2.831 2.831 0 0 0 1.55-4.797M10.5 8.118l-2.619-2.62L4.74 9.075 2.065 12.12a1.287 1.287 0 0 0 1.816 1.816l3.06-2.688 3.56-3.129zM7.12 4.094a4.331 4.331 0 1 1 4.786 4.786l-3.974 3.493-3.06 2.689a2.787 2.787 0 0 1-3.933-3.933l2.676-3.045z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-queue\" aria-label=\"Queue\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M15 15H1v-1.5h14zm0-4.5H1V9h14zm-14-7A2.5 2.5 0 0 1 3.5 1h9a2.5 2.5 0 0 1 0 5h-9A2.5 2.5 0 0 1 1 3.5m2.5-1a1 1 0 0 0 0 2h9a1 1 0 1 0 0-2z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-download\" aria-label=\"Download\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M8 1a1 1 0 0 1 1 1v6.586l2.293-2.293a1 1 0 1 1 1.414 1.414l-4 4a1 1 0 0 1-1.414 0l-4-4a1 1 0 1 1 1.414-1.414L7 8.586V2a1 1 0 0 1 1-1zM2 13a1 1 0 0 1 1-1h10a1 1 0 1 1 0 2H3a1 1 0 0 1-1-1z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-dl-cancel\" aria-label=\"Cancel download\" style=\"display:none;\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M2.47 2.47a.75.75 0 0 1 1.06 0L8 6.94l4.47-4.47a.75.75 0 1 1 1.06 1.06L9.06 8l4.47 4.47a.75.75 0 1 1-1.06 1.06L8 9.06l-4.47 4.47a.75.75 0 0 1-1.06-1.06L6.94 8 2.47 3.53a.75.75 0 0 1 0-1.06z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-connect\" aria-label=\"Connect to a device\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M6 2.75C6 1.784 6.784 1 7.75 1h6.5c.966 0 1.75.784 1.75 1.75v10.5A1.75 1.75 0 0 1 14.25 15h-6.5A1.75 1.75 0 0 1 6 13.25zm1.75-.25a.25.25 0 0 0-.25.25v10.5c0 .138.112.25.25.25h6.5a.25.25 0 0 0 .25-.25V2.75a.25.25 0 0 0-.25-.25zm-6 0a.25.25 0 0 0-.25.25v6.5c0 .138.112.25.25.25H4V11H1.75A1.75 1.75 0 0 1 0 9.25v-6.5C0 1.784.784 1 1.75 1H4v1.5zM4 15H2v-1.5h2z\"/><path fill=\"currentColor\" d=\"M13 10a2 2 0 1 1-4 0 2 2 0 0 1 4 0m-1-5a1 1 0 1 1-2 0 1 1 0 0 1 2 0\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm spl-vol-btn\" id=\"spl-vol-btn\" aria-label=\"Volume\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M9.741.85a.75.75 0 0 1 .375.65v13a.75.75 0 0 1-1.125.65l-6.925-4a3.64 3.64 0 0 1-1.33-4.967 3.64 3.64 0 0 1 1.33-1.332l6.925-4a.75.75 0 0 1 .75 0zm-6.924 5.3a2.14 2.14 0 0 0 0 3.7l5.8 3.35V2.8zm8.683 4.29V5.56a2.75 2.75 0 0 1 0 4.88\"/><path fill=\"currentColor\" d=\"M11.5 13.614a5.752 5.752 0 0 0 0-11.228v1.55a4.252 4.252 0 0 1 0 8.127z\"/></svg></button>'\n"
        + "                    +'</div>'\n"
        + "                    +'</div>'\n"
        + "                    +'<div class=\"spl-bottom\">'\n"
        + "                    +'<span class=\"spl-time\" id=\"spl-pos\">0:00</span>'\n"
        + "                    +'<div class=\"spl-bar-wrap\"><div class=\"spl-bar\" id=\"spl-bar\"><div class=\"spl-fill\" id=\"spl-fill\"></div><div class=\"spl-handle\" id=\"spl-handle\"></div></div></div>'\n"
        + "                    +'<span class=\"spl-time\" id=\"spl-dur\">0:00</span>'\n"
        + "                    +'</div>'\n"
        + "                    +'<div class=\"spl-edgebar\" id=\"spl-edgebar\"><div class=\"spl-fill\" id=\"spl-fill-edge\"></div></div>'\n"
        + "                    +'<div class=\"spl-transport\">'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-shuffle\" aria-label=\"Shuffle\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M13.151.922a.75.75 0 1 0-1.06 1.06L13.109 3H11.16a3.75 3.75 0 0 0-2.873 1.34l-6.173 7.356A2.25 2.25 0 0 1 .39 12.5H0V14h.391a3.75 3.75 0 0 0 2.873-1.34l6.173-7.356a2.25 2.25 0 0 1 1.724-.804h1.947l-1.017 1.018a.75.75 0 0 0 1.06 1.06L15.98 3.75zM.391 3.5H0V2h.391c1.109 0 2.16.49 2.873 1.34L4.89 5.277l-.979 1.167-1.796-2.14A2.25 2.25 0 0 0 .39 3.5zm7.758 6.22l.979-1.167 1.35 1.605a2.25 2.25 0 0 0 1.724.804h1.947l-1.017-1.018a.75.75 0 1 1 1.06-1.06l2.829 2.828-2.829 2.828a.75.75 0 1 1-1.06-1.06L13.109 13H11.16a3.75 3.75 0 0 1-2.873-1.34l-1.138-1.94z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm spl-ep-only\" id=\"spl-seekb\" aria-label=\"Skip back 15 seconds\"><svg viewBox=\"0 0 16 16\"><path fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.4\" stroke-linecap=\"round\" d=\"M3.2 5.2A5.6 5.6 0 1 1 2.4 8\"/><path fill=\"currentColor\" d=\"M1.6 2.4v3.8h3.8z\"/><text x=\"8.3\" y=\"10.6\" text-anchor=\"middle\" font-size=\"5.6\" font-weight=\"700\" fill=\"currentColor\" font-family=\"sans-serif\">15</text></svg></button>'\n"
        + "                    +'<button class=\"spl-btn\" id=\"spl-prev\" aria-label=\"Previous\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M3.3 1a.7.7 0 0 1 .7.7v5.15l9.95-5.744a.7.7 0 0 1 1.05.606v12.575a.7.7 0 0 1-1.05.607L4 9.149V14.3a.7.7 0 0 1-.7.7H1.7a.7.7 0 0 1-.7-.7V1.7a.7.7 0 0 1 .7-.7z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-play\" id=\"spl-play\" aria-label=\"Play\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M3 1.713a.7.7 0 0 1 1.05-.607l10.89 6.288a.7.7 0 0 1 0 1.212L4.05 14.894A.7.7 0 0 1 3 14.288z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn\" id=\"spl-next\" aria-label=\"Next\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M12.7 1a.7.7 0 0 0-.7.7v5.15L2.05 1.107A.7.7 0 0 0 1 1.712v12.575a.7.7 0 0 0 1.05.607L12 9.149V14.3a.7.7 0 0 0 .7.7h1.6a.7.7 0 0 0 .7-.7V1.7a.7.7 0 0 0-.7-.7z\"/></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm spl-ep-only\" id=\"spl-seekf\" aria-label=\"Skip forward 15 seconds\"><svg viewBox=\"0 0 16 16\"><g transform=\"matrix(-1 0 0 1 16 0)\"><path fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.4\" stroke-linecap=\"round\" d=\"M3.2 5.2A5.6 5.6 0 1 1 2.4 8\"/><path fill=\"currentColor\" d=\"M1.6 2.4v3.8h3.8z\"/></g><text x=\"7.7\" y=\"10.6\" text-anchor=\"middle\" font-size=\"5.6\" font-weight=\"700\" fill=\"currentColor\" font-family=\"sans-serif\">15</text></svg></button>'\n"
        + "                    +'<button class=\"spl-btn spl-btn-sm\" id=\"spl-repeat\" aria-label=\"Repeat\"><svg viewBox=\"0 0 16 16\"><path fill=\"currentColor\" d=\"M0 4.75A3.75 3.75 0 0 1 3.75 1h8.5A3.75 3.75 0 0 1 16 4.75v5a3.75 3.75 0 0 1-3.75 3.75H9.81l1.018 1.018a.75.75 0 1 1-1.06 1.06L6.939 12.75l2.829-2.828a.75.75 0 1 1 1.06 1.06L9.811 12h2.439a2.25 2.25 0 0 0 2.25-2.25v-5a2.25 2.25 0 0 0-2.25-2.25h-8.5A2.25 2.25 0 0 0 1.5 4.75v5A2.25 2.25 0 0 0 3.75 12H5v1.5H3.75A3.75 3.75 0 0 1 0 9.75z\"/></svg></button>'\n"
        + "                    +'</div>';\n"
        + "\n"
        + "                document.body.appendChild(pl);\n"
        + "                if(window.__splHideEmpty) pl.classList.add('spl-empty');\n"
        + "                    document.body.appendChild(pl);\n"
        + "                    \n"
        + "                    window.splApplyEmpty=function(){\n"
        + "                        var t=document.getElementById('spl-track');\n"
        + "                        var empty=!t||!t.textContent||t.textContent==='No track';\n"
        + "                        if(window.__splHideEmpty&&empty) pl.classList.add('spl-empty');\n"
        + "                        else pl.classList.remove('spl-empty');\n"
        + "                    };\n"
        + "\n"
        + "                    window.splApplyHideTopBar=function(){\n"
        + "                        pl.style.setProperty('--spl-np-head-top', window.__splHideTopBar?'6vh':'0px');\n"
        + "                    };\n"
        + "                    window.splApplyHideTopBar();\n"
        + "\n"
        + "                if(!document.getElementById('spl-vol-css')){\n"
        + "                    var sst=document.createElement('style');sst.id='spl-vol-css';\n"
        + "                    sst.textContent='#spotilolPlayerControls .spl-top .spl-liked-btn{margin-left:-8px}#spotilolPlayerControls.spl-mini .spl-top .spl-liked-btn{padding:4px;min-width:30px;min-height:30px}#spotilolPlayerControls.spl-mini .spl-top .spl-liked-btn svg{width:14px;height:14px}#spotilolPlayerControls.spl-empty{opacity:0!important;pointer-events:none!important;transform:translateY(24px)!important}';\n"
        + "                    var t=document.head||document.documentElement;if(t)t.appendChild(sst);\n"
        + "                }\n"
        + "\n"
        + "                if(!document.getElementById('spl-full-css')){\n"
        + "                    var fst=document.createElement('style');fst.id='spl-full-css';\n"
        + "                    fst.textContent=[\n"
        + "                        '#spotilolPlayerControls .spl-np-head{display:none}',\n"
        + "                        '#spotilolPlayerControls.spl-fsmode.spl-mini{background:var(--spl-np-mini,rgba(24,24,24,.95))!important;transition:transform .3s cubic-bezier(.2,.8,.2,1),opacity .3s,padding .3s,background-color .4s}',\n"
        + "                        '#spotilolPlayerControls.spl-fsmode.spl-mini .spl-cover img{width:44px!important;height:44px!important;border-radius:6px!important;-webkit-mask-image:none!important;mask-image:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-fsmode.spl-mini .spl-edgebar{left:10px;right:10px;bottom:4px;height:2px;border-radius:1px;background:rgba(255,255,255,.2)}',\n"
        + "                        '#spotilolPlayerControls.spl-fsmode.spl-mini .spl-edgebar .spl-fill{background:#fff}',\n"
        + "                        '#spotilolPlayerControls.spl-full{position:fixed!important;top:0!important;bottom:0!important;left:0!important;right:0!important;max-width:none!important;margin:0!important;border:none!important;border-radius:0!important;box-shadow:none!important;padding:0 24px 28px!important;overflow:hidden!important;background:linear-gradient(180deg,var(--spl-np-color,#404040) 0%,#121212 78%)!important;font-family:var(--encore-body-font-stack,-apple-system,BlinkMacSystemFont,\"Segoe UI\",Roboto,Helvetica,Arial,sans-serif);animation:splNpIn .32s cubic-bezier(.2,.8,.2,1)}',\n"
        + "                        '@keyframes splNpIn{from{transform:translateY(100%)}to{transform:none}}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-np-head{display:flex;align-items:center;justify-content:space-between;order:0;height:64px;flex-shrink:0;margin:var(--spl-np-head-top,0px) -12px 0}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-np-head .spl-btn{color:#fff}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-np-head svg{width:24px;height:24px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-np-title{font-size:12px;font-weight:700;letter-spacing:.08em;text-transform:uppercase;color:#fff}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-np-spacer{width:44px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-top{order:1;flex:1 1 auto;flex-wrap:wrap;align-content:center;row-gap:28px;column-gap:8px;margin:0!important;min-height:0}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-cover{flex:0 0 100%;display:flex;justify-content:center}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-cover img{width:max(140px,min(calc(100vw - 48px),calc(100vh - 400px)))!important;height:auto!important;aspect-ratio:1/1;border-radius:8px!important;box-shadow:0 12px 40px rgba(0,0,0,.55);-webkit-mask-image:none!important;mask-image:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-track{font-size:22px!important;font-weight:700;line-height:1.25}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-artist{font-size:15px!important;color:rgba(255,255,255,.7);margin-top:2px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-top .spl-liked-btn{margin:0 -10px 0 0}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-top .spl-liked-btn svg{width:24px;height:24px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-bottom{order:2;flex-wrap:wrap;justify-content:space-between;gap:0;margin:20px 0 6px!important;max-height:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-bar-wrap{flex:0 0 100%;height:20px;order:0}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-bar{background:rgba(255,255,255,.25)}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-fill{background:#fff}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-handle{opacity:1}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-time{order:1;font-size:11px;color:rgba(255,255,255,.7);min-width:0;margin-top:2px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport{order:3;justify-content:space-between;margin:4px -8px 0;max-height:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-btn{color:#fff}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-btn.spl-active{color:var(--spl-accent,#1db954)}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-btn-sm svg{width:24px;height:24px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-btn:not(.spl-btn-sm):not(.spl-play) svg{width:32px;height:32px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-play{background:#fff!important;color:#000!important;min-width:68px;min-height:68px;padding:0!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-play svg{width:26px;height:26px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-row2{order:4;margin:20px -6px 0!important;max-height:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-actions-left{flex:1;justify-content:space-between}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-row2 .spl-btn svg{width:20px;height:20px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-edgebar,#spotilolPlayerControls.spl-full .spl-mini-transport{display:none}',\n"
        + "                        '#spotilolPlayerControls .spl-ep-only{display:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-episode .spl-ep-only{display:flex!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-episode #spl-shuffle,#spotilolPlayerControls.spl-full.spl-episode #spl-repeat{display:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-ep-only svg{width:28px;height:28px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-speed span{font-size:13px;font-weight:700;color:#fff;min-width:28px;text-align:center}',\n"
        + "                        '#spotilolPlayerControls #spl-speed-sheet{display:none}',\n"
        + "                        '#spotilolPlayerControls #spl-canvas,#spotilolPlayerControls #spl-canvas-shade{display:none}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-canvas #spl-canvas{display:block;position:absolute;inset:0;width:100%;height:100%;object-fit:cover;z-index:-1;pointer-events:none}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-canvas #spl-canvas-shade{display:block;position:absolute;inset:0;z-index:-1;pointer-events:none;background:linear-gradient(180deg,rgba(0,0,0,.45) 0%,rgba(0,0,0,0) 22%,rgba(0,0,0,0) 45%,rgba(0,0,0,.88) 78%)}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-canvas .spl-cover{visibility:hidden}',\n"
        + "                        '#spotilolPlayerControls #spl-video{display:none}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on #spl-video{display:block;position:absolute;inset:0;z-index:-1;background:#000;pointer-events:none}',\n"
        + "                        '#spotilolPlayerControls #spl-video video{position:static!important;display:block!important;width:100%!important;height:100%!important;object-fit:contain!important;transform:none!important;opacity:1!important;visibility:visible!important}',\n"
        + "                        '#spotilolPlayerControls.spl-video-tall #spl-video video{object-fit:cover!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-cover{visibility:hidden}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on>*:not(#spl-video){transition:opacity .25s}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-top>*{transition:opacity .25s}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on.spl-ctl-hidden>*:not(#spl-video){opacity:0;pointer-events:none}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on.spl-ctl-hidden .spl-top>*{opacity:0;pointer-events:none}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on #spl-canvas-shade{display:block;position:absolute;inset:0;z-index:-1;pointer-events:none;background:linear-gradient(180deg,rgba(0,0,0,.45) 0%,rgba(0,0,0,0) 22%,rgba(0,0,0,0) 45%,rgba(0,0,0,.88) 78%)}',\n"
        + "                        '#spotilolPlayerControls .spl-canvas-toggle{visibility:hidden}',\n"
        + "                        '#spotilolPlayerControls.spl-full:not(.spl-episode) .spl-canvas-toggle{visibility:visible}',\n"
        + "                        '#spotilolPlayerControls.spl-full:not(.spl-has-canvas) .spl-canvas-toggle{opacity:.4}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-canvas-toggle svg{width:22px;height:22px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-np-head .spl-canvas-toggle.spl-active{color:var(--spl-accent,#1db954)}',\n"
        + "                        '#spotilolPlayerControls .spl-avswitch{display:inline-flex;align-items:center;gap:8px;align-self:flex-start;width:fit-content;margin-top:12px;padding:0 14px 0 12px;height:34px;border:0;border-radius:17px;background:rgba(255,255,255,.12);color:#fff;font:600 13px/1 inherit;cursor:pointer;flex-shrink:0;transition:background .15s}',\n"
        + "                        '#spotilolPlayerControls .spl-avswitch:hover{background:rgba(255,255,255,.2)}',\n"
        + "                        '#spotilolPlayerControls .spl-avswitch:active{transform:scale(.97)}',\n"
        + "                        '#spotilolPlayerControls .spl-avswitch .spl-avswitch-i{display:flex;align-items:center;flex-shrink:0}',\n"
        + "                        '#spotilolPlayerControls .spl-avswitch svg{width:16px;height:16px;fill:currentColor}',\n"
        + "                        '#spotilolPlayerControls:not(.spl-full) .spl-avswitch{display:none!important}',\n"
        + "                        'html.spl-hide-ctx #context-menu,html.spl-hide-ctx [data-tippy-root],html.spl-hide-ctx [role=\"menu\"]{opacity:0!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full #spl-speed-sheet.spl-open{display:flex;position:absolute;inset:0;z-index:5;align-items:flex-end;background:rgba(0,0,0,.55)}',\n"
        + "                        '#spotilolPlayerControls .spl-sheet-card{width:100%;box-sizing:border-box;background:#282828;border-radius:16px 16px 0 0;padding:18px 18px 28px}',\n"
        + "                        '#spotilolPlayerControls .spl-sheet-title{font-size:15px;font-weight:700;margin-bottom:14px}',\n"
        + "                        '#spotilolPlayerControls .spl-sheet-opts{display:grid;grid-template-columns:repeat(4,1fr);gap:10px}',\n"
        + "                        '#spotilolPlayerControls .spl-speed-opt{background:rgba(255,255,255,.08);border:0;border-radius:20px;color:#fff;font:600 14px/1 inherit;padding:12px 0;cursor:pointer}',\n"
        + "                        '#spotilolPlayerControls .spl-speed-opt.spl-on{background:var(--spl-accent,#1db954);color:#000}',\n"
        + "                        '@media(orientation:landscape){',\n"
        + "                        '#spotilolPlayerControls.spl-full{display:grid!important;grid-template-columns:auto 1fr;grid-template-rows:56px 1fr auto auto auto;grid-template-areas:\"head head\" \"cover info\" \"cover seek\" \"cover transport\" \"cover actions\";column-gap:36px;padding-bottom:16px!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-np-head{grid-area:head;height:56px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-top{display:contents}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-cover{grid-area:cover;align-self:center}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-cover img{width:min(calc(100vh - 96px),40vw)!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-info{grid-area:info;align-self:end;padding-right:48px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-top .spl-liked-btn{grid-area:info;justify-self:end;align-self:end}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-bottom{grid-area:seek;margin:12px 0 0!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport{grid-area:transport}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-transport .spl-play{min-width:56px;min-height:56px}',\n"
        + "                        '#spotilolPlayerControls.spl-full .spl-row2{grid-area:actions;margin-top:8px!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on{grid-template-columns:1fr;grid-template-rows:48px 1fr auto auto;grid-template-areas:\"head\" \"info\" \"seek\" \"ctl\";column-gap:0;padding:8px 28px 10px!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-cover{display:none}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-np-head{height:48px}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-bottom{margin:6px 0 0!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-transport{grid-area:ctl;justify-self:center;z-index:1}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-row2{grid-area:ctl;align-self:center;margin:0!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on .spl-actions-left{display:flex!important;width:100%;justify-content:flex-start}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on #spl-nptoggle,#spotilolPlayerControls.spl-full.spl-video-on #spl-lyrics,#spotilolPlayerControls.spl-full.spl-video-on #spl-download{display:none!important}',\n"
        + "                        '#spotilolPlayerControls.spl-full.spl-video-on #spl-queue{margin-left:auto}',\n"
        + "                        '}'\n"
        + "                    ].join('');\n"
        + "                    var ft=document.head||document.documentElement;if(ft)ft.appendChild(fst);\n"
        + "                }\n"
        + "\n"
        + "                document.getElementById('spl-prev').onclick=function(){actSkipBack()};\n"
        + "                document.getElementById('spl-next').onclick=function(){actSkipForward()};\n"
        + "                document.getElementById('spl-play').onclick=function(){var st=window.splIsPlaying();actPlayPause(st===null?null:!st)};\n"
        + "                document.getElementById('spl-prev-mini').onclick=function(){actSkipBack()};\n"
        + "                document.getElementById('spl-next-mini').onclick=function(){actSkipForward()};\n"
        + "                document.getElementById('spl-play-mini').onclick=function(){var st=window.splIsPlaying();actPlayPause(st===null?null:!st)};\n"
        + "                document.getElementById('spl-shuffle').onclick=function(){var sb=splFindShuffle();if(sb&&sb.getAttribute('aria-disabled')!=='true')sb.click()};\n"
        + "                document.getElementById('spl-repeat').onclick=function(){actRepeat()};\n"
        + "                document.getElementById('spl-lyrics').onclick=function(){if(this.classList.contains('spl-disabled'))return;splCollapseFull();if(typeof closeNowPlay==='function') closeNowPlay();var lb=document.querySelector('button[data-testid=lyrics-button]');if(lb&&!lb.disabled)lb.click()};\n"
        + "                document.getElementById('spl-queue').onclick=function(){splCollapseFull();var qb=document.querySelector('button[data-testid=control-button-queue]');if(qb)qb.click()};\n"
        + "                document.getElementById('spl-vol-btn').onclick=function(){AndBridge.openVolumeDialog()};\n"
        + "                document.getElementById('spl-connect').onclick=function(){var cb=document.querySelector('button[aria-describedby=\"connect-message-nudge\"]');if(cb)cb.click()};\n"
        + "                document.getElementById('spl-avtoggle').onclick=function(){var t=splVideoToggle();if(!t)return;if(/switch to audio/i.test(t.getAttribute('aria-label')||'')){var s=document.getElementById('spl-video');var v=s?s.querySelector('video'):null;if(v&&splVidHome&&splVidHome.isConnected){splVidHome.appendChild(v);}splVidSuppress=Date.now()+1500;}t.click()};\n"
        + "                document.getElementById('spl-nptoggle').onclick=function(){splCollapseFull();clickNP()};\n"
        + "                document.getElementById('spl-collapse').onclick=function(){splSetMini(true)};\n"
        + "                document.getElementById('spl-timer').onclick=function(){AndBridge.openTimerDialog()};\n"
        + "                document.getElementById('spl-pip').onclick=function(){\n"
        + "                    var pv=document.querySelector('.VideoPlayer__container video');\n"
        + "                    if(pv){\n"
        + "                        var w=pv.videoWidth||0,h=pv.videoHeight||0;\n"
        + "                        AndBridge.enterPipVideo(w,h);\n"
        + "                    } else {\n"
        + "                        AndBridge.enterPip();\n"
        + "                    }\n"
        + "                };\n"
        + "                window.__splPipFillMark=function(n){\n"
        + "                    if(!n) return;\n"
        + "                    try{\n"
        + "                        if(n.__splSavedStyle===undefined){\n"
        + "                            n.__splSavedStyle=n.getAttribute('style');\n"
        + "                            window.__splPipFillList=window.__splPipFillList||[];\n"
        + "                            window.__splPipFillList.push(n);\n"
        + "                        }\n"
        + "                    }catch(e){}\n"
        + "                };\n"
        + "                window.__splPipFillUnblock=function(n){\n"
        + "                    var props=[['transform','none'],['translate','none'],['rotate','none'],['scale','none'],['will-change','auto'],['contain','none'],['container-type','normal'],['filter','none'],['perspective','none'],['backdrop-filter','none'],['content-visibility','visible']];\n"
        + "                    var el=n;\n"
        + "                    while(el&&el!==document.documentElement){\n"
        + "                        try{\n"
        + "                            var cs=window.getComputedStyle(el);\n"
        + "                            for(var i=0;i<props.length;i++){\n"
        + "                                var cur=cs.getPropertyValue(props[i][0]);\n"
        + "                                if(cur&&cur!=='none'&&cur!=='normal'&&cur!=='auto'&&cur!=='visible'){\n"
        + "                                    window.__splPipFillMark(el);\n"
        + "                                    el.style.setProperty(props[i][0],props[i][1],'important');\n"
        + "                                }\n"
        + "                            }\n"
        + "                        }catch(e){}\n"
        + "                        el=el.parentElement;\n"
        + "                    }\n"
        + "                };\n"
        + "                window.__splPipFillApply=function(){\n"
        + "                    try{\n"
        + "                        var c=document.querySelector('.VideoPlayer__container');\n"
        + "                        var v=c?c.querySelector('video'):null;\n"
        + "                        if(!c||!v) return false;\n"
        + "                        var ctl=document.getElementById('spotilolPlayerControls');\n"
        + "                        window.__splPipFillMark(c);window.__splPipFillMark(v);window.__splPipFillMark(ctl);\n"
        + "                        window.__splPipFillUnblock(c);\n"
        + "                        var vv=window.visualViewport;\n"
        + "                        var vw=vv&&vv.width?Math.round(vv.width):(window.innerWidth||0);\n"
        + "                        var vh=vv&&vv.height?Math.round(vv.height):(window.innerHeight||0);\n"
        + "                        if(!(vw>0)||!(vh>0)) return false;\n"
        + "                        var vox=vv&&vv.offsetLeft?Math.round(vv.offsetLeft):0;\n"
        + "                        var voy=vv&&vv.offsetTop?Math.round(vv.offsetTop):0;\n"
        + "                        c.style.setProperty('position','fixed','important');\n"
        + "                        c.style.setProperty('transform','none','important');\n"
        + "                        c.style.setProperty('margin','0','important');\n"
        + "                        c.style.setProperty('padding','0','important');\n"
        + "                        c.style.setProperty('border','0','important');\n"
        + "                        c.style.setProperty('overflow','hidden','important');\n"
        + "                        c.style.setProperty('inset','auto','important');\n"
        + "                        c.style.setProperty('top',voy+'px','important');\n"
        + "                        c.style.setProperty('left',vox+'px','important');\n"
        + "                        c.style.setProperty('width',vw+'px','important');\n"
        + "                        c.style.setProperty('height',vh+'px','important');\n"
        + "                        c.style.setProperty('min-width','0','important');\n"
        + "                        c.style.setProperty('min-height','0','important');\n"
        + "                        c.style.setProperty('max-width','none','important');\n"
        + "                        c.style.setProperty('max-height','none','important');\n"
        + "                        c.style.setProperty('z-index','2147483646','important');\n"
        + "                        c.style.setProperty('background','#000','important');\n"
        + "                        v.style.setProperty('width','100%','important');\n"
        + "                        v.style.setProperty('height','100%','important');\n"
        + "                        v.style.setProperty('object-fit','contain','important');\n"
        + "                        v.style.setProperty('max-width','none','important');\n"
        + "                        v.style.setProperty('max-height','none','important');\n"
        + "                        if(ctl) ctl.style.setProperty('display','none','important');\n"
        + "                        window.__splPipFillTopLayer(c);\n"
        + "                        return true;\n"
        + "                    }catch(e){}\n"
        + "                    return false;\n"
        + "                };\n"
        + "                window.__splPipFillTopLayer=function(c){\n"
        + "                    try{\n"
        + "                        if(window.__splPopoverOk===undefined){\n"
        + "                            window.__splPopoverOk=!!(window.HTMLElement&&HTMLElement.prototype&&('showPopover' in HTMLElement.prototype));\n"
        + "                        }\n"
        + "                        if(!window.__splPopoverOk) return;\n"
        + "                        if(c.matches(':popover-open')) return;\n"
        + "                        if(!c.hasAttribute('popover')) c.setAttribute('popover','manual');\n"
        + "                        try{ c.showPopover(); }catch(e){}\n"
        + "                        if(!c.matches(':popover-open')){\n"
        + "                            try{ c.removeAttribute('popover'); }catch(e){}\n"
        + "                        }\n"
        + "                    }catch(e){}\n"
        + "                };\n"
        + "                window.__splPipFillRestore=function(){\n"
        + "                    var l=window.__splPipFillList||[];\n"
        + "                    for(var i=0;i<l.length;i++){\n"
        + "                        try{\n"
        + "                            var n=l[i];\n"
        + "                            if(n&&n.isConnected){\n"
        + "                                try{ if(n.matches(':popover-open')) n.hidePopover(); }catch(e){}\n"
        + "                                try{ if(n.hasAttribute('popover')) n.removeAttribute('popover'); }catch(e){}\n"
        + "                                if(n.__splSavedStyle==null) n.removeAttribute('style'); else n.setAttribute('style',n.__splSavedStyle);\n"
        + "                            }\n"
        + "                            if(n) delete n.__splSavedStyle;\n"
        + "                        }catch(e){}\n"
        + "                    }\n"
        + "                    window.__splPipFillList=[];\n"
        + "                };\n"
        + "                window.__splPipFillVideo=function(on){\n"
        + "                    try{\n"
        + "                        if(on){\n"
        + "                            if(document.fullscreenElement){ try{ document.exitFullscreen(); }catch(e){} }\n"
        + "                            if(!window.__splFillOn){\n"
        + "                                window.__splFillOn=true;\n"
        + "                                if(!window.__splFillHooked){\n"
        + "                                    window.__splFillHooked=true;\n"
        + "                                    var re=function(){ if(window.__splFillOn) window.__splPipFillApply(); };\n"
        + "                                    window.addEventListener('orientationchange',re);\n"
        + "                                    window.addEventListener('resize',re);\n"
        + "                                    try{\n"
        + "                                        if(window.visualViewport){\n"
        + "                                            window.visualViewport.addEventListener('resize',re);\n"
        + "                                            window.visualViewport.addEventListener('scroll',re);\n"
        + "                                        }\n"
        + "                                    }catch(e){}\n"
        + "                                }\n"
        + "                            }\n"
        + "                            if(!window.__splFillTimer) window.__splFillTimer=setInterval(function(){ if(window.__splFillOn) window.__splPipFillApply(); },700);\n"
        + "                            return window.__splPipFillApply();\n"
        + "                        }\n"
        + "                        if(!window.__splFillOn) return true;\n"
        + "                        window.__splFillOn=false;\n"
        + "                        if(window.__splFillTimer){ clearInterval(window.__splFillTimer); window.__splFillTimer=null; }\n"
        + "                        window.__splPipFillRestore();\n"
        + "                        return true;\n"
        + "                    }catch(e){}\n"
        + "                    return false;\n"
        + "                };\n";

    /**
     * The rest of initSpotilolPlayer: the base styles of the mini bar, the speed sheet, the canvas
     * and video layers, the handlers of the remaining controls, mini/full switching and the tick
     * that keeps the controls in step with the page (core globals track, artist, cover, position,
     * duration, repmode, isfav). The tick rides on the shared __splFloaters timer when there is one.
     * Speed is the playbackRate of the page's media elements, kept in __splSpeed and re-applied on
     * each tick. Canvas and music-video layers follow the flags __splWebCanvas and __splWebVideos
     * (anything but false is on) and the canvas toggle, remembered in localStorage.
     */
    private static final String PART_2 = """
                    var splVidHome=null,splVidSuppress=0,splVidCtlT=0;
                    var head=pl.querySelector('.spl-np-head');
                    var cvt=document.createElement('button');
                    cvt.className='spl-btn spl-canvas-toggle';cvt.id='spl-canvas-toggle';cvt.setAttribute('aria-label','Canvas');
                    cvt.innerHTML='<svg viewBox="0 0 16 16"><path fill="currentColor" d="M3 1.5h10A1.5 1.5 0 0 1 14.5 3v10a1.5 1.5 0 0 1-1.5 1.5H3A1.5 1.5 0 0 1 1.5 13V3A1.5 1.5 0 0 1 3 1.5zM3 3v10h10V3zm2.5 2 5 3-5 3z"/></svg>';
                    var spc=head.querySelector('.spl-np-spacer');head.replaceChild(cvt,spc);
                    var cvs=document.createElement('video');cvs.id='spl-canvas';cvs.muted=true;cvs.loop=true;cvs.setAttribute('playsinline','');
                    var cvsh=document.createElement('div');cvsh.id='spl-canvas-shade';
                    var vbox=document.createElement('div');vbox.id='spl-video';
                    var ss=document.createElement('div');ss.id='spl-speed-sheet';
                    var rates=[0.5,0.75,1,1.25,1.5,1.75,2,3];
                    ss.innerHTML='<div class="spl-sheet-card"><div class="spl-sheet-title">Playback speed</div><div class="spl-sheet-opts">'
                        +rates.map(function(r){return '<button class="spl-speed-opt" data-rate="'+r+'">'+r+'\\u00d7</button>';}).join('')+'</div></div>';
                    pl.insertBefore(vbox,pl.firstChild);pl.insertBefore(cvsh,pl.firstChild);pl.insertBefore(cvs,pl.firstChild);
                    pl.appendChild(ss);
                    pl.classList.add('spl-fsmode','spl-mini');

                    if(!document.getElementById('spl-base-css')){
                        var bst=document.createElement('style');bst.id='spl-base-css';
                        bst.textContent=[
                            '#spotilolPlayerControls{position:fixed;left:8px;right:8px;bottom:calc(8px + env(safe-area-inset-bottom,0px));z-index:2147483000;display:flex;flex-direction:column;box-sizing:border-box;padding:8px 10px 10px;border-radius:10px;background:rgba(24,24,24,.95);color:#fff;font-family:var(--encore-body-font-stack,-apple-system,BlinkMacSystemFont,"Segoe UI",Roboto,Helvetica,Arial,sans-serif);box-shadow:0 8px 24px rgba(0,0,0,.5);transition:transform .3s,opacity .3s;-webkit-user-select:none;user-select:none;overflow:hidden}',
                            '#spotilolPlayerControls .spl-top{display:flex;align-items:center;gap:10px;min-width:0}',
                            '#spotilolPlayerControls .spl-cover img{display:block;width:44px;height:44px;border-radius:6px;object-fit:cover;background:#333}',
                            '#spotilolPlayerControls .spl-info{flex:1 1 auto;min-width:0;display:flex;flex-direction:column}',
                            '#spotilolPlayerControls .spl-track{font-size:14px;font-weight:600;white-space:nowrap;overflow:hidden;text-overflow:ellipsis}',
                            '#spotilolPlayerControls .spl-artist{font-size:12px;color:rgba(255,255,255,.7);white-space:nowrap;overflow:hidden;text-overflow:ellipsis}',
                            '#spotilolPlayerControls .spl-btn{position:relative;display:inline-flex;align-items:center;justify-content:center;min-width:40px;min-height:40px;padding:8px;border:0;border-radius:50%;background:none;color:#fff;cursor:pointer;-webkit-tap-highlight-color:transparent;flex-shrink:0}',
                            '#spotilolPlayerControls .spl-btn svg{width:20px;height:20px}',
                            '#spotilolPlayerControls .spl-btn-sm svg{width:16px;height:16px}',
                            '#spotilolPlayerControls .spl-btn.spl-active{color:var(--spl-accent,#1db954)}',
                            '#spotilolPlayerControls .spl-btn.spl-disabled{opacity:.4}',
                            '#spotilolPlayerControls #spl-repeat.spl-rep-one::after{content:"1";position:absolute;top:6px;right:6px;font-size:8px;font-weight:700}',
                            '#spotilolPlayerControls .spl-mini-transport{display:flex;align-items:center}',
                            '#spotilolPlayerControls .spl-mini-transport .spl-play{background:#fff;color:#000;min-width:34px;min-height:34px;padding:0;margin:0 4px}',
                            '#spotilolPlayerControls .spl-mini-transport .spl-play svg{width:14px;height:14px}',
                            '#spotilolPlayerControls .spl-row2,#spotilolPlayerControls .spl-bottom,#spotilolPlayerControls .spl-transport{display:flex;align-items:center;max-height:0;overflow:hidden}',
                            '#spotilolPlayerControls .spl-actions-left{display:flex;align-items:center}',
                            '#spotilolPlayerControls .spl-bar-wrap{flex:1 1 auto;display:flex;align-items:center;cursor:pointer;touch-action:none}',
                            '#spotilolPlayerControls .spl-bar{position:relative;width:100%;height:4px;border-radius:2px;background:rgba(255,255,255,.3)}',
                            '#spotilolPlayerControls .spl-fill{position:absolute;left:0;top:0;bottom:0;width:0;border-radius:inherit;background:var(--spl-accent,#1db954)}',
                            '#spotilolPlayerControls .spl-handle{position:absolute;top:50%;left:0;width:12px;height:12px;margin:-6px 0 0 -6px;border-radius:50%;background:#fff;opacity:0}',
                            '#spotilolPlayerControls .spl-time{font-size:11px;font-variant-numeric:tabular-nums;min-width:36px}',
                            '#spotilolPlayerControls .spl-edgebar{position:absolute;left:0;right:0;bottom:0;height:2px;overflow:hidden}',
                            '#spotilolPlayerControls.spl-full .spl-top,#spotilolPlayerControls.spl-full .spl-bottom,#spotilolPlayerControls.spl-full .spl-transport,#spotilolPlayerControls.spl-full .spl-row2{display:flex}',
                            '#spotilolPlayerControls.spl-full.spl-video-on.spl-ctl-hidden{cursor:none}'
                        ].join('');
                        var bt=document.head||document.documentElement;if(bt)bt.insertBefore(bst,bt.firstChild);
                    }

                    function splFmt(ms){var s=Math.max(0,Math.floor((ms||0)/1000));var m=Math.floor(s/60);s=s%60;return m+':'+(s<10?'0':'')+s;}
                    function splEpisode(){return !!document.querySelector('[data-testid="now-playing-widget"] a[data-testid="context-item-info-show"]');}
                    function splMedia(){return document.querySelectorAll('video,audio');}
                    function splSeek(ms){
                        var inp=document.querySelector('aside[data-testid="now-playing-bar"] [data-testid="playback-progressbar"] input[type="range"]');
                        if(!inp) return;
                        var d=(typeof duration==='number'&&duration>0)?duration:0;
                        var t=Math.max(0,d?Math.min(d,ms):ms);
                        var max=parseFloat(inp.max)||d,v=d>0?t*max/d:t;
                        var set=Object.getOwnPropertyDescriptor(HTMLInputElement.prototype,'value').set;
                        set.call(inp,String(Math.round(v)));
                        inp.dispatchEvent(new Event('input',{bubbles:true}));
                        inp.dispatchEvent(new Event('change',{bubbles:true}));
                        position=t;
                        splPaintProgress(t);
                    }
                    function splCurTrack(){
                        var id=(typeof window.splPlayingTrackId==='function')?window.splPlayingTrackId():window.splTrackId;
                        return {id:id||null,uri:id?'spotify:track:'+id:null,name:typeof track==='string'?track:'',artist:typeof artist==='string'?artist:'',album:window.__curTrackAlbum||'',cover:typeof cover==='string'?cover:''};
                    }
                    function splSetMini(mini){
                        if(mini){
                            pl.classList.add('spl-mini');pl.classList.remove('spl-full','spl-video-on','spl-ctl-hidden','spl-canvas');
                            ss.classList.remove('spl-open');
                            splVidRestore();
                            try{cvs.pause();}catch(e){}
                        } else {
                            pl.classList.remove('spl-mini');pl.classList.add('spl-full');
                        }
                        splTick(true);
                    }
                    function splCollapseFull(){if(pl.classList.contains('spl-full')) splSetMini(true);}

                    function splVidRestore(){
                        var v=vbox.querySelector('video');
                        if(v&&splVidHome&&splVidHome.isConnected) splVidHome.appendChild(v);
                        splVidHome=null;
                        pl.classList.remove('spl-video-on','spl-video-tall','spl-ctl-hidden');
                    }
                    function splVidSync(){
                        var on=pl.classList.contains('spl-full')&&window.__splWebVideos!==false&&!window.__splFillOn&&Date.now()>splVidSuppress;
                        var pv=splPageVideo();
                        var mine=vbox.querySelector('video');
                        if(!on||(!pv&&!mine)||(mine&&splVidHome&&!splVidHome.isConnected)){ if(mine||splVidHome) splVidRestore(); return; }
                        if(pv&&!mine){splVidHome=pv.parentNode;vbox.appendChild(pv);mine=pv;splVidCtlT=Date.now()+3000;}
                        pl.classList.add('spl-video-on');
                        pl.classList.toggle('spl-video-tall',!!(mine.videoHeight&&mine.videoHeight>mine.videoWidth));
                        if(splVidCtlT&&Date.now()>splVidCtlT){splVidCtlT=0;pl.classList.add('spl-ctl-hidden');}
                    }
                    function splCanvasSync(){
                        var src=document.querySelector('[data-testid*="canvas"] video');
                        var url=src?(src.currentSrc||src.src||''):'';
                        pl.classList.toggle('spl-has-canvas',!!url);
                        var want=!!url&&pl.classList.contains('spl-full')&&!splEpisode()&&window.__splWebCanvas!==false&&localStorage.getItem('spl_canvas')!=='0'&&!pl.classList.contains('spl-video-on');
                        cvt.classList.toggle('spl-active',localStorage.getItem('spl_canvas')!=='0');
                        if(want){
                            if(cvs.getAttribute('src')!==url) cvs.setAttribute('src',url);
                            pl.classList.add('spl-canvas');
                            if(cvs.paused){var pr=cvs.play();if(pr&&pr.catch)pr.catch(function(){});}
                        } else if(pl.classList.contains('spl-canvas')){
                            pl.classList.remove('spl-canvas');try{cvs.pause();}catch(e){}
                        }
                    }
                    function splPaintProgress(pos){
                        var d=(typeof duration==='number')?duration:0;
                        var f=d>0?Math.max(0,Math.min(1,pos/d)):0;
                        document.getElementById('spl-fill').style.width=(f*100)+'%';
                        document.getElementById('spl-handle').style.left=(f*100)+'%';
                        document.getElementById('spl-fill-edge').style.width=(f*100)+'%';
                        document.getElementById('spl-pos').textContent=splFmt(pos);
                        document.getElementById('spl-dur').textContent=splFmt(d);
                    }
                    var splIconPlay=document.getElementById('spl-play').innerHTML;
                    var splIconPause='<svg viewBox="0 0 16 16"><path fill="currentColor" d="M2.7 1a.7.7 0 0 0-.7.7v12.6a.7.7 0 0 0 .7.7h2.6a.7.7 0 0 0 .7-.7V1.7a.7.7 0 0 0-.7-.7zm8 0a.7.7 0 0 0-.7.7v12.6a.7.7 0 0 0 .7.7h2.6a.7.7 0 0 0 .7-.7V1.7a.7.7 0 0 0-.7-.7z"/></svg>';
                    var splDragging=false,splLastTick=0,splPlayState=null;
                    function splTick(force){
                        if(!pl.isConnected) return;
                        var now=Date.now();
                        if(!force&&(window.__splBg||now-splLastTick<400)) return;
                        splLastTick=now;
                        var t=document.getElementById('spl-track'),a=document.getElementById('spl-artist'),ci=document.getElementById('spl-cover-img');
                        var tn=(typeof track==='string'&&track)?track:'No track';
                        if(t.textContent!==tn) t.textContent=tn;
                        var an=(typeof artist==='string'&&artist)?artist:'\\u2014';
                        if(a.textContent!==an) a.textContent=an;
                        if(typeof cover==='string'&&cover&&ci.getAttribute('src')!==cover) ci.setAttribute('src',cover);
                        var st=(typeof window.splIsPlaying==='function')?window.splIsPlaying():null;
                        if(st!==splPlayState){
                            splPlayState=st;
                            ['spl-play','spl-play-mini'].forEach(function(id){var b=document.getElementById(id);b.innerHTML=st?splIconPause:splIconPlay;b.setAttribute('aria-label',st?'Pause':'Play');});
                        }
                        document.getElementById('spl-shuffle').classList.toggle('spl-active',splShuffleState()!=='off');
                        var rb=document.getElementById('spl-repeat'),rm=(typeof repmode==='number')?repmode:0;
                        rb.classList.toggle('spl-active',rm>0);rb.classList.toggle('spl-rep-one',rm===2);
                        document.getElementById('spl-liked').classList.toggle('spl-active',typeof isfav!=='undefined'&&!!isfav);
                        pl.classList.toggle('spl-episode',splEpisode());
                        var lb=document.querySelector('button[data-testid=lyrics-button]');
                        document.getElementById('spl-lyrics').classList.toggle('spl-disabled',!lb||lb.disabled);
                        if(!splDragging) splPaintProgress(typeof position==='number'?position:0);
                        var sp=window.__splSpeed||1;
                        if(sp!==1){var ms=splMedia();for(var i=0;i<ms.length;i++) if(ms[i]!==cvs&&ms[i].playbackRate!==sp) ms[i].playbackRate=sp;}
                        var avb=splVideoToggle(),av=document.getElementById('spl-avtoggle');
                        if(avb){
                            var toAudio=/switch to audio/i.test(avb.getAttribute('aria-label')||'');
                            var k=toAudio?'a':'v',ic=document.getElementById('spl-avtoggle-i');
                            if(ic.getAttribute('data-k')!==k){ic.setAttribute('data-k',k);ic.innerHTML=toAudio?splIconAudio:splIconVideo;document.getElementById('spl-avtoggle-l').textContent=toAudio?'Switch to audio':'Switch to video';}
                            av.style.display='';
                        } else av.style.display='none';
                        splVidSync();
                        splCanvasSync();
                        if(typeof window.splApplyEmpty==='function') window.splApplyEmpty();
                    }

                    document.getElementById('spl-liked').onclick=function(){actAddToFav();setTimeout(function(){splTick(true);},600)};
                    document.getElementById('spl-seekb').onclick=function(){splSeek((position||0)-15000)};
                    document.getElementById('spl-seekf').onclick=function(){splSeek((position||0)+15000)};
                    document.getElementById('spl-speed').onclick=function(){
                        var cur=window.__splSpeed||1;
                        var os=ss.querySelectorAll('.spl-speed-opt');
                        for(var i=0;i<os.length;i++) os[i].classList.toggle('spl-on',parseFloat(os[i].getAttribute('data-rate'))===cur);
                        ss.classList.add('spl-open');
                    };
                    ss.onclick=function(e){
                        var o=e.target.closest('.spl-speed-opt');
                        if(o){
                            var r=parseFloat(o.getAttribute('data-rate'))||1;
                            window.__splSpeed=r;
                            var ms=splMedia();for(var i=0;i<ms.length;i++) if(ms[i]!==cvs) ms[i].playbackRate=r;
                            document.getElementById('spl-speed-l').textContent=r+'\\u00d7';
                        }
                        if(o||e.target===ss) ss.classList.remove('spl-open');
                    };
                    document.getElementById('spl-download').onclick=function(){
                        var c=splCurTrack();
                        if(!c.id){try{AndBridge.deferMessage('Track not ready');}catch(e){}return;}
                        AndBridge.downloadTrack(JSON.stringify(c));
                    };
                    document.getElementById('spl-dl-cancel').onclick=function(){AndBridge.cancelDownload()};
                    window.splDownloadState=function(running){
                        document.getElementById('spl-download').style.display=running?'none':'';
                        document.getElementById('spl-dl-cancel').style.display=running?'':'none';
                    };
                    cvt.onclick=function(){localStorage.setItem('spl_canvas',localStorage.getItem('spl_canvas')==='0'?'1':'0');splCanvasSync();};
                    // The video goes back to the page's player for picture-in-picture, where the PiP handler and the fill find it.
                    var splPipFirst=document.getElementById('spl-pip').onclick;
                    document.getElementById('spl-pip').onclick=function(){splVidRestore();splVidSuppress=Date.now()+1500;splPipFirst.call(this);};

                    var barEl=document.getElementById('spl-bar'),splDragPos=0;
                    function splBarPos(e){var r=barEl.getBoundingClientRect();var f=r.width>0?Math.max(0,Math.min(1,(e.clientX-r.left)/r.width)):0;return f*((typeof duration==='number')?duration:0);}
                    var wrap=barEl.parentNode;
                    wrap.addEventListener('pointerdown',function(e){splDragging=true;splDragPos=splBarPos(e);splPaintProgress(splDragPos);try{wrap.setPointerCapture(e.pointerId);}catch(err){}e.preventDefault();});
                    wrap.addEventListener('pointermove',function(e){if(!splDragging)return;splDragPos=splBarPos(e);splPaintProgress(splDragPos);});
                    function splDragEnd(e){if(!splDragging)return;splDragging=false;if(e.type==='pointerup')splSeek(splDragPos);else splTick(true);}
                    wrap.addEventListener('pointerup',splDragEnd);
                    wrap.addEventListener('pointercancel',splDragEnd);

                    pl.addEventListener('click',function(e){
                        if(pl.classList.contains('spl-mini')){
                            if(e.target.closest('button')) return;
                            splSetMini(false);
                            return;
                        }
                        if(pl.classList.contains('spl-video-on')&&(e.target===pl||e.target===vbox)){
                            pl.classList.toggle('spl-ctl-hidden');
                            splVidCtlT=pl.classList.contains('spl-ctl-hidden')?0:Date.now()+3000;
                        }
                    });

                    if(window.__splFloaters) window.__splFloaters.push(function(){splTick(false);});
                    else setInterval(function(){splTick(false);},500);
                    splTick(true);
                };
                if(document.readyState==='loading') document.addEventListener('DOMContentLoaded',function(){window.initSpotilolPlayer();});
                else window.initSpotilolPlayer();
                if(!window.__splInitTimer) window.__splInitTimer=setInterval(function(){if(!document.getElementById('spotilolPlayerControls')) window.initSpotilolPlayer();},1500);
    """;

    /** The whole script: PART_1 and the rest of initSpotilolPlayer. */
    public static final String CONTENT = PART_1 + PART_2;

} // end SpotilolPlayer
