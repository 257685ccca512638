/*
 * Holds a browser script that keeps metadata for the playing track and reports playback state
 * through AndBridge. When window.splOnTrackChange exists at load, the script registers a callback
 * that, for a new id, resets the window.__curTrack* globals from cached metadata, clears
 * lastState, starts metadata gathering, and calls updMedia when a global track is defined.
 * Gathering reads the now-playing widget and matching track-list rows, merges the results into
 * window.__splTrackMeta keyed by the 22-character id, and promotes changes to the globals.
 * updMedia builds a state signature and sends full JSON only when it changes, otherwise just the
 * position.
 */
package com.project.lol.webview.injections;

import org.jetbrains.annotations.NotNull;

/**
 * splEnsureTrackMeta resolves at once when the id already has an album. It shares one pending
 * promise per id through window.__splMetaRuns, so concurrent calls do not start parallel polls.
 * Each attempt scrapes, merges and promotes, and stops when an album is found or after attempt 3,
 * waiting [400, 600, 800][n] ms between tries; the last try runs about 1800 ms after the first.
 * splMergeTrackMeta fills only fields still null, so the first non-null value wins: a widget name
 * merged first is kept even if a row shows another. promote() acts only while the id is still
 * playing and its name|artist|album|cover signature has changed.
 */
public final class MediaUpdater {
    /**
     * Single instance of a class with no instance fields. Every function in CONTENT is assigned to
     * window rather than kept in a closure, so other scripts in the page can call them. Running
     * the script again replaces the functions, while window.__splTrackMeta and
     * window.__splMetaRuns persist because each is set with an || {} fallback.
     */
    @NotNull
    public static final MediaUpdater INSTANCE = new MediaUpdater();

    /**
     * Private so no other instance can be built. In updMedia, album comes from cached metadata,
     * else from window.__curTrackAlbum only when __curTrackId equals the playing id, else the
     * empty string, so an album left over from a previous track is not reported.
     */
    private MediaUpdater() {}

    /**
     * Doubled backslashes in this text block reach the script as single ones, so the regex reads
     * \/track\/. updMedia reads the page globals track, artist, playing, repmode, isfav, shuffle,
     * duration and cover without typeof checks, which is why its callers test typeof track first.
     * A position more than 2000 ms below lastPos counts as a restart and forces a full report:
     * lastPos 125000 with position 3000 clears lastState. splRowMeta skips recommendation rows and
     * joins distinct artist names with ', '. On an album page it falls back to the main h1 for the
     * album and the og:image meta for the cover.
     */
    @NotNull
    public static final String CONTENT = """
            window.splUpCoverUrl = function(url){
                if(!url) return null;
                return url.replace(/ab67616d0000[0-9a-f]{4}/i, 'ab67616d0000b273');
            };

            window.splPlayingTrackId = function(){
                try{
                    var a = document.querySelector('[data-testid="now-playing-widget"] a[href*="/track/"]');
                    if(a){
                        var m = (a.getAttribute('href')||'').match(/\\/track\\/([a-zA-Z0-9]{22})/);
                        if(m) return m[1];
                    }
                    if(document.querySelector('a[data-testid="context-item-info-show"]')) return null;
                    return window.splTrackId || window.__curTrackId || null;
                }catch(e){ return null; }
            };

            window.splMergeTrackMeta = function(id, patch){
                if(!id || !patch) return null;
                window.__splTrackMeta = window.__splTrackMeta || {};
                var cur = window.__splTrackMeta[id];
                if(!cur){ cur = { uri: 'spotify:track:' + id }; window.__splTrackMeta[id] = cur; }
                for(var k in patch){ if(patch[k] != null && cur[k] == null) cur[k] = patch[k]; }
                return cur;
            };

            window.splWidgetMeta = function(id){
                try{
                    var w = document.querySelector('[data-testid="now-playing-widget"]');
                    if(!w) return null;
                    var a = w.querySelector('a[href*="/track/"]');
                    var m = a ? ((a.getAttribute('href')||'').match(/\\/track\\/([a-zA-Z0-9]{22})/)) : null;
                    if(!m || m[1] !== id) return null;
                    var out = {};
                    var t = (a.textContent||'').trim();
                    if(t) out.name = t;
                    var al = w.querySelector('a[data-testid="context-item-info-artist"]');
                    if(al){ var s = (al.textContent||'').trim(); if(s) out.artist = s; }
                    var im = w.querySelector('img[data-testid="cover-art-image"]');
                    if(im && im.src) out.cover = window.splUpCoverUrl(im.src);
                    return out;
                }catch(e){ return null; }
            };

            window.splRowMeta = function(id){
                try{
                    var onAlbumPage = location.pathname.indexOf('/album/') !== -1;
                    var rows = document.querySelectorAll('div[data-testid="tracklist-row"]');
                    for(var i=0;i<rows.length;i++){
                        var row = rows[i];
                        if(row.closest && row.closest('.playlistRecommenderContainer, [data-testid="recommended-track"]')) continue;
                        var link = row.querySelector('a[data-testid="internal-track-link"]') || row.querySelector('a[href*="/track/"]');
                        if(!link) continue;
                        if((link.getAttribute('href')||'').indexOf(id) === -1) continue;
                        var out = {};
                        var t = (link.textContent||'').trim();
                        if(t) out.name = t;
                        var arts = [];
                        var as = row.querySelectorAll('a[href*="/artist/"]');
                        for(var j=0;j<as.length;j++){
                            var nm = (as[j].textContent||'').trim();
                            if(nm && arts.indexOf(nm) === -1) arts.push(nm);
                        }
                        if(arts.length) out.artist = arts.join(', ');
                        var al = row.querySelector('a[href*="/album/"]');
                        if(al){ var an = (al.textContent||'').trim(); if(an) out.album = an; }
                        var img = row.querySelector('img');
                        if(img && img.src) out.cover = window.splUpCoverUrl(img.src);
                        if(!out.album && onAlbumPage){
                            var h1 = document.querySelector('main h1');
                            if(h1){ var hn = (h1.textContent||'').trim(); if(hn) out.album = hn; }
                            if(!out.cover){
                                var og = document.querySelector('meta[property="og:image"]');
                                if(og){ var oc = og.getAttribute('content'); if(oc) out.cover = window.splUpCoverUrl(oc); }
                            }
                        }
                        return out;
                    }
                }catch(e){}
                return null;
            };

            window.splEnsureTrackMeta = function(id){
                if(!id) return Promise.resolve();
                window.__splMetaRuns = window.__splMetaRuns || {};
                window.__splTrackMeta = window.__splTrackMeta || {};
                var existing = window.__splTrackMeta[id] || null;
                if(existing && existing.album != null) return Promise.resolve();
                if(window.__splMetaRuns[id]) return window.__splMetaRuns[id];

                var sigOf = function(m){ return m ? [(m.name||''),(m.artist||''),(m.album||''),(m.cover||'')].join('|') : ''; };
                var lastSig = sigOf(existing);

                var promote = function(){
                    if(window.splPlayingTrackId() !== id) return;
                    var m = window.__splTrackMeta && window.__splTrackMeta[id];
                    var s = sigOf(m);
                    if(s === lastSig) return;
                    lastSig = s;
                    window.__curTrackId = id;
                    window.__curTrackUri = 'spotify:track:' + id;
                    if(m && m.name) window.__curTrackName = m.name;
                    if(m && m.artist) window.__curTrackArtist = m.artist;
                    if(m && m.album) window.__curTrackAlbum = m.album;
                    if(m && m.cover) window.__curTrackCover = m.cover;
                    window.lastState = null;
                    if(window.updMedia && typeof track !== 'undefined'){ try{ window.updMedia(); }catch(e){} }
                };

                var attempt = function(n, resolve){
                    try{
                        var wm = window.splWidgetMeta(id);
                        if(wm) window.splMergeTrackMeta(id, wm);
                        var rm = window.splRowMeta(id);
                        if(rm) window.splMergeTrackMeta(id, rm);
                    }catch(e){}
                    promote();
                    var m = window.__splTrackMeta && window.__splTrackMeta[id];
                    if((m && m.album != null) || n >= 3){
                        delete window.__splMetaRuns[id];
                        resolve();
                        return;
                    }
                    setTimeout(function(){ attempt(n + 1, resolve); }, [400, 600, 800][n]);
                };

                var p = new Promise(function(resolve){ attempt(0, resolve); });
                window.__splMetaRuns[id] = p;
                return p;
            };

            window.updMedia = function(){
                var id = (typeof window.splPlayingTrackId === 'function')
                    ? window.splPlayingTrackId()
                    : (window.splTrackId || window.__curTrackId || null);
                var m = (id && window.__splTrackMeta && window.__splTrackMeta[id]) || {};
                var album = m.album || ((id != null && window.__curTrackId === id) ? window.__curTrackAlbum : null) || '';

                var restart = (typeof position === 'number' && typeof lastPos === 'number' && position < lastPos - 2000);
                lastPos = position;
                if(restart) lastState = null;

                var currState=track+'|'+artist+'|'+playing+'|'+repmode+'|'+isfav+'|'+shuffle+'|'+album+'|'+duration+'|'+cover;
                if(currState!==lastState) {
                    lastState=currState;
                    var values={artist:artist,track:track,album:album,playing:playing,repeat:repmode,fav:isfav,shuffle:shuffle,duration:duration,position:position,cover:cover};
                    AndBridge.recMediaStatus(JSON.stringify(values));
                } else {
                    AndBridge.recMediaPosition(position);
                }
            };

            window.__splEnsureTrackMetaSafe = function(id){
                try{
                    var p = window.splEnsureTrackMeta(id);
                    if(p && typeof p.catch === 'function'){
                        p.catch(function(e){
                            try{ AndBridge.dbg('e','meta ensure failed: '+(e&&e.message||e)); }catch(_){}
                        });
                    }
                    return p;
                }catch(e){ return null; }
            };

            try {
                if(typeof window.splOnTrackChange === 'function'){
                    window.splOnTrackChange(function(uri, id){
                        if(!id) return;
                        if(window.__curTrackId === id){
                            window.__splEnsureTrackMetaSafe(id);
                            return;
                        }
                        var m = (window.__splTrackMeta && window.__splTrackMeta[id]) || null;
                        window.__curTrackId = id;
                        window.__curTrackUri = uri;
                        window.__curTrackName = m ? m.name : null;
                        window.__curTrackArtist = m ? m.artist : null;
                        window.__curTrackAlbum = m ? m.album : null;
                        window.__curTrackCover = m ? m.cover : null;
                        window.lastState = null;
                        window.__splEnsureTrackMetaSafe(id);
                        if(typeof track !== 'undefined'){ try{ window.updMedia(); }catch(e){} }
                    });
                }
            } catch(e){}
    """;
}
