/*
 * Holds, as a Java text block, a self-invoking page script that hides the nav bar's inline search
 * input and opens a floating panel below the search icon instead. Typing is debounced 220 ms,
 * answered from a small cache when possible and otherwise posted as a suggestions query, while an
 * empty field loads recent searches. Each request takes a number from a shared counter and drops
 * its reply if a newer one was issued. Row links navigate within the page via pushState and a
 * synthetic popstate, and mutation observers plus a 2 s timer rebind the icon when the nav bar is
 * rebuilt.
 */
package com.project.lol.webview.injections;

/**
 * Script injected into the web view that replaces the nav bar search field
 * with a floating search panel showing suggestions and recent searches.
 */
public final class SearchOverlay {
    /**
     * Private, and the class is final, so INSTANCE is the only instance; the class holds no state
     * besides its constants.
     */
    private SearchOverlay() {}

    /**
     * The script returns at once if window.splSearchInit is set, so a second injection adds no
     * second style sheet or listeners, and it sends no request unless window.spotAuthToken is set.
     * Panel width is min(360, viewport − 24) with left clamped to [8, viewport − width − 8]: at
     * 411 px that gives 360 px and a left of at most 43. For 400 ms after showing, outside
     * mousedown, scroll and resize are ignored. The cache keeps 12 queries, evicting the oldest; a
     * cache hit bumps seq to void older replies, and one older than 30 s is shown, then refetched.
     */
    public static final String CONTENT = """
            (function(){
                if(window.splSearchInit) return;
                window.splSearchInit = true;

                var panel = null, pInput = null, debTimer = null, seq = 0;
                var lastQ = '', anchoredBtn = null;
                var showGuardUntil = 0;
                var resizeTimer = null;

                var HASH = '23f33ca50a0f4153dafc5cd1b4d1370db01b72130c2994bd0ffd07d5a7fee8f0';
                var RECENT_HASH = '3ec071f88e403779d4da9bc5744feb9d64cd07d10daf1f966b912baadaa3d598';
                var LIB_CHECK_HASH = '134337999233cc6fdd6b1e6dbf94841409f04a946c5c7b744b09ba0dfe5a85ed';
                var LIB_TOGGLE_HASH = '1ad0d40b3c09660d818b9e770eb1e84745dfbe941df159a64f8772b6fa2bfc3a';

                var ICONS = {
                    search: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M15.5 14h-.79l-.28-.27C15.41 12.59 16 11.11 16 9.5 16 5.91 13.09 3 9.5 3S3 5.91 3 9.5 5.91 16 9.5 16c1.61 0 3.09-.59 4.23-1.57l.27.28v.79l5 4.99L20.49 19l-4.99-5zm-6 0C7.01 14 5 11.99 5 9.5S7.01 5 9.5 5 14 7.01 14 9.5 11.99 14 9.5 14z"/></svg>',
                    artist: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M12 12a4 4 0 1 0 0-8 4 4 0 0 0 0 8zm0 2c-3.31 0-6 1.790-6 4v2h12v-2c0-2.21-2.69-4-6-4z"/></svg>',
                    track: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M12 3v9.28a4.39 4.39 0 0 0-1.5-.26c-2.49 0-4.5 1.79-4.5 4s2.01 4 4.5 4 4.5-1.79 4.5-4V7h4V3h-7z"/></svg>',
                    album: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M12 12m-3.5 0a3.5 3.5 0 1 0 7 0 3.5 3.5 0 1 0-7 0zM12 2a10 10 0 1 0 0 20 10 10 0 0 0 0-20zm0 17a7 7 0 1 1 0-14 7 7 0 0 1 0 14z"/></svg>',
                    playlist: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M14.5 4.5v11.1a3.5 3.5 0 1 0 1 2.4V8.5h4V4.5h-5zM4 5h9v1.5H4V5zm0 4h9v1.5H4V9zm0 4h5v1.5H4v-1.5z"/></svg>',
                    podcast: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M12 14a3 3 0 0 0 3-3V5a3 3 0 0 0-6 0v6a3 3 0 0 0 3 3zm5-3a5 5 0 0 1-10 0H5a7 7 0 0 0 6 6.92V21h2v-3.08A7 7 0 0 0 19 11h-2z"/></svg>',
                    clear: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M3.293 3.293a1 1 0 0 1 1.414 0L12 10.586l7.293-7.293a1 1 0 1 1 1.414 1.414L13.414 12l7.293 7.293a1 1 0 0 1-1.414 1.414L12 13.414l-7.293 7.293a1 1 0 0 1-1.414-1.414L10.586 12 3.293 4.707a1 1 0 0 1 0-1.414"/></svg>',
                    browse: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="M15 15.5c0 1.105-1.343 2-3 2s-3-.895-3-2 1.343-2 3-2 3 .895 3 2"/><path fill="currentColor" d="M1.513 9.37A1 1 0 0 1 2.291 9h19.418a1 1 0 0 1 .979 1.208l-2.339 11a1 1 0 0 1-.978.792H4.63a1 1 0 0 1-.978-.792l-2.339-11a1 1 0 0 1 .201-.837zM3.525 11l1.913 9h13.123l1.913-9zM4 2a1 1 0 0 1 1-1h14a1 1 0 0 1 1 1v4h-2V3H6v3H4z"/></svg>',
                    add: '<svg viewBox="0 0 16 16"><path fill="currentColor" d="M8 1.5a6.5 6.5 0 1 0 0 13 6.5 6.5 0 0 0 0-13M0 8a8 8 0 1 1 16 0A8 8 0 0 1 0 8"/><path fill="currentColor" d="M11.75 8a.75.75 0 0 1-.75.75H8.75V11a.75.75 0 0 1-1.5 0V8.75H5a.75.75 0 0 1 0-1.5h2.25V5a.75.75 0 0 1 1.5 0v2.25H11a.75.75 0 0 1 .75.75"/></svg>',
                    added: '<svg viewBox="0 0 16 16"><path fill="currentColor" d="M0 8a8 8 0 1 1 16 0A8 8 0 0 1 0 8m11.748-1.97a.75.75 0 0 0-1.06-1.06l-4.47 4.47-1.405-1.406a.75.75 0 1 0-1.061 1.06l2.466 2.467 5.53-5.53z"/></svg>',
                    play: '<svg viewBox="0 0 24 24"><path fill="currentColor" d="m7.05 3.606 13.49 7.788a.7.7 0 0 1 0 1.212L7.05 20.394A.7.7 0 0 1 6 19.788V4.212a.7.7 0 0 1 1.05-.606"/></svg>'
                };

                var RES_CACHE = {};
                function cachePut(q, items){
                    RES_CACHE[q] = { items: items, t: Date.now() };
                    var ks = Object.keys(RES_CACHE);
                    if (ks.length > 12) {
                        ks.sort(function(a,b){ return RES_CACHE[a].t - RES_CACHE[b].t; });
                        for (var i = 0; i < ks.length - 12; i++) delete RES_CACHE[ks[i]];
                    }
                }

                function iconFor(kind){ return ICONS[kind] || ICONS.search; }

                function pickImg(sources){
                    if(!sources || !sources.length) return '';
                    var best = null;
                    for(var i=0;i<sources.length;i++){
                        var s = sources[i];
                        if(!s || !s.url) continue;
                        var w = s.width || 0;
                        if(!best) { best = s; continue; }
                        if(w >= 40 && w < (best.width || 9999)) best = s;
                        if(!best.width && w) best = s;
                    }
                    return best ? best.url : '';
                }

                function vw(){
                    try {
                        if(window.visualViewport && window.visualViewport.width) return window.visualViewport.width;
                    } catch(e){}
                    return window.innerWidth || 411;
                }

                function css(){
                    var st = document.createElement('style');
                    st.textContent = [
                        '#global-nav-bar input[data-testid="search-input"]{display:none!important}',
                        '#global-nav-bar form[role="search"]{min-width:48px!important;width:48px!important;max-width:48px!important;height:48px!important;min-height:48px!important;display:flex!important;align-items:center!important}',
                        '#global-nav-bar form[role="search"] [class*="form-input-icon__icon"]{position:static!important;top:auto!important;transform:none!important}',
                        '#global-nav-bar form[role="search"] > :not([class*="form-input-icon__icon--leading"]){display:none!important}',
                        'html.spl-search-active [data-testid="search-dropdown"],html.spl-search-active [data-testid="search-page-searchbar-searchbar-dropdown"]{display:none!important}',
                        '#splSearchPanel{position:fixed;z-index:2147483647!important;background:rgba(24,24,24,.98);border:1px solid rgba(255,255,255,.08);border-radius:14px;box-shadow:0 8px 32px rgba(0,0,0,.6);display:none;flex-direction:column;overflow:hidden;font-family:-apple-system,BlinkMacSystemFont,"Segoe UI",Roboto,Helvetica,Arial,sans-serif;color:#fff}',
                        '#splSearchPanel .spl-sph{display:flex;align-items:center;gap:10px;padding:8px 12px;border-bottom:1px solid rgba(255,255,255,.06)}',
                        '#splSearchPanel .spl-spi{flex:1;min-width:0;background:transparent;border:none;outline:none;color:#fff;font-size:14px;height:32px}',
                        '#splSearchPanel .spl-spi::placeholder{color:rgba(255,255,255,.4)}',
                        '#splSearchPanel .spl-spx,#splSearchPanel .spl-sbr{box-sizing:border-box;width:30px;height:30px;flex-shrink:0;background:none;border:none;border-radius:50%;color:rgba(255,255,255,.7);cursor:pointer;display:flex;align-items:center;justify-content:center;padding:0;transition:background .15s}',
                        '#splSearchPanel .spl-spx:hover,#splSearchPanel .spl-sbr:hover{background:rgba(255,255,255,.12);color:#fff}',
                        '#splSearchPanel .spl-spx svg,#splSearchPanel .spl-sbr svg{width:16px;height:16px}',
                        '#splSearchPanel .spl-sfav{box-sizing:border-box;width:28px;height:28px;flex-shrink:0;background:none;border:none;border-radius:50%;color:rgba(255,255,255,.6);cursor:pointer;display:flex;align-items:center;justify-content:center;padding:0;transition:background .15s,color .15s}',
                        '#splSearchPanel .spl-sfav:hover{background:rgba(255,255,255,.12);color:#fff}',
                        '#splSearchPanel .spl-sfav.saved{color:var(--spl-accent,#1DB954)}',
                        '#splSearchPanel .spl-sfav svg{width:16px;height:16px}',
                        '#splSearchPanel .spl-slist{max-height:55vh;overflow-y:auto;padding:6px;overscroll-behavior:contain}',
                        '#splSearchPanel .spl-srow{display:flex;align-items:center;gap:10px;padding:8px;border-radius:8px;cursor:pointer;min-height:44px;box-sizing:border-box}',
                        '#splSearchPanel .spl-srow:hover{background:rgba(255,255,255,.08)}',
                        '#splSearchPanel .spl-sicon{position:relative;width:36px;height:36px;flex-shrink:0;border-radius:6px;overflow:hidden;background:#282828;display:flex;align-items:center;justify-content:center;color:#b3b3b3}',
                        '#splSearchPanel .spl-sicon img{width:100%;height:100%;object-fit:cover}',
                        '#splSearchPanel .spl-sicon svg{width:18px;height:18px}',
                        '#splSearchPanel .spl-splay{position:absolute;inset:0;background:rgba(0,0,0,.5);display:flex;align-items:center;justify-content:center;color:#fff;opacity:0;transition:opacity .15s;cursor:pointer}',
                        '#splSearchPanel .spl-srow:hover .spl-splay{opacity:1}',
                        '#splSearchPanel .spl-splay svg{width:18px;height:18px}',
                        '#splSearchPanel .spl-stx{flex:1;min-width:0;overflow:hidden}',
                        '#splSearchPanel .spl-sname{font-size:13px;font-weight:600;white-space:nowrap;overflow:hidden;text-overflow:ellipsis;line-height:1.3}',
                        '#splSearchPanel .spl-sname a,#splSearchPanel .spl-ssub a{color:inherit;text-decoration:none}',
                        '#splSearchPanel .spl-sname a:hover,#splSearchPanel .spl-ssub a:hover{color:var(--spl-accent,#1DB954)}',
                        '#splSearchPanel .spl-sbadge{display:inline-flex;align-items:center;justify-content:center;background:#b3b3b3;color:#121212;font-size:10.5px;font-weight:600;line-height:14px;border-radius:2px;padding:1px 5px;margin-right:5px;vertical-align:middle;font-family:inherit}',
                        '#splSearchPanel .spl-ssub{font-size:11px;color:rgba(255,255,255,.55);white-space:nowrap;overflow:hidden;text-overflow:ellipsis;line-height:1.3;margin-top:2px}',
                        '#splSearchPanel .spl-stitle{font-size:12px;font-weight:700;color:rgba(255,255,255,.85);padding:8px 10px 4px}',
                        '#splSearchPanel .spl-sem{display:flex;align-items:center;justify-content:center;gap:8px;padding:14px;font-size:12px;color:rgba(255,255,255,.5)}',
                        '#splSearchPanel .spl-sem svg{width:16px;height:16px}',
                        '#splSearchPanel .spl-slist::-webkit-scrollbar{width:4px}',
                        '#splSearchPanel .spl-slist::-webkit-scrollbar-thumb{background:rgba(255,255,255,.2);border-radius:2px}'
                    ].join(' ');
                    var t = document.head || document.documentElement;
                    if(t) t.appendChild(st);
                }

                function anchorSearchIcon(){
                    var icon = document.querySelector('#global-nav-bar button[data-testid="search-icon"]');
                    if(icon && icon.isConnected){
                        anchoredBtn = icon;
                        return true;
                    }
                    return false;
                }

                function anchorPanel(){
                    if(!panel || !document.body) return;
                    var body = document.body;
                    var main = document.getElementById('main');
                    if(main && main.parentNode === body){
                        if(panel.previousElementSibling !== main) body.insertBefore(panel, main.nextElementSibling);
                    } else if(body.lastElementChild !== panel){
                        body.appendChild(panel);
                    }
                }

                function showPanel(){
                    if(!panel) return;
                    if(!anchorSearchIcon()) return;
                    anchorPanel();
                    showGuardUntil = Date.now() + 400;
                    var r = anchoredBtn.getBoundingClientRect();
                    var w = vw();
                    var pw = Math.min(360, w - 24);
                    panel.style.width = Math.round(pw) + 'px';
                    var left = Math.max(8, Math.min(Math.round(r.left), Math.round(w - pw - 8)));
                    panel.style.top = Math.round(r.bottom + 8) + 'px';
                    panel.style.left = left + 'px';
                    panel.style.display = 'flex';
                    document.documentElement.classList.add('spl-search-active');
                    if(pInput){
                        pInput.focus();
                        if(!pInput.value.trim()){ renderLoading(); doRecent(); }
                    }
                }

                function onViewportResize(){
                    if(!panel || panel.style.display === 'none') return;
                    if(Date.now() < showGuardUntil) return;
                    if(!anchoredBtn || !anchoredBtn.isConnected) return;
                    clearTimeout(resizeTimer);
                    resizeTimer = setTimeout(function(){
                        if(panel && panel.style.display !== 'none' && anchoredBtn && anchoredBtn.isConnected){
                            var r = anchoredBtn.getBoundingClientRect();
                            if(r.width > 0 && r.height > 0){
                                var w = vw();
                                var pw = Math.min(360, w - 24);
                                panel.style.width = Math.round(pw) + 'px';
                                var left = Math.max(8, Math.min(Math.round(r.left), Math.round(w - pw - 8)));
                                panel.style.top = Math.round(r.bottom + 8) + 'px';
                                panel.style.left = left + 'px';
                            }
                        }
                    }, 120);
                }

                function hidePanel(){
                    if(panel) panel.style.display = 'none';
                    document.documentElement.classList.remove('spl-search-active');
                    lastQ = '';
                }

                function navTo(path){
                    if(!path) return;
                    try {
                        history.pushState({}, '', path);
                        window.dispatchEvent(new PopStateEvent('popstate', { state: null }));
                    } catch(e){
                        window.location.href = path;
                    }
                }

                function linkTo(path, text, extraCls){
                    var a = document.createElement('a');
                    a.href = path || '#';
                    a.textContent = text || '';
                    if(extraCls) a.className = 'spl-slink ' + extraCls;
                    else a.className = 'spl-slink';
                    a.addEventListener('mousedown', function(e){ e.preventDefault(); e.stopPropagation(); });
                    a.addEventListener('click', function(e){
                        e.preventDefault();
                        e.stopPropagation();
                        hidePanel();
                        navTo(path);
                    });
                    return a;
                }

                function artistLinks(artists, sep){
                    var frag = document.createDocumentFragment();
                    var items = artists || [];
                    for(var i=0;i<items.length;i++){
                        var it = items[i];
                        var nm = it && it.profile && it.profile.name;
                        var u = it && it.uri || '';
                        if(!nm) continue;
                        if(i > 0 && sep) frag.appendChild(document.createTextNode(sep));
                        frag.appendChild(linkTo('/artist/' + u.replace('spotify:artist:',''), nm));
                    }
                    return frag;
                }

                function showLinkFor(d, showData){
                    var nm = null, u = null;
                    if(showData && showData.data){
                        nm = showData.data.name;
                        u = showData.data.uri || '';
                    } else if(showData && showData.name){
                        nm = showData.name;
                        u = showData.uri || '';
                    }
                    if(!nm) return null;
                    return linkTo('/show/' + u.replace('spotify:show:',''), nm);
                }

                function favBtnFor(uri){
                    var b = document.createElement('button');
                    b.className = 'spl-sfav';
                    b.setAttribute('aria-label','Save to Your Library');
                    var saved = false;
                    function paint(){
                        b.innerHTML = saved ? iconFor('added') : iconFor('add');
                        b.classList.toggle('saved', saved);
                        b.setAttribute('aria-label', saved ? 'Remove from Your Library' : 'Save to Your Library');
                    }
                    paint();
                    if(uri && window.spotAuthToken){
                        window.__splOwnCall=true;
                        fetch('https://api-partner.spotify.com/pathfinder/v2/query', {
                            method:'POST',
                            headers:{'Authorization': window.spotAuthToken,'Client-Token': window.spotCliToken || '','Content-Type':'application/json'},
                            body: JSON.stringify({
                                variables:{uris:[uri]},
                                operationName:'areEntitiesInLibrary',
                                extensions:{persistedQuery:{version:1,sha256Hash:window.opHash('areEntitiesInLibrary',LIB_CHECK_HASH)}}
                            })
                        }).then(function(r){ return r.json(); }).then(function(d){
                            var l = d && d.data && d.data.lookup;
                            if(l && l[0] && l[0].data) saved = !!l[0].data.saved;
                            paint();
                        }).catch(function(){});
                        window.__splOwnCall=false;
                    }
                    b.addEventListener('mousedown', function(e){ e.preventDefault(); e.stopPropagation(); });
                    b.addEventListener('click', function(e){
                        e.preventDefault();
                        e.stopPropagation();
                        if(!window.spotAuthToken || !uri) return;
                        saved = !saved;
                        paint();
                        var op = saved ? 'addToLibrary' : 'removeFromLibrary';
                        window.__splOwnCall=true;
                        fetch('https://api-partner.spotify.com/pathfinder/v2/query', {
                            method:'POST',
                            headers:{'Authorization': window.spotAuthToken,'Client-Token': window.spotCliToken || '','Content-Type':'application/json'},
                            body: JSON.stringify({
                                variables:{libraryItemUris:[uri]},
                                operationName:op,
                                extensions:{persistedQuery:{version:1,sha256Hash:window.opHash(op,LIB_TOGGLE_HASH)}}
                            })
                        }).then(function(r){ if(!r.ok) throw new Error('http ' + r.status); }).catch(function(){ saved = !saved; paint(); });
                        window.__splOwnCall=false;
                    });
                    return b;
                }

                function rowFor(item){
                    var t = item.__typename || '';
                    var d = item.data || {};
                    var el = document.createElement('div');
                    el.className = 'spl-srow';
                    var icon = document.createElement('div');
                    icon.className = 'spl-sicon';
                    var tx = document.createElement('div');
                    tx.className = 'spl-stx';
                    var name = document.createElement('div');
                    name.className = 'spl-sname';
                    var sub = document.createElement('div');
                    sub.className = 'spl-ssub';

                    if(t === 'SearchAutoCompleteEntity'){
                        var text = d.text || '';
                        el.setAttribute('data-kind','search');
                        el.setAttribute('data-text',text);
                        el.setAttribute('data-uri',d.uri || '');
                        icon.innerHTML = iconFor('search');
                        var ac = document.createElement('a');
                        ac.href = '/search/' + encodeURIComponent(text);
                        ac.className = 'spl-slink';
                        ac.textContent = text;
                        ac.addEventListener('mousedown', function(e){ e.preventDefault(); e.stopPropagation(); });
                        ac.addEventListener('click', function(e){
                            e.preventDefault();
                            e.stopPropagation();
                            if(text && pInput){
                                pInput.value = text;
                                doSearch(text);
                                showPanel();
                            }
                        });
                        name.appendChild(ac);
                        sub.textContent = 'Search';
                    } else if(t === 'ArtistResponseWrapper'){
                        el.setAttribute('data-kind','artist');
                        el.setAttribute('data-uri',d.uri || '');
                        var av = pickImg(d.visuals && d.visuals.avatarImage && d.visuals.avatarImage.sources);
                        if(av){ var im=document.createElement('img'); im.src=av; icon.appendChild(im); } else { icon.innerHTML = iconFor('artist'); }
                        name.appendChild(linkTo('/artist/' + (d.uri||'').replace('spotify:artist:',''), (d.profile && d.profile.name) || ''));
                        sub.textContent = 'Artist';
                    } else if(t === 'TrackResponseWrapper'){
                        el.setAttribute('data-kind','track');
                        el.setAttribute('data-uri',d.uri || '');
                        var cv = pickImg(d.albumOfTrack && d.albumOfTrack.coverArt && d.albumOfTrack.coverArt.sources);
                        if(cv){ var im2=document.createElement('img'); im2.src=cv; icon.appendChild(im2); } else { icon.innerHTML = iconFor('track'); }
                        name.appendChild(linkTo('/track/' + (d.uri||'').replace('spotify:track:',''), d.name || ''));
                        var isExplicit = !!(d.contentRating && d.contentRating.label === 'EXPLICIT');
                        if(isExplicit){
                            var eb = document.createElement('span');
                            eb.className = 'spl-sbadge';
                            eb.setAttribute('aria-label','Explicit');
                            eb.textContent = 'E';
                            sub.appendChild(eb);
                        }
                        sub.appendChild(document.createTextNode('Song'));
                        var arts = d.artists && d.artists.items || [];
                        if(arts.length){
                            sub.appendChild(document.createTextNode(' • '));
                            sub.appendChild(artistLinks(arts, ', '));
                        }
                    } else if(t === 'AlbumResponseWrapper'){
                        el.setAttribute('data-kind','album');
                        el.setAttribute('data-uri',d.uri || '');
                        var cv2 = pickImg(d.coverArt && d.coverArt.sources);
                        if(cv2){ var im3=document.createElement('img'); im3.src=cv2; icon.appendChild(im3); } else { icon.innerHTML = iconFor('album'); }
                        name.appendChild(linkTo('/album/' + (d.uri||'').replace('spotify:album:',''), d.name || ''));
                        var arts2 = d.artists && d.artists.items || [];
                        if(arts2.length){ sub.appendChild(artistLinks(arts2, ', ')); sub.appendChild(document.createTextNode(' · Album')); }
                        else { sub.textContent = 'Album'; }
                    } else if(t === 'PlaylistResponseWrapper'){
                        el.setAttribute('data-kind','playlist');
                        el.setAttribute('data-uri',d.uri || '');
                        var cv3 = pickImg(d.images && d.images.items && d.images.items[0] && d.images.items[0].sources) || pickImg(d.visualIdentity && d.visualIdentity.squareCoverImage && d.visualIdentity.squareCoverImage.sources) || pickImg(d.images && d.images.sources) || pickImg(d.visuals && d.visuals.image && d.visuals.image.sources);
                        if(cv3){ var im4=document.createElement('img'); im4.src=cv3; icon.appendChild(im4); } else { icon.innerHTML = iconFor('playlist'); }
                        name.appendChild(linkTo('/playlist/' + (d.uri||'').replace('spotify:playlist:',''), d.name || ''));
                        var owner = d.ownerV2 && d.ownerV2.data;
                        if(owner && owner.name){
                            sub.appendChild(document.createTextNode('Playlist · '));
                            sub.appendChild(linkTo('/user/' + (owner.username || owner.uri.replace('spotify:user:','')), owner.name));
                        } else {
                            sub.textContent = 'Playlist';
                        }
                    } else if(t === 'PodcastEpisodeResponseWrapper' || t === 'EpisodeResponseWrapper'){
                        el.setAttribute('data-kind','episode');
                        el.setAttribute('data-uri',d.uri || '');
                        var cv4 = pickImg(d.coverArt && d.coverArt.sources) || pickImg(d.images && d.images.sources);
                        if(cv4){ var im5=document.createElement('img'); im5.src=cv4; icon.appendChild(im5); } else { icon.innerHTML = iconFor('podcast'); }
                        name.appendChild(linkTo('/episode/' + (d.uri||'').replace(/^spotify:episode:/,''), d.name || ''));
                        var showL = showLinkFor(d, d.podcastV2 || d.show);
                        if(showL){ sub.appendChild(document.createTextNode('Episode · ')); sub.appendChild(showL); }
                        else { sub.textContent = 'Episode'; }
                    } else if(t === 'ShowResponseWrapper'){
                        el.setAttribute('data-kind','show');
                        el.setAttribute('data-uri',d.uri || '');
                        var cv5 = pickImg(d.coverArt && d.coverArt.sources) || pickImg(d.images && d.images.sources);
                        if(cv5){ var im6=document.createElement('img'); im6.src=cv5; icon.appendChild(im6); } else { icon.innerHTML = iconFor('podcast'); }
                        name.appendChild(linkTo('/show/' + (d.uri||'').replace('spotify:show:',''), d.name || ''));
                        sub.textContent = 'Podcast';
                    } else {
                        el.setAttribute('data-kind','search');
                        el.setAttribute('data-text',(d.text||d.name||''));
                        el.setAttribute('data-uri',d.uri || '');
                        icon.innerHTML = iconFor('search');
                        name.textContent = d.text || d.name || '';
                        sub.textContent = '';
                    }

                    tx.appendChild(name);
                    tx.appendChild(sub);
                    el.appendChild(icon);
                    el.appendChild(tx);
                    var k = el.getAttribute('data-kind');
                    var uri = el.getAttribute('data-uri') || '';
                    if(k && k !== 'artist' && k !== 'search' && uri){
                        var ply = document.createElement('div');
                        ply.className = 'spl-splay';
                        ply.innerHTML = iconFor('play');
                        icon.appendChild(ply);
                        icon.addEventListener('click', function(e){
                            e.preventDefault();
                            e.stopPropagation();
                            if(window.playFromUri){
                                window.playFromUri(uri);
                                hidePanel();
                            }
                        });
                        el.appendChild(favBtnFor(uri));
                    }
                    el.addEventListener('mousedown', function(e){ e.preventDefault(); });
                    return el;
                }

                function renderLoading(){
                    var list = panel ? panel.querySelector('.spl-slist') : null;
                    if(!list) return;
                    list.innerHTML = '';
                    var em = document.createElement('div');
                    em.className = 'spl-sem';
                    em.innerHTML = iconFor('search') + '<span>Searching...</span>';
                    list.appendChild(em);
                }

                function renderResults(items){
                    var list = panel ? panel.querySelector('.spl-slist') : null;
                    if(!list) return;
                    list.innerHTML = '';
                    if(!items || !items.length){
                        var em = document.createElement('div');
                        em.className = 'spl-sem';
                        em.textContent = 'No results';
                        list.appendChild(em);
                        return;
                    }
                    for(var i=0;i<items.length;i++){
                        list.appendChild(rowFor(items[i]));
                    }
                }

                function renderRecent(items){
                    var list = panel ? panel.querySelector('.spl-slist') : null;
                    if(!list) return;
                    list.innerHTML = '';
                    if(!items || !items.length){
                        var em = document.createElement('div');
                        em.className = 'spl-sem';
                        em.textContent = 'No recent searches';
                        list.appendChild(em);
                        return;
                    }
                    var t = document.createElement('div');
                    t.className = 'spl-stitle';
                    t.textContent = 'Recent searches';
                    list.appendChild(t);
                    for(var i=0;i<items.length;i++){
                        list.appendChild(rowFor(items[i]));
                    }
                }

                function doRecent(){
                    var my = ++seq;
                    if(!window.spotAuthToken){ return; }
                    window.__splOwnCall=true;
                    fetch('https://api-partner.spotify.com/pathfinder/v2/query', {
                        method:'POST',
                        headers:{
                            'Authorization': window.spotAuthToken,
                            'Client-Token': window.spotCliToken || '',
                            'Content-Type':'application/json'
                        },
                        body: JSON.stringify({
                            variables:{limit:50,includeAuthors:true,includeEpisodeContentRatingsV2:true},
                            operationName:'recentSearches',
                            extensions:{persistedQuery:{version:1,sha256Hash:window.opHash('recentSearches',RECENT_HASH)}}
                        })
                    }).then(function(r){ return r.json(); }).then(function(data){
                        if(my !== seq) return;
                        var items = data && data.data && data.data.recentSearches && data.data.recentSearches.recentSearchesItems && data.data.recentSearches.recentSearchesItems.items || [];
                        var flat = [];
                        for(var i=0;i<items.length;i++){
                            if(items[i] && items[i].data) flat.push(items[i]);
                        }
                        renderRecent(flat);
                    }).catch(function(){});
                    window.__splOwnCall=false;
                }

                function doSearch(q){
                    var my = ++seq;
                    if(!window.spotAuthToken){ return; }
                    window.__splOwnCall=true;
                    fetch('https://api-partner.spotify.com/pathfinder/v2/query', {
                        method:'POST',
                        headers:{
                            'Authorization': window.spotAuthToken,
                            'Client-Token': window.spotCliToken || '',
                            'Content-Type':'application/json'
                        },
                        body: JSON.stringify({
                            variables:{query:q,limit:16,numberOfTopResults:16,offset:0,includeAuthors:true,includeAlbumPreReleases:true,includeEpisodeContentRatingsV2:true},
                            operationName:'searchSuggestions',
                            extensions:{persistedQuery:{version:1,sha256Hash:window.opHash('searchSuggestions',HASH)}}
                        })
                    }).then(function(r){ return r.json(); }).then(function(data){
                        if(my !== seq) return;
                        var items = data && data.data && data.data.searchV2 && data.data.searchV2.topResultsV2 && data.data.searchV2.topResultsV2.itemsV2 || [];
                        var flat = [];
                        for(var i=0;i<items.length;i++){
                            if(items[i] && items[i].item) flat.push(items[i].item);
                        }
                        cachePut(q, flat);
                        renderResults(flat);
                    }).catch(function(){});
                    window.__splOwnCall=false;
                }

                function onInput(){
                    var v = pInput.value.trim();
                    if(!v){
                        lastQ = '';
                        clearTimeout(debTimer);
                        renderLoading();
                        doRecent();
                        return;
                    }
                    if(v === lastQ) return;
                    lastQ = v;
                    clearTimeout(debTimer);
                    debTimer = setTimeout(function(){
                        var hit = RES_CACHE[v];
                        if (hit) { seq++; renderResults(hit.items); }
                        if (!hit || (Date.now() - hit.t) > 30000) {
                            if (!hit) renderLoading();
                            doSearch(v);
                        }
                    }, 220);
                }

                function buildPanel(){
                    if(panel) return;
                    panel = document.createElement('div');
                    panel.id = 'splSearchPanel';

                    var head = document.createElement('div');
                    head.className = 'spl-sph';

                    pInput = document.createElement('input');
                    pInput.className = 'spl-spi';
                    pInput.type = 'text';
                    pInput.placeholder = 'What do you want to play?';
                    pInput.setAttribute('spellcheck','false');
                    pInput.autocomplete = 'off';

                    var br = document.createElement('button');
                    br.className = 'spl-sbr';
                    br.setAttribute('aria-label','Browse');
                    br.innerHTML = iconFor('browse');
                    br.addEventListener('mousedown', function(e){ e.preventDefault(); });
                    br.addEventListener('click', function(e){
                        e.preventDefault();
                        e.stopPropagation();
                        var q = (pInput.value||'').trim();
                        hidePanel();
                        if(q) navTo('/search/' + encodeURIComponent(q));
                        else navTo('/search');
                    });

                    var x = document.createElement('button');
                    x.className = 'spl-spx';
                    x.setAttribute('aria-label','Clear search');
                    x.innerHTML = iconFor('clear');
                    x.addEventListener('mousedown', function(e){ e.preventDefault(); });
                    x.addEventListener('click', function(){
                        pInput.value = '';
                        lastQ = '';
                        clearTimeout(debTimer);
                        renderLoading();
                        doRecent();
                    });

                    head.appendChild(pInput);
                    head.appendChild(x);
                    head.appendChild(br);

                    var list = document.createElement('div');
                    list.className = 'spl-slist';

                    panel.appendChild(head);
                    panel.appendChild(list);
                    document.body.appendChild(panel);

                    pInput.addEventListener('input', onInput);
                    pInput.addEventListener('keydown', function(e){
                        if(e.key === 'Escape'){
                            if(pInput.value){ pInput.value=''; lastQ=''; clearTimeout(debTimer); renderLoading(); doRecent(); }
                            else hidePanel();
                        } else if(e.key === 'Enter'){
                            e.preventDefault();
                            var q = (pInput.value||'').trim();
                            if(q){
                                hidePanel();
                                navTo('/search/' + encodeURIComponent(q));
                            }
                        }
                    });

                    document.addEventListener('mousedown', function(e){
                        if(panel.style.display !== 'none' && Date.now() >= showGuardUntil && !panel.contains(e.target) && !(anchoredBtn && anchoredBtn.contains(e.target))){
                            hidePanel();
                        }
                    }, true);
                    document.addEventListener('scroll', function(e){
                        if(panel.style.display !== 'none' && Date.now() >= showGuardUntil){
                            var t = e.target;
                            if(!(t === panel || (panel.contains && panel.contains(t)))) hidePanel();
                        }
                    }, true);
                }

                function bindSearchIcon(){
                    var icon = document.querySelector('#global-nav-bar button[data-testid="search-icon"]');
                    if(!icon || icon._splSearch) return;
                    icon._splSearch = true;
                    anchoredBtn = icon;
                    icon.addEventListener('click', function(e){
                        e.preventDefault();
                        e.stopPropagation();
                        if(panel && panel.style.display !== 'none'){ hidePanel(); }
                        else { buildPanel(); showPanel(); }
                    }, true);
                }

                css();
                if(window.visualViewport){
                    window.visualViewport.addEventListener('resize', onViewportResize);
                }
                window.addEventListener('resize', onViewportResize);
                bindSearchIcon();
                var navBar = document.getElementById('global-nav-bar');
                var mo = null;
                var moTarget = null;
                function startMo(){
                    navBar = document.getElementById('global-nav-bar');
                    if(!navBar) return;
                    if(mo && moTarget === navBar) return;
                    if(mo) mo.disconnect();
                    mo = new MutationObserver(function(){
                        if(window.__splBg||window.__splBusy) return;
                        var icon = document.querySelector('#global-nav-bar button[data-testid="search-icon"]');
                        if(icon && !icon._splSearch) bindSearchIcon();
                    });
                    mo.observe(navBar, { childList: true, subtree: true });
                    moTarget = navBar;
                }
                startMo();
                var navMo = new MutationObserver(function(){ startMo(); });
                function watchBody(){
                    if(document.body) navMo.observe(document.body, { childList: true, subtree: false });
                }
                watchBody();
                if(!navBar) document.addEventListener('DOMContentLoaded', watchBody, { once: true });
                var int = setInterval(function(){
                    if(window.__splBg||window.__splBusy) return;
                    if(navBar && !navBar.isConnected) startMo();
                    bindSearchIcon();
                }, 2000);
            })();
        """;

    /**
     * Shared instance for callers that want an object reference; all behaviour lives in the
     * CONTENT string.
     */
    public static final SearchOverlay INSTANCE = new SearchOverlay();
}
