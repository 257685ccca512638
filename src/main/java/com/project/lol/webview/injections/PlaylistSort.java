/*
 * Exposes, as a string, a browser script that saves a sort field and direction for each playlist
 * or album page in localStorage and applies it inside the web player. A wrapped window.fetch
 * catches playlist and album track queries. It fetches up to 1000 tracks once, sorts them, and
 * answers later page requests from that held copy. A capture-phase click listener, a
 * MutationObserver and a two-second tick keep the column-header arrows and an added "Sort by" menu
 * section in step with the saved state. Playlist changes refresh by invalidating matching cached
 * queries, and album changes reload the page.
 */
package com.project.lol.webview.injections;

/**
 * Only carries the script text; nothing here runs it. Inside the script, a request is rewritten
 * only when a saved sort exists for its uri. On the first hit, the script refetches at offset 0
 * with limit 1000, sorts the items, and holds them for 30 seconds under their field:order key.
 * Later pages are sliced from that copy. Example: with 300 held tracks, a request with offset 100
 * and limit 50 gets tracks 100 to 149, rebuilt as a JSON 200 response. Null values sort last in
 * both directions, so DESC flips only non-null comparisons. At most four held entries survive, and
 * the current uri's entry is always kept.
 */
public final class PlaylistSort {

    /**
     * Private so code outside the class cannot construct it, leaving INSTANCE as the only object.
     * In the script, clicking a Sort by row cycles its field from ascending to descending to
     * cleared. Any change redraws the header marks. On playlists it then invalidates every cached
     * query whose serialized key contains the uri. On album pages it reloads instead, at most
     * twice per sort key in a session, counted in sessionStorage. Album pages offer only Title and
     * Duration, since their values come from the plain track object. Date added appears on
     * playlists only once its column is seen in the columns menu or the headers.
     */
    private PlaylistSort() {}

    // Script injected into the web player: keeps a per-playlist/album sort order and reorders
    // the track lists returned by the pathfinder API, plus a "Sort by" section in the columns menu.
    public static final String CONTENT = """
        (function(){
            if (window.splPlaylistSort) return;

            var LS_KEY = 'spotilol_playlist_sort';
            var RELOAD_KEY = 'spotilol_sort_reload';
            var MAX_LIMIT = 1000;
            var TTL = 30000;
            var STYLE_ID = 'spotilol-sort-style';
            var TICK_MS = 2000;
            var DECOR_DELAY = 250;
            var HELD_MAX = 4;

            var ADDED_AT_RE = /added|ajout|adici|a\\u00f1adid|aggiunt|hinzugef|\\u0434\\u043e\\u0431\\u0430\\u0432|ditambah|toegevoegd/i;

            var HAS_WEAKMAP = (typeof WeakMap === 'function');
            var HAS_SET = (typeof Set === 'function');

            var map = {};
            try {
                var raw = localStorage.getItem(LS_KEY);
                if (raw) {
                    var parsedStore = JSON.parse(raw);
                    if (parsedStore && !parsedStore.field) map = parsedStore;
                }
            } catch(e){ map = {}; }

            var state = null;
            var stateUri = null;
            var held = {};
            var sortedHits = {};
            var qcCache = null;
            var menuTimer = null;
            var decorTimer = null;
            var domObserver = null;
            var applyTimer = null;
            var queryKeyCache = HAS_WEAKMAP ? new WeakMap() : null;
            var cellFieldCache = HAS_WEAKMAP ? new WeakMap() : null;

            var uriPath = null, uriVal = null, uriIsAlbum = false;

            var SORT_FIELDS = [
                ['TITLE_AND_ARTIST', '', 'Title'],
                ['ALBUM', 'ALBUM', 'Album'],
                ['ADDED_AT', 'ADDED_AT', 'Date added'],
                ['RELEASE_DATE', 'RELEASE_DATE', 'Release date'],
                ['DURATION', 'DURATION', 'Duration']
            ];

            function enabled(){ return window.__splPlaylistSortEnabled !== false; }
            function keyOf(st){ return st ? st.field + ':' + st.order : ''; }
            function sortKey(){ return keyOf(state); }

            function currentUri(){
                var path = location.pathname;
                if (path === uriPath) return uriVal;
                uriPath = path;
                var m = path.match(/^\\/playlist\\/([A-Za-z0-9]+)/);
                if (m) { uriVal = 'spotify:playlist:' + m[1]; uriIsAlbum = false; return uriVal; }
                m = path.match(/^\\/album\\/([A-Za-z0-9]+)/);
                if (m) { uriVal = 'spotify:album:' + m[1]; uriIsAlbum = true; return uriVal; }
                uriVal = null;
                uriIsAlbum = /^\\/album\\//.test(path);
                return uriVal;
            }
            function albumPage(){ currentUri(); return uriIsAlbum; }

            function stateFor(uri){
                var s = uri ? map[uri] : null;
                if (s && (!s.field || (s.order !== 'ASC' && s.order !== 'DESC'))) return null;
                return s || null;
            }
            function syncState(){
                var uri = currentUri();
                if (uri === stateUri) return false;
                stateUri = uri;
                state = stateFor(uri);
                return true;
            }
            function save(){
                try { localStorage.setItem(LS_KEY, JSON.stringify(map)); } catch(e){}
            }

            function valueOf(item, field){
                if (albumPage()) {
                    var t = item && item.track;
                    if (!t) return null;
                    if (field === 'TITLE_AND_ARTIST') return t.name || null;
                    if (field === 'DURATION') return (t.duration && t.duration.totalMilliseconds) || 0;
                    return null;
                }
                var d = item && item.itemV2 ? item.itemV2.data : null;
                if (!d) return null;
                switch (field) {
                    case 'TITLE_AND_ARTIST': return d.name || null;
                    case 'ALBUM': return (d.albumOfTrack && d.albumOfTrack.name) || null;
                    case 'DURATION': return (d.trackDuration && d.trackDuration.totalMilliseconds) || 0;
                    case 'RELEASE_DATE': return (d.albumOfTrack && d.albumOfTrack.date && d.albumOfTrack.date.isoString) || null;
                    case 'ADDED_AT': return (item.addedAt && item.addedAt.isoString) || null;
                }
                return null;
            }

            function sortItems(items, st){
                if (!st || !items.length) return items;
                var field = st.field;
                var dir = st.order === 'DESC' ? -1 : 1;
                var n = items.length;
                var pairs = new Array(n);
                for (var i = 0; i < n; i++) pairs[i] = [valueOf(items[i], field), items[i]];
                pairs.sort(function(a, b){
                    var x = a[0], y = b[0];
                    if (x === null && y === null) return 0;
                    if (x === null) return 1;
                    if (y === null) return -1;
                    if (typeof x === 'string' || typeof y === 'string') {
                        return String(x).localeCompare(String(y)) * dir;
                    }
                    if (x === y) return 0;
                    return (x < y ? -1 : 1) * dir;
                });
                var out = new Array(n);
                for (i = 0; i < n; i++) out[i] = pairs[i][1];
                return out;
            }

            function readItems(j){
                try { return j.data.playlistV2.content.items || null; } catch(e){}
                try { return j.data.albumUnion.tracksV2.items || null; } catch(e){}
                return null;
            }
            function readTotal(j, fallback){
                try {
                    var t = j.data.playlistV2.content.totalCount;
                    if (typeof t === 'number') return t;
                } catch(e){}
                try {
                    var a = j.data.albumUnion.tracksV2.totalCount;
                    if (typeof a === 'number') return a;
                } catch(e){}
                return fallback;
            }
            function rebuild(j, items){
                var out = j;
                try {
                    if (j.data.playlistV2) {
                        var content = Object.assign({}, j.data.playlistV2.content, { items: items });
                        var pv2 = Object.assign({}, j.data.playlistV2, { content: content });
                        out = Object.assign({}, j, { data: Object.assign({}, j.data, { playlistV2: pv2 }) });
                    } else if (j.data.albumUnion) {
                        var tv2 = Object.assign({}, j.data.albumUnion.tracksV2, { items: items });
                        var au = Object.assign({}, j.data.albumUnion, { tracksV2: tv2 });
                        out = Object.assign({}, j, { data: Object.assign({}, j.data, { albumUnion: au }) });
                    }
                } catch(e){}
                var headers = null;
                try {
                    headers = new Headers();
                    headers.set('content-type', 'application/json');
                } catch(e){ headers = null; }
                return new Response(JSON.stringify(out), { status: 200, statusText: 'OK', headers: headers });
            }

            function isQueryClient(v){
                return !!(v && typeof v.getQueryData === 'function' && typeof v.invalidateQueries === 'function');
            }
            function findQueryClient(){
                if (qcCache) return qcCache;
                var el = document.querySelector('[data-testid="playlist-tracklist"]') || document.body;
                if (!el) return null;
                var keys = Object.keys(el), fkey = null;
                for (var i = 0; i < keys.length; i++) {
                    if (keys[i].indexOf('__reactFiber$') === 0) { fkey = keys[i]; break; }
                }
                if (!fkey) return null;
                var fiber = el[fkey];
                while (fiber) {
                    var props = fiber.memoizedProps;
                    if (props && isQueryClient(props.value)) { qcCache = props.value; return qcCache; }
                    fiber = fiber.return;
                }
                var root = el[fkey];
                while (root && root.return) root = root.return;
                if (!root || !HAS_SET) return null;
                var stack = [root], seen = new Set(), guard = 0;
                while (stack.length && guard++ < 60000) {
                    var node = stack.pop();
                    if (!node || seen.has(node)) continue;
                    seen.add(node);
                    var p = node.memoizedProps;
                    if (p && isQueryClient(p.value)) { qcCache = p.value; return qcCache; }
                    if (node.child) stack.push(node.child);
                    if (node.sibling) stack.push(node.sibling);
                }
                return null;
            }

            function queryKeyString(q){
                if (queryKeyCache) {
                    var cached = queryKeyCache.get(q);
                    if (cached !== undefined) return cached;
                }
                var str = null;
                try { str = JSON.stringify(q.queryKey); } catch(e){ str = null; }
                if (queryKeyCache && str !== null) queryKeyCache.set(q, str);
                return str;
            }

            function apply(){
                var uri = currentUri();
                if (!uri || albumPage()) return false;
                var st = stateFor(uri);
                var wasSorted = !!held[uri] || !!st;
                held[uri] = null;
                if (!enabled() || !wasSorted) return false;
                var qc = findQueryClient();
                if (!qc || typeof qc.getQueryCache !== 'function') return false;
                var all = [];
                try { all = qc.getQueryCache().getAll() || []; } catch(e){ return false; }
                var hit = false;
                for (var i = 0; i < all.length; i++) {
                    var q = all[i];
                    if (!q || !q.queryKey) continue;
                    var str = queryKeyString(q);
                    if (str === null || str.indexOf(uri) === -1) continue;
                    try { qc.invalidateQueries({ queryKey: q.queryKey }); hit = true; } catch(e){}
                }
                return hit;
            }

            function injectStyle(){
                if (document.getElementById(STYLE_ID)) return;
                var s = document.createElement('style');
                s.id = STYLE_ID;
                s.textContent =
                    '[role="columnheader"][data-spl-sort]{-webkit-user-select:none;user-select:none}' +
                    '[role="columnheader"][data-spl-sort="ASC"]::after{content:"\\\\25B2";font-size:8px;margin-left:4px;opacity:.9}' +
                    '[role="columnheader"][data-spl-sort="DESC"]::after{content:"\\\\25BC";font-size:8px;margin-left:4px;opacity:.9}' +
                    '[data-spl-opt="head"]{border-top:1px solid rgba(255,255,255,.12)}' +
                    '.spl-sort-arrow{display:flex;align-items:center;justify-content:center;width:16px;height:16px;font-size:9px;line-height:1;color:var(--text-bright-accent,#1ed760)}';
                (document.head || document.documentElement).appendChild(s);
            }

            function fieldFor(label){
                var t = String(label || '').replace(/\\s+/g, ' ').trim().toLowerCase();
                if (!t) return null;
                if (t.indexOf('title') === 0) return 'TITLE_AND_ARTIST';
                if (t === 'album') return 'ALBUM';
                if (t.indexOf('duration') === 0) return 'DURATION';
                if (t.indexOf('release') === 0) return 'RELEASE_DATE';
                if (ADDED_AT_RE.test(t)) return 'ADDED_AT';
                return null;
            }
            function labelOf(cell){
                var label = cell.textContent || '';
                if (!label.trim()) {
                    var icon = cell.querySelector('[aria-label]');
                    if (icon) label = icon.getAttribute('aria-label') || '';
                }
                return label;
            }
            function fieldForCell(cell){
                if (cellFieldCache) {
                    var f = cellFieldCache.get(cell);
                    if (f !== undefined) return f;
                }
                var v = fieldFor(labelOf(cell));
                if (cellFieldCache && v) cellFieldCache.set(cell, v);
                return v;
            }

            function decorate(){
                try {
                    syncState();
                    injectStyle();
                    var on = enabled() && !!currentUri();
                    var cells = document.querySelectorAll('[role="columnheader"]');
                    for (var i = 0; i < cells.length; i++) {
                        var cell = cells[i];
                        var field = on ? fieldForCell(cell) : null;
                        if (!field) {
                            if (cell.hasAttribute('data-spl-sort')) cell.removeAttribute('data-spl-sort');
                            continue;
                        }
                        var active = (state && state.field === field) ? state.order : '';
                        var wantAria = active ? (active === 'ASC' ? 'ascending' : 'descending') : 'none';

                        if ((cell.getAttribute('data-spl-sort') || '') !== active
                            || (cell.getAttribute('aria-sort') || '') !== wantAria) {
                            if (active) cell.setAttribute('data-spl-sort', active);
                            else if (cell.hasAttribute('data-spl-sort')) cell.removeAttribute('data-spl-sort');
                            cell.setAttribute('aria-sort', wantAria);
                        }
                    }
                    if (on) injectMenu();
                } catch(e){}
            }

            function columnsMenu(){
                var menu = document.getElementById('context-menu');
                if (!menu || !menu.children || !menu.children.length) return null;
                if (!menu.querySelector('button[role="menuitemcheckbox"][data-column]')) return null;
                return menu.querySelector('ul[role="menu"]');
            }
            function sectionTemplate(ul){
                for (var i = 0; i < ul.children.length; i++) {
                    var li = ul.children[i];
                    if (li.tagName === 'LI' && !li.querySelector('button')) return li.cloneNode(true);
                }
                return null;
            }
            function rowTemplate(ul){
                var b = ul.querySelector('button[role="menuitemcheckbox"][data-column]');
                return (b && b.closest('li')) ? b.closest('li').cloneNode(true) : null;
            }
            function arrowFor(li, active){
                var mark = li.querySelector('.spl-sort-arrow');
                if (!mark) return;
                mark.textContent = active ? (active === 'DESC' ? '\\u25BC' : '\\u25B2') : '';
            }
            function setActive(li, active){
                var btn = li.querySelector('button');
                if (!btn) return;
                btn.setAttribute('aria-checked', active ? 'true' : 'false');
                var sp = btn.querySelector('[data-encore-id="text"]');
                if (sp) {
                    if (active) sp.className = sp.className.replace('encore-internal-color-text-base', 'encore-internal-color-text-bright-accent');
                    else sp.className = sp.className.replace('encore-internal-color-text-bright-accent', 'encore-internal-color-text-base');
                }
                arrowFor(li, active);
            }
            function columnLabel(ul, col, fallback){
                if (!col) return fallback;
                var b = ul.querySelector('button[role="menuitemcheckbox"][data-column="' + col + '"]');
                var sp = b ? b.querySelector('span') : null;
                var t = sp ? String(sp.textContent || '').replace(/\\s+/g, ' ').trim() : '';
                return t || fallback;
            }
            function collectHeaderLabels(){
                var out = {};
                var cells = document.querySelectorAll('[role="columnheader"]');
                for (var i = 0; i < cells.length; i++) {
                    var f = fieldForCell(cells[i]);
                    if (f && !out[f]) {
                        var t = String(labelOf(cells[i]) || '').replace(/\\s+/g, ' ').trim();
                        if (t) out[f] = t;
                    }
                }
                return out;
            }

            var supportedSeen = {};
            function fieldSupported(field){
                if (albumPage()) return field === 'TITLE_AND_ARTIST' || field === 'DURATION';
                if (field !== 'ADDED_AT') return true;
                if (supportedSeen[field]) return true;
                var ul = columnsMenu();
                if (ul && ul.querySelector('button[role="menuitemcheckbox"][data-column="' + field + '"]')) {
                    supportedSeen[field] = true;
                    return true;
                }
                var cells = document.querySelectorAll('[role="columnheader"]');
                for (var i = 0; i < cells.length; i++) {
                    if (fieldForCell(cells[i]) === field) { supportedSeen[field] = true; return true; }
                }
                return false;
            }
            function dropMenuRows(ul){
                var old = ul.querySelectorAll('[data-spl-opt]');
                for (var i = 0; i < old.length; i++) {
                    var li = old[i].closest ? old[i].closest('li') : null;
                    if (li && li.parentNode) li.parentNode.removeChild(li);
                    else if (old[i].parentNode) old[i].parentNode.removeChild(old[i]);
                }
            }

            function injectMenu(){
                try {
                    if (!enabled() || !currentUri()) return;
                    var ul = columnsMenu();
                    if (!ul) return;
                    var stamp = sortKey();
                    if (ul.querySelectorAll('[data-spl-opt]').length && ul.getAttribute('data-spl-menu') === stamp) return;
                    dropMenuRows(ul);
                    var row = rowTemplate(ul);
                    if (!row) return;
                    var labels = collectHeaderLabels();
                    var head = sectionTemplate(ul);
                    if (head) {
                        var hs = head.querySelector('span');
                        if (hs) hs.textContent = 'Sort by';
                        head.setAttribute('data-spl-opt', 'head');
                        ul.appendChild(head);
                    }
                    for (var i = 0; i < SORT_FIELDS.length; i++) {
                        var field = SORT_FIELDS[i][0];
                        if (!fieldSupported(field)) continue;
                        var label = columnLabel(ul, SORT_FIELDS[i][1], labels[field] || SORT_FIELDS[i][2]);
                        var active = (state && state.field === field) ? state.order : '';
                        var li = row.cloneNode(true);
                        var btn = li.querySelector('button');
                        if (!btn) continue;
                        btn.setAttribute('data-spl-opt', 'field');
                        btn.setAttribute('data-spl-field', field);
                        btn.setAttribute('role', 'menuitemradio');
                        btn.setAttribute('aria-label', label);
                        btn.removeAttribute('data-column');
                        var cb = btn.querySelector('[data-encore-id="formCheckbox"]');
                        if (cb && cb.parentNode) {
                            var mark = document.createElement('span');
                            mark.className = 'spl-sort-arrow';
                            mark.setAttribute('aria-hidden', 'true');
                            cb.parentNode.replaceChild(mark, cb);
                        }
                        var sp = btn.querySelector('[data-encore-id="text"]');
                        if (sp) sp.textContent = label;
                        if (active) btn.setAttribute('aria-label', label + (active === 'DESC' ? ', z to a' : ', a to z'));
                        setActive(li, active);
                        ul.appendChild(li);
                    }
                    ul.setAttribute('data-spl-menu', stamp);
                } catch(e){}
            }
            function scheduleMenu(){
                if (menuTimer) return;
                menuTimer = setTimeout(function(){ menuTimer = null; injectMenu(); }, 80);
            }
            function scheduleDecorate(){
                if (decorTimer) return;
                decorTimer = setTimeout(function(){ decorTimer = null; tick(); }, DECOR_DELAY);
            }
            function observeDom(){
                try {
                    if (domObserver || !window.MutationObserver) return;
                    var root = document.body || document.documentElement;
                    if (!root) return;
                    domObserver = new MutationObserver(function(muts){
                        var added = false;
                        for (var i = 0; i < muts.length; i++) {
                            if (muts[i].addedNodes && muts[i].addedNodes.length) { added = true; break; }
                        }
                        if (!added) return;
                        if (document.getElementById('context-menu')) scheduleMenu();
                        scheduleDecorate();
                    });
                    domObserver.observe(root, { childList: true, subtree: true });
                } catch(e){}
            }

            function albumReload(){
                var key = sortKey() || 'off';
                var n = 0;
                try { n = parseInt(sessionStorage.getItem(RELOAD_KEY + ':' + key) || '0', 10) || 0; } catch(e){}
                if (n >= 2) return;
                try { sessionStorage.setItem(RELOAD_KEY + ':' + key, String(n + 1)); } catch(e){}
                setTimeout(function(){ try { location.reload(); } catch(e){} }, 200);
            }
            function afterSortChange(){
                decorate();
                if (!albumPage()) { apply(); return; }
                albumReload();
            }
            function setSort(field, order){
                var uri = currentUri();
                if (!field) { clearSort(); return; }
                if (!uri) return;
                map[uri] = { field: field, order: order === 'DESC' ? 'DESC' : 'ASC' };
                save();
                state = map[uri];
                stateUri = uri;
                afterSortChange();
            }
            function clearSort(){
                var uri = currentUri();
                if (uri && map[uri]) { delete map[uri]; save(); }
                state = null;
                stateUri = uri;
                afterSortChange();
            }
            function toggleField(field){
                if (!field) return;
                if (state && state.field === field && state.order === 'ASC') { setSort(field, 'DESC'); return; }
                if (state && state.field === field && state.order === 'DESC') { clearSort(); return; }
                setSort(field, 'ASC');
            }
            function sortAvailable(){
                if (!enabled() || !currentUri()) return false;
                for (var i = 0; i < SORT_FIELDS.length; i++) {
                    if (fieldSupported(SORT_FIELDS[i][0])) return true;
                }
                return false;
            }
            function refresh(){
                afterSortChange();
            }
            function applySavedSort(){
                if (applyTimer) { clearTimeout(applyTimer); applyTimer = null; }
                var target = currentUri();
                var tries = 0;
                (function run(){
                    applyTimer = null;
                    if (!state || albumPage()) return;
                    var uri = currentUri();
                    if (!uri || uri !== target) return;
                    var h = held[uri];
                    if (h && h.key === keyOf(state)) return;
                    if (apply()) return;
                    if (++tries >= 4) return;
                    applyTimer = setTimeout(run, 2000);
                })();
            }
            function tick(){
                var changed = syncState();
                decorate();
                if (changed && state && !albumPage()) applySavedSort();
            }

            window.splPlaylistSort = {
                get: function(){ return state ? { field: state.field, order: state.order } : null; },
                set: setSort,
                clear: clearSort,
                cycle: toggleField,
                available: sortAvailable,
                refresh: refresh
            };

            function pruneHeld(keep){
                var ks = Object.keys(held);
                if (ks.length <= HELD_MAX) return;
                ks.sort(function(a, b){
                    var ta = (a === keep) ? Infinity : (held[a] ? held[a].ts : 0);
                    var tb = (b === keep) ? Infinity : (held[b] ? held[b].ts : 0);
                    return tb - ta;
                });
                for (var i = HELD_MAX; i < ks.length; i++) delete held[ks[i]];
            }

            var prevFetch = window.fetch.bind(window);
            window.fetch = function(input, init){
                try {
                    var url = typeof input === 'string' ? input : (input && input.url) || '';
                    if (url.indexOf('api-partner.spotify.com/pathfinder') === -1 || !init || !init.body) {
                        return prevFetch(input, init);
                    }
                    var body = init.body;
                    var parsed;
                    if (typeof body === 'string') {
                        if (body.indexOf('fetchPlaylist') === -1 && body.indexOf('getAlbum') === -1) {
                            return prevFetch(input, init);
                        }
                        parsed = JSON.parse(body);
                    } else {
                        parsed = body;
                    }
                    var op = parsed && parsed.operationName;
                    var playlistOp = (op === 'fetchPlaylistContents' || op === 'fetchPlaylist');
                    if (!parsed || (op !== 'getAlbum' && !playlistOp)) {
                        return prevFetch(input, init);
                    }
                    var vars = parsed.variables || {};
                    var uri = vars.uri;
                    var want = playlistOp ? 'spotify:playlist:' : 'spotify:album:';
                    if (!uri || String(uri).indexOf(want) !== 0) return prevFetch(input, init);
                    var st = stateFor(uri);
                    if (!enabled() || !st) return prevFetch(input, init);

                    var offset = vars.offset | 0;
                    var limit = (vars.limit | 0) || 50;
                    var key = keyOf(st);
                    var hit = held[uri];
                    if (!hit || hit.key !== key || (Date.now() - hit.ts) >= TTL) hit = null;

                    if (hit && (offset < hit.items.length || hit.total <= hit.items.length)) {
                        return Promise.resolve(rebuild(hit.envelope, hit.items.slice(offset, offset + limit)));
                    }

                    if (!hit) {
                        var req = Object.assign({}, parsed);
                        req.variables = Object.assign({}, vars, { offset: 0, limit: MAX_LIMIT });
                        var init2 = Object.assign({}, init);
                        init2.body = typeof body === 'string' ? JSON.stringify(req) : req;
                        return prevFetch(input, init2).then(function(resp){
                            return resp.clone().json().then(function(j){
                                var items = readItems(j);
                                if (!items || !items.length) return prevFetch(input, init);
                                var sorted = sortItems(items, st);
                                held[uri] = {
                                    items: sorted,
                                    envelope: j,
                                    total: readTotal(j, sorted.length),
                                    key: key,
                                    ts: Date.now()
                                };
                                pruneHeld(uri);
                                if (albumPage()) sortedHits[uri + '|' + key] = 1;
                                return rebuild(j, sorted.slice(offset, offset + limit));
                            }).catch(function(){ return resp; });
                        });
                    }

                    return prevFetch(input, init).then(function(resp){
                        return resp.clone().json().then(function(j){
                            var items = readItems(j);
                            if (!items || !items.length) return resp;
                            return rebuild(j, sortItems(items, st));
                        }).catch(function(){ return resp; });
                    });
                } catch(e) {
                    return prevFetch(input, init);
                }
            };

            document.addEventListener('click', function(ev){
                try {
                    var target = ev.target;
                    if (!target || !target.closest) return;
                    var opt = target.closest('[data-spl-opt="field"]');
                    if (!opt) return;
                    ev.preventDefault();
                    ev.stopPropagation();
                    toggleField(opt.getAttribute('data-spl-field'));
                } catch(e){}
            }, true);

            observeDom();
            injectStyle();
            syncState();
            decorate();
            setInterval(tick, TICK_MS);
            if (state) {
                if (albumPage()) {
                    setTimeout(function(){
                        if (sortedHits[currentUri() + '|' + sortKey()]) return;
                        albumReload();
                    }, 2500);
                } else {
                    applyTimer = setTimeout(applySavedSort, 1500);
                }
            }
        })();
    """;
    /**
     * Single shared instance; the class has no instance fields, so this object adds nothing beyond
     * CONTENT, which stays reachable statically. The script reads its saved sorts once at start
     * and discards the stored map when it has a top-level field property. On a sorted playlist it
     * first tries to re-apply after 1.5 seconds, then every 2 seconds, for at most four attempts.
     * It stops early once a held copy matches the current key. On a sorted album it reloads after
     * 2.5 seconds, unless a sorted response was already served for that uri and key.
     */
    public static final PlaylistSort INSTANCE = new PlaylistSort();
}
