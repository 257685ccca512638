/*
 * Builds a page script that runs once per page and installs window helpers. Its fetch and
 * XMLHttpRequest header wrappers record bearer and client tokens. They also cache persisted-query
 * hashes in memory and localStorage, which opHash reads back before falling back. mngFetch resends
 * after a 401 once the token changes or after about 3 s, and after a 429 in about 1 s.
 * fetchAllLibrary reuses its promise for 60 s and reads at most 20 pages of 50. The one-second
 * poll turns times like "3:05" into 185000 ms and fires track callbacks only when the now-playing
 * URI changes.
 */
package com.project.lol.webview.injections;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for the core page script the other scripts build on: the page's own fetch kept as
 * oriFetch, a fetch hook that learns the tokens and persisted-query hashes from the page's own
 * requests, the managed fetch, the library fetch, the player actions, track-change callbacks, the
 * one shared timer of the DOM sweepers and the media poller that feeds updMedia. Injected first,
 * before PlaylistSort wraps window.fetch over this hook. Only CONTENT carries behaviour.
 */
public final class PageCore {
    /**
     * CONTENT is static, so callers read PageCore.CONTENT without going through this instance.
     */
    @NotNull
    public static final PageCore INSTANCE = new PageCore();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private PageCore() {}

    /**
     * The __splCore guard keeps one copy per page. Requests the scripts send themselves (made
     * with oriFetch, or with window.__splOwnCall set) teach nothing: their hashes are fallbacks.
     * The poller runs every second, also in the background, since the media notification follows
     * it; it sets the globals track, artist, playing, repmode (0 off, 1 all, 2 one), isfav,
     * shuffle, duration, position (ms) and cover, then tells the track-change callbacks, then calls
     * updMedia while a track shows.
     */
    @NotNull
    public static final String CONTENT = """
        (function(){
            if (window.__splCore) return;
            window.__splCore = true;

            var PQ = '/pathfinder/';
            window.oriFetch = window.oriFetch || window.fetch.bind(window);
            var hashes = {};

            function header(h, name){
                if (!h) return null;
                try {
                    if (typeof h.get === 'function') return h.get(name);
                    if (Array.isArray(h)) {
                        for (var i = 0; i < h.length; i++) if (String(h[i][0]).toLowerCase() === name) return h[i][1];
                        return null;
                    }
                    for (var k in h) if (k.toLowerCase() === name) return h[k];
                } catch(e){}
                return null;
            }
            function learnHeaders(h){
                var a = header(h, 'authorization');
                if (a && /^Bearer .+/.test(a)) window.spotAuthToken = a;
                var c = header(h, 'client-token');
                if (c) window.spotCliToken = c;
            }
            function learnHash(op, hash){
                if (!op || !hash || hashes[op] === hash) return;
                hashes[op] = hash;
                try { localStorage.setItem('sp_hash_' + op, hash); } catch(e){}
            }
            function learn(input, init){
                var url = typeof input === 'string' ? input : (input && input.url) || String(input || '');
                learnHeaders(init && init.headers);
                if (input && typeof input !== 'string' && input.headers) learnHeaders(input.headers);
                if (url.indexOf(PQ) === -1) return;
                var body = init && init.body;
                if (typeof body === 'string' && body.charAt(0) === '{') {
                    var j = JSON.parse(body);
                    learnHash(j.operationName, j.extensions && j.extensions.persistedQuery && j.extensions.persistedQuery.sha256Hash);
                    return;
                }
                var q = url.indexOf('?') === -1 ? null : new URLSearchParams(url.split('?')[1]);
                if (q && q.get('operationName') && q.get('extensions')) {
                    var ex = JSON.parse(q.get('extensions'));
                    learnHash(q.get('operationName'), ex.persistedQuery && ex.persistedQuery.sha256Hash);
                }
            }

            var pageFetch = window.fetch;
            window.fetch = function(input, init){
                if (!window.__splOwnCall) { try { learn(input, init); } catch(e){} }
                return pageFetch.apply(window, arguments);
            };
            var setHdr = XMLHttpRequest.prototype.setRequestHeader;
            XMLHttpRequest.prototype.setRequestHeader = function(name, value){
                try { var o = {}; o[name] = value; learnHeaders(o); } catch(e){}
                return setHdr.apply(this, arguments);
            };

            window.opHash = function(op, fallback){
                if (hashes[op]) return hashes[op];
                try { var s = localStorage.getItem('sp_hash_' + op); if (s) return s; } catch(e){}
                return fallback;
            };

            // The scripts' own requests: the page's tokens filled in, one retry once a new token
            // comes after a 401, or after a short wait on 429.
            window.mngFetch = function(url, opts){
                opts = Object.assign({}, opts || {});
                function send(){
                    var h = Object.assign({}, opts.headers || {});
                    if (window.spotAuthToken && !header(h, 'authorization')) h['Authorization'] = window.spotAuthToken;
                    if (window.spotCliToken && !header(h, 'client-token')) h['Client-Token'] = window.spotCliToken;
                    return window.oriFetch(url, Object.assign({}, opts, { headers: h }));
                }
                var sentWith = window.spotAuthToken;
                return send().then(function(r){
                    if (r.status !== 401 && r.status !== 429) return r;
                    return new Promise(function(res){
                        var n = 0;
                        (function wait(){
                            if ((r.status === 429 && n >= 10) || (r.status === 401 && window.spotAuthToken !== sentWith) || n++ >= 30) { res(send()); return; }
                            setTimeout(wait, 100);
                        })();
                    });
                });
            };

            // The library as the page's own "Your Library" lists it, page by page.
            var libRun = null, libAt = 0, likedName = null;
            window.fetchAllLibrary = function(){
                if (libRun && Date.now() - libAt < 60000) return libRun;
                libAt = Date.now();
                libRun = (async function(){
                    var all = [], offset = 0, limit = 50;
                    for (var page = 0; page < 20; page++) {
                        var r = await window.mngFetch('https://api-partner.spotify.com/pathfinder/v2/query', {
                            method: 'POST',
                            headers: { 'Content-Type': 'application/json;charset=UTF-8', 'app-platform': 'WebPlayer' },
                            body: JSON.stringify({
                                variables: { filters: [], order: null, textFilter: '', features: ['LIKED_SONGS', 'YOUR_EPISODES'],
                                    limit: limit, offset: offset, flatten: true, expandedFolders: [], folderUri: null, includeFoldersWhenFlattening: false },
                                operationName: 'libraryV3',
                                extensions: { persistedQuery: { version: 1, sha256Hash: window.opHash('libraryV3', '') } }
                            })
                        });
                        if (!r.ok) throw new Error('library ' + r.status);
                        var j = await r.json();
                        var lib = j && j.data && j.data.me && j.data.me.libraryV3;
                        var items = (lib && lib.items) || [];
                        all = all.concat(items);
                        offset += items.length;
                        if (items.length < limit || (lib && typeof lib.totalCount === 'number' && offset >= lib.totalCount)) break;
                    }
                    return all;
                })();
                libRun.catch(function(){ libRun = null; });
                return libRun;
            };

            function firstUrl(s){ return (s && s.sources && s.sources[0] && s.sources[0].url) || null; }
            window.parseLibrary = function(items){
                var out = { playlists: [], albums: [], artists: [], podcasts: [] };
                (items || []).forEach(function(e){
                    var w = (e && e.item) || e || {};
                    var d = w.data || w;
                    var uri = w._uri || w.uri || d.uri || '';
                    var t = d.__typename || '';
                    var it = { id: uri, name: d.name || (d.profile && d.profile.name) || '', image: null, artists: [] };
                    if (t === 'PseudoPlaylist' || uri.indexOf(':collection') !== -1) {
                        if (uri === 'spotify:collection:tracks' && it.name) likedName = it.name;
                        it.image = firstUrl(d.image) || firstUrl(d.images && d.images.items && d.images.items[0]);
                        out.playlists.push(it);
                    } else if (t === 'Playlist' || uri.indexOf(':playlist:') !== -1) {
                        it.image = firstUrl(d.images && d.images.items && d.images.items[0]);
                        var o = d.ownerV2 && d.ownerV2.data && d.ownerV2.data.name;
                        if (o) it.artists = [o];
                        out.playlists.push(it);
                    } else if (t === 'Album' || uri.indexOf(':album:') !== -1) {
                        it.image = firstUrl(d.coverArt);
                        it.artists = ((d.artists && d.artists.items) || []).map(function(a){ return a.profile && a.profile.name; }).filter(Boolean);
                        out.albums.push(it);
                    } else if (t === 'Artist' || uri.indexOf(':artist:') !== -1) {
                        it.image = firstUrl(d.visuals && d.visuals.avatarImage);
                        out.artists.push(it);
                    } else if (t === 'Podcast' || t === 'Audiobook' || uri.indexOf(':show:') !== -1) {
                        it.image = firstUrl(d.coverArt);
                        var p = d.publisher && d.publisher.name;
                        if (p) it.artists = [p];
                        out.podcasts.push(it);
                    }
                });
                return out;
            };
            window.splLikedName = function(){ return likedName || 'Liked Songs'; };
            window.splIsLikedName = function(name){
                var n = String(name || '').trim().toLowerCase();
                return !!n && (n === window.splLikedName().toLowerCase() || n === 'liked songs');
            };

            // The page's controls.
            var qCache = {};
            window.splQ = function(sel){
                var e = qCache[sel];
                if (e && e.isConnected) return e;
                e = document.querySelector(sel);
                if (e) qCache[sel] = e; else delete qCache[sel];
                return e;
            };
            function bar(){ return window.splQ('aside[data-testid="now-playing-bar"]'); }
            function ctl(id){ var b = bar(); return b ? b.querySelector('button[data-testid="control-button-' + id + '"]') : null; }
            function likeBtn(){ return window.splQ('div[data-testid=now-playing-widget]>div:last-child>button'); }
            window.splShuffleBtn = function(){ return ctl('shuffle'); };
            window.splRepeatBtn = function(){ return ctl('repeat'); };
            window.splShuffleState = function(){
                var b = ctl('shuffle');
                if (!b || b.getAttribute('aria-checked') !== 'true') return 'off';
                return /smart/i.test(b.getAttribute('aria-label') || '') ? 'smart' : 'on';
            };
            window.splIsPlaying = function(){
                var b = ctl('playpause');
                if (b) {
                    var l = b.getAttribute('aria-label') || '';
                    if (/pause/i.test(l)) return true;
                    if (/play/i.test(l)) return false;
                }
                var s = navigator.mediaSession && navigator.mediaSession.playbackState;
                return s === 'playing' ? true : (s === 'paused' ? false : null);
            };
            function click(b){ if (b && !b.disabled && b.getAttribute('aria-disabled') !== 'true') { b.click(); return true; } return false; }
            window.actPlayPause = function(play){
                var st = window.splIsPlaying();
                if (play === true && st === true) return;
                if (play === false && st !== true) return;
                click(ctl('playpause'));
            };
            window.actSkipBack = function(){ click(ctl('skip-back')); };
            window.actSkipForward = function(){ click(ctl('skip-forward')); };
            window.actRepeat = function(){ click(ctl('repeat')); };
            window.actAddToFav = function(){ click(likeBtn()); };
            function npvBtn(){ var b = bar(); return b ? b.querySelector('button[data-testid="control-button-npv"]') : null; }
            window.clickNP = function(){ click(npvBtn()); };
            window.closeNowPlay = function(){ var b = npvBtn(); if (b && b.getAttribute('aria-pressed') === 'true') click(b); };

            function navTo(path){
                try {
                    history.pushState({}, '', path);
                    window.dispatchEvent(new PopStateEvent('popstate', { state: null }));
                } catch(e){ location.href = path; }
            }
            // Opens the item's page and presses its play button once it shows.
            window.playFromUri = function(uri){
                var p = String(uri || '').split(':');
                if (p.length < 3) return;
                var path = p[1] === 'collection' ? '/collection/tracks' : '/' + p[1] + '/' + p[p.length - 1];
                if (location.pathname !== path) navTo(path);
                var n = 0;
                (function press(){
                    var b = document.querySelector('main [data-testid="action-bar-row"] button[data-testid="play-button"]')
                        || document.querySelector('main button[data-testid="play-button"]');
                    if (b && location.pathname === path) {
                        if (!/pause/i.test(b.getAttribute('aria-label') || '')) b.click();
                        return;
                    }
                    if (n++ < 40) setTimeout(press, 200);
                })();
            };

            // Geometry the lyrics scripts place their floaters by.
            window.splViewH = function(){
                var vv = window.visualViewport;
                return (vv && vv.height) || document.documentElement.clientHeight || window.innerHeight || 600;
            };
            window.splPlayerTop = function(){
                var pl = document.getElementById('spotilolPlayerControls');
                if (pl && pl.offsetParent !== null) {
                    var r = pl.getBoundingClientRect();
                    if (r.height > 0) return r.top;
                }
                var b = bar();
                if (b && b.offsetParent !== null) return b.getBoundingClientRect().top;
                return window.splViewH();
            };

            // One timer for the sweepers; each skips its work by itself.
            window.__splFloaters = window.__splFloaters || [];
            // With CloseNowPlay on (the flag the app sets), the page's now-playing view closes when it opens.
            window.__splFloaters.push(function(){ if (window.__splCloseNowPlay) window.closeNowPlay(); });
            setInterval(function(){
                if (window.__splBg) return;
                var f = window.__splFloaters;
                for (var i = 0; i < f.length; i++) { try { f[i](); } catch(e){} }
            }, 250);

            // Track changes, as the page's now-playing widget shows them.
            var trackCbs = [];
            window.splOnTrackChange = function(cb){ if (typeof cb === 'function') trackCbs.push(cb); };
            window.splTrackId = null;
            function nowUri(){
                var w = window.splQ('[data-testid="now-playing-widget"]');
                var a = w && (w.querySelector('a[data-testid="context-item-link"]') || w.querySelector('a[href*="/track/"],a[href*="/episode/"]'));
                var m = a && (a.getAttribute('href') || '').match(/\\/(track|episode)\\/([a-zA-Z0-9]{22})/);
                return m ? { uri: 'spotify:' + m[1] + ':' + m[2], id: m[2], track: m[1] === 'track' } : null;
            }

            function ms(t){
                var p = String(t || '').trim().split(':');
                if (!p[0]) return 0;
                var s = 0;
                for (var i = 0; i < p.length; i++) s = s * 60 + (parseInt(p[i], 10) || 0);
                return s * 1000;
            }
            function text(sel, root){ var e = (root || document).querySelector(sel); return e ? (e.textContent || '').trim() : ''; }

            // The globals stay undefined until the first poll: MediaUpdater waits for `track` to exist.
            window.lastPos = 0;
            if (window.lastState === undefined) window.lastState = null;
            var lastUri = null;
            function poll(){
                if (window.__splBusy) return;
                var w = window.splQ('[data-testid="now-playing-widget"]');
                if (!w) return;
                var now = nowUri();
                window.track = text('a[data-testid="context-item-link"]', w) || text('a[href*="/track/"]', w);
                var as = w.querySelectorAll('a[data-testid="context-item-info-artist"],a[data-testid="context-item-info-show"]');
                var names = [];
                for (var k = 0; k < as.length; k++) { var nm = (as[k].textContent || '').trim(); if (nm && names.indexOf(nm) === -1) names.push(nm); }
                window.artist = names.join(', ');
                window.playing = window.splIsPlaying() === true;
                var rb = ctl('repeat'), rc = rb ? rb.getAttribute('aria-checked') : null;
                window.repmode = rc === 'mixed' ? 2 : (rc === 'true' ? 1 : 0);
                var lb = likeBtn();
                window.isfav = !!(lb && lb.getAttribute('aria-checked') === 'true');
                window.shuffle = window.splShuffleState() !== 'off';
                var b = bar();
                window.position = ms(text('[data-testid="playback-position"]', b || document));
                window.duration = ms(text('[data-testid="playback-duration"]', b || document));
                var im = w.querySelector('img[data-testid="cover-art-image"]');
                var src = im ? (im.currentSrc || im.src || '') : '';
                window.cover = (src && typeof window.splUpCoverUrl === 'function') ? window.splUpCoverUrl(src) : src;
                if (now && now.uri !== lastUri) {
                    lastUri = now.uri;
                    window.splTrackId = now.track ? now.id : null;
                    for (var i = 0; i < trackCbs.length; i++) { try { trackCbs[i](now.uri, now.track ? now.id : null); } catch(e){} }
                }
                if (window.track && typeof window.updMedia === 'function') { try { window.updMedia(); } catch(e){} }
            }
            setInterval(poll, 1000);
        })();
    """;
}
