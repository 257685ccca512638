/*
 * Holds, as one Java string constant, a JavaScript program that a web view runs inside the web
 * player to answer the native side's media-browse and search requests. fetchMediaItems takes a
 * parent id, either a library category name or a spotify: URI. It sends one GraphQL or REST
 * request, maps the JSON to flat objects with id, name, image, artists and browsable, and posts
 * them as a JSON string to AndBridge.onMediaItemsLoaded. searchMediaItems does the same for a
 * query and reports through AndBridge.onSearchCompleted. The script shares state through window:
 * the auth and client tokens, mediaLib, pendingMediaRequests and likedSongsCache. It calls
 * window.opHash, fetchAllLibrary, parseLibrary, splIsLikedName and mngFetch or oriFetch, which
 * must exist before its functions run.
 */
package com.project.lol.webview.injections;

/**
 * ensureAuthToken polls for the token ten times, 100 ms apart, so a caller waits about one second
 * at most and then goes on even without a token. checkMediaLib shares one in-flight promise unless
 * forced. Its finally clears that promise only if it is still its own run, so an older run that
 * ends late cannot drop a newer forced one. Each category request missing from mediaLib is queued
 * in pendingMediaRequests, and the next successful library load answers every queued id. Any
 * thrown error in fetchMediaItems or searchMediaItems still reports an empty '[]' list, so the
 * native side always gets a reply.
 */
public final class AndroidAuto {
    /**
     * The only instance, since the constructor is private. The class has no instance fields, so
     * all of its data is the static CONTENT string. In the injected search, pushItem drops null
     * items, items without an id and repeated ids. Top results come first, then up to 4 songs, 3
     * albums, 3 playlists and 2 artists, then the remaining items of each kind. For example, with
     * 6 songs and 5 albums the order is the top results, songs 1 to 4, albums 1 to 3, then songs 5
     * and 6 and albums 4 and 5. Any song already listed among the top results is skipped.
     */
    public static final AndroidAuto INSTANCE = new AndroidAuto();

    // Script injected into the web player that loads library, playlist, album, artist and show items
    // and search results, and hands them to the native side through AndBridge.
    public static final String CONTENT =
        "\n" +
        "            window.getGqlHash = function(opName, fb) {\n" +
        "                var h = window.opHash(opName, null);\n" +
        "                if (h) return h;\n" +
        "                try { var s = localStorage.getItem('sp_hash_' + opName); if (s) return s; } catch(e){}\n" +
        "                return fb;\n" +
        "            };\n" +
        "\n" +
        "            window.ensureAuthToken = async function() {\n" +
        "                if (window.spotAuthToken) return true;\n" +
        "                var attempts = 0;\n" +
        "                while (!window.spotAuthToken && attempts < 10) {\n" +
        "                    await new Promise(function(r) { setTimeout(r, 100); });\n" +
        "                    attempts++;\n" +
        "                }\n" +
        "                return !!window.spotAuthToken;\n" +
        "            };\n" +
        "\n" +
        "            window.pendingMediaRequests = window.pendingMediaRequests || new Set();\n" +
        "            var pendingLibPromise = null;\n" +
        "\n" +
        "            window.checkMediaLib = function(force) {\n" +
        "                if (pendingLibPromise && !force) return pendingLibPromise;\n" +
        "                var run = (async function() {\n" +
        "                    try {\n" +
        "                        await window.ensureAuthToken();\n" +
        "                        if (!window.spotAuthToken) return;\n" +
        "                        var allItems = await window.fetchAllLibrary();\n" +
        "                        var lib = window.parseLibrary(allItems);\n" +
        "                        ['playlists','albums','artists','podcasts'].forEach(function(k) {\n" +
        "                            (lib[k]||[]).forEach(function(it) { it.browsable = true; });\n" +
        "                        });\n" +
        "                        var pls = lib.playlists;\n" +
        "                        for (var i = 0; i < pls.length; i++) {\n" +
        "                            var p = pls[i];\n" +
        "                            if (window.splIsLikedName(p.name) || (p.id||'').indexOf('collection') !== -1) {\n" +
        "                                p.id = 'spotify:collection:tracks';\n" +
        "                                p.image = 'https://misc.scdn.co/liked-songs/liked-songs-640.png';\n" +
        "                            }\n" +
        "                        }\n" +
        "                        window.mediaLib = lib;\n" +
        "                        if (window.pendingMediaRequests && window.pendingMediaRequests.size > 0) {\n" +
        "                            var it = window.pendingMediaRequests.values();\n" +
        "                            for (var reqId of it) {\n" +
        "                                var items = (window.mediaLib || {})[reqId] || [];\n" +
        "                                AndBridge.onMediaItemsLoaded(reqId, JSON.stringify(items));\n" +
        "                            }\n" +
        "                            window.pendingMediaRequests.clear();\n" +
        "                        }\n" +
        "                    } catch (e) {\n" +
        "                        console.error('checkMediaLib error:', e);\n" +
        "                    } finally {\n" +
        "                        if (pendingLibPromise === run) pendingLibPromise = null;\n" +
        "                    }\n" +
        "                })();\n" +
        "                pendingLibPromise = run;\n" +
        "                return run;\n" +
        "            };\n" +
        "\n" +
        "            window.likedSongsCache = window.likedSongsCache || null;\n" +
        "\n" +
        "            async function getLikedSongsTracks() {\n" +
        "                if (window.likedSongsCache && window.likedSongsCache.length > 0) {\n" +
        "                    return window.likedSongsCache;\n" +
        "                }\n" +
        "                var activeHash = window.getGqlHash('fetchLibraryTracks', '087278b20b743578a6262c2b0b4bcd20d879c503cc359a2285baf083ef944240');\n" +
        "                try {\n" +
        "                    await window.ensureAuthToken();\n" +
        "                    var headers = {\n" +
        "                        'Authorization': window.spotAuthToken,\n" +
        "                        'Content-Type': 'application/json;charset=UTF-8',\n" +
        "                        'app-platform': 'WebPlayer',\n" +
        "                        'spotify-app-version': '1.2.40.0'\n" +
        "                    };\n" +
        "                    if (window.spotCliToken) {\n" +
        "                        headers['Client-Token'] = window.spotCliToken;\n" +
        "                    }\n" +
        "                    var resp = await (window.mngFetch || oriFetch)('https://api-partner.spotify.com/pathfinder/v2/query', {\n" +
        "                        method: 'POST',\n" +
        "                        mode: 'cors',\n" +
        "                        credentials: 'include',\n" +
        "                        headers: headers,\n" +
        "                        body: JSON.stringify({\n" +
        "                            variables: { offset: 0, limit: 50 },\n" +
        "                            operationName: 'fetchLibraryTracks',\n" +
        "                            extensions: { persistedQuery: { version: 1, sha256Hash: activeHash } }\n" +
        "                        })\n" +
        "                    });\n" +
        "                    if (resp.ok) {\n" +
        "                        var data = await resp.json();\n" +
        "                        var tracksData = data.data && data.data.me && data.data.me.library && data.data.me.library.tracks;\n" +
        "                        if (!tracksData) tracksData = (data.data && data.data.libraryTracks) || null;\n" +
        "                        if (!tracksData) tracksData = (data.data && data.data.me && data.data.me.libraryV3) || data.data || null;\n" +
        "                        var items = (tracksData && tracksData.items) || [];\n" +
        "                        var tracks = items.map(function(elem) {\n" +
        "                            var trackWrapper = elem.track || elem.itemV2 || elem;\n" +
        "                            var trackData = trackWrapper.data || trackWrapper;\n" +
        "                            if (!trackData) return null;\n" +
        "                            var uri = trackWrapper._uri || trackWrapper.uri || trackData.uri || (trackData.id ? 'spotify:track:' + trackData.id : '') || '';\n" +
        "                            if (!uri || uri.indexOf(':track:') === -1) return null;\n" +
        "                            var artists = (trackData.artists && trackData.artists.items) ? trackData.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : (trackData.artists || []).map(function(a) { return a.name; }).filter(Boolean);\n" +
        "                            var albumData = trackData.albumOfTrack || trackData.album || {};\n" +
        "                            var coverUrl = (albumData.coverArt && albumData.coverArt.sources && albumData.coverArt.sources[0] && albumData.coverArt.sources[0].url) || (albumData.images && albumData.images[0] && albumData.images[0].url) || null;\n" +
        "                            return { id: uri, name: trackData.name || trackData.title || 'Unknown Track', image: coverUrl, artists: artists, browsable: false };\n" +
        "                        }).filter(Boolean);\n" +
        "                        if (tracks.length > 0) {\n" +
        "                            window.likedSongsCache = tracks;\n" +
        "                            return tracks;\n" +
        "                        }\n" +
        "                    }\n" +
        "                } catch (e) {\n" +
        "                    console.error('fetchLibraryTracks failed:', e);\n" +
        "                }\n" +
        "                return window.likedSongsCache || [];\n" +
        "            }\n" +
        "\n" +
        "            try {\n" +
        "                (function() {\n" +
        "                    var uBtn = document.querySelector('a[data-testid=\"user-widget-link\"]');\n" +
        "                    if (uBtn) {\n" +
        "                        var href = uBtn.getAttribute('href') || '';\n" +
        "                        var m = href.match(/\\/user\\/([^/?]+)/);\n" +
        "                        if (m && m[1] && m[1] !== 'collection') {\n" +
        "                            window.spotUserId = m[1];\n" +
        "                        }\n" +
        "                    }\n" +
        "                })();\n" +
        "            } catch(e){}\n" +
        "\n" +
        "            async function fetchMediaItems(parentId) {\n" +
        "                try {\n" +
        "                    await window.ensureAuthToken();\n" +
        "                    if (parentId === 'playlists' || parentId === 'albums' || parentId === 'artists' || parentId === 'podcasts') {\n" +
        "                        if (!window.mediaLib || !window.mediaLib[parentId] || !window.mediaLib[parentId].length) {\n" +
        "                            window.pendingMediaRequests.add(parentId);\n" +
        "                            await window.checkMediaLib();\n" +
        "                        }\n" +
        "                        var items = ((window.mediaLib && window.mediaLib[parentId]) || []).map(function(item) {\n" +
        "                            var img = item.image;\n" +
        "                            if (window.splIsLikedName(item.name) || (item.id && (item.id.indexOf('collection') !== -1 || item.id === 'spotify:playlist:liked'))) {\n" +
        "                                img = 'https://misc.scdn.co/liked-songs/liked-songs-640.png';\n" +
        "                            }\n" +
        "                            return { id: item.id, name: item.name, image: img, artists: item.artists || [], browsable: true, isGrid: true };\n" +
        "                        });\n" +
        "                        window.pendingMediaRequests.delete(parentId);\n" +
        "                        AndBridge.onMediaItemsLoaded(parentId, JSON.stringify(items));\n" +
        "                        return;\n" +
        "                    }\n" +
        "\n" +
        "                    if (parentId === 'spotify:collection:tracks' || parentId.indexOf(':collection') !== -1 || parentId.indexOf('spotify:collection') === 0) {\n" +
        "                        var tracks = await getLikedSongsTracks();\n" +
        "                        AndBridge.onMediaItemsLoaded(parentId, JSON.stringify(tracks));\n" +
        "                        return;\n" +
        "                    }\n" +
        "\n" +
        "                    if (parentId.indexOf('spotify:playlist:') === 0 || (parentId.indexOf(':user:') !== -1 && parentId.indexOf(':playlist:') !== -1)) {\n" +
        "                        var resp = await (window.mngFetch || oriFetch)('https://api-partner.spotify.com/pathfinder/v2/query', {\n" +
        "                            method: 'POST',\n" +
        "                            headers: {\n" +
        "                                'Authorization': window.spotAuthToken,\n" +
        "                                'Client-Token': window.spotCliToken,\n" +
        "                                'Content-Type': 'application/json;charset=UTF-8',\n" +
        "                                'app-platform': 'WebPlayer',\n" +
        "                                'spotify-app-version': '1.2.40.0'\n" +
        "                            },\n" +
        "                            body: JSON.stringify({\n" +
        "                                variables: { uri: parentId, offset: 0, limit: 100, enableWatchFeedEntrypoint: false },\n" +
        "                                operationName: 'fetchPlaylist',\n" +
        "                                extensions: { persistedQuery: { version: 1, sha256Hash: window.getGqlHash('fetchPlaylist', '346811f856fb0b7e4f6c59f8ebea78dd081c6e2fb01b77c954b26259d5fc6763') } }\n" +
        "                            })\n" +
        "                        });\n" +
        "                        if (!resp.ok) throw new Error('Failed to fetch playlist: ' + resp.statusText);\n" +
        "                        var data = await resp.json();\n" +
        "                        var playlistObj = data.data && (data.data.playlistV2 || data.data.playlist || data.data.playlistUnion || data.data.me && data.data.me.library || data.data.me);\n" +
        "                        var content = playlistObj && (playlistObj.content || playlistObj.tracks) || playlistObj;\n" +
        "                        var items = (content && content.items) || (playlistObj && playlistObj.items) || [];\n" +
        "                        var tracks = items.map(function(elem) {\n" +
        "                            var itemV2 = elem.itemV2 || elem.item;\n" +
        "                            var trackData = (itemV2 && itemV2.data) || elem.track || itemV2 || elem;\n" +
        "                            if (!trackData) return null;\n" +
        "                            var uri = trackData.uri || trackData._uri || elem.uri || (trackData.id ? 'spotify:track:' + trackData.id : '') || '';\n" +
        "                            if (!uri || uri.indexOf(':track:') === -1) return null;\n" +
        "                            var artists = (trackData.artists && trackData.artists.items) ? trackData.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : (trackData.artists || []).map(function(a) { return a.name; }).filter(Boolean);\n" +
        "                            var albumData = trackData.albumOfTrack || trackData.album || {};\n" +
        "                            var coverUrl = (albumData.coverArt && albumData.coverArt.sources && albumData.coverArt.sources[0] && albumData.coverArt.sources[0].url) || (albumData.images && albumData.images[0] && albumData.images[0].url) || null;\n" +
        "                            return { id: uri, name: trackData.name || trackData.title || 'Unknown Track', image: coverUrl, artists: artists, browsable: false };\n" +
        "                        }).filter(Boolean);\n" +
        "                        AndBridge.onMediaItemsLoaded(parentId, JSON.stringify(tracks));\n" +
        "                        return;\n" +
        "                    }\n" +
        "\n" +
        "                    if (parentId.indexOf('spotify:album:') === 0) {\n" +
        "                        var albumId = parentId.split(':')[2];\n" +
        "                        var resp = await (window.mngFetch || oriFetch)('https://api-partner.spotify.com/pathfinder/v2/query', {\n" +
        "                            method: 'POST',\n" +
        "                            headers: {\n" +
        "                                'Authorization': window.spotAuthToken,\n" +
        "                                'Client-Token': window.spotCliToken,\n" +
        "                                'Content-Type': 'application/json;charset=UTF-8',\n" +
        "                                'app-platform': 'WebPlayer',\n" +
        "                                'spotify-app-version': '1.2.40.0'\n" +
        "                            },\n" +
        "                            body: JSON.stringify({\n" +
        "                                variables: { uri: 'spotify:album:' + albumId, locale: '', offset: 0, limit: 100 },\n" +
        "                                operationName: 'getAlbum',\n" +
        "                                extensions: { persistedQuery: { version: 1, sha256Hash: window.getGqlHash('getAlbum', 'b9bfabef66ed756e5e13f68a942deb60bd4125ec1f1be8cc42769dc0259b4b10') } }\n" +
        "                            })\n" +
        "                        });\n" +
        "                        if (!resp.ok) throw new Error('Failed to fetch album: ' + resp.statusText);\n" +
        "                        var data = await resp.json();\n" +
        "                        var albumData = data.data && (data.data.albumUnion || data.data.album || data.data.albumV2);\n" +
        "                        var albumCover = (albumData && albumData.coverArt && albumData.coverArt.sources && albumData.coverArt.sources[0] && albumData.coverArt.sources[0].url) || (albumData && albumData.images && albumData.images[0] && albumData.images[0].url) || null;\n" +
        "                        var items = (albumData && (albumData.tracksV2 && albumData.tracksV2.items || albumData.tracks && albumData.tracks.items || albumData.tracks)) || [];\n" +
        "                        var tracks = items.map(function(elem) {\n" +
        "                            var trackObj = elem.track || (elem.item && elem.item.data) || elem;\n" +
        "                            if (!trackObj) return null;\n" +
        "                            var uri = trackObj.uri || trackObj._uri || (trackObj.id ? 'spotify:track:' + trackObj.id : '') || '';\n" +
        "                            if (!uri) return null;\n" +
        "                            var artists = (trackObj.artists && trackObj.artists.items) ? trackObj.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : [];\n" +
        "                            return { id: uri, name: trackObj.name || trackObj.title || 'Unknown Track', image: albumCover, artists: artists, browsable: false };\n" +
        "                        }).filter(Boolean);\n" +
        "                        AndBridge.onMediaItemsLoaded(parentId, JSON.stringify(tracks));\n" +
        "                        return;\n" +
        "                    }\n" +
        "\n" +
        "                    if (parentId.indexOf('spotify:artist:') === 0) {\n" +
        "                        var artistId = parentId.split(':')[2];\n" +
        "                        var resp = await (window.mngFetch || oriFetch)('https://api-partner.spotify.com/pathfinder/v2/query', {\n" +
        "                            method: 'POST',\n" +
        "                            headers: {\n" +
        "                                'Authorization': window.spotAuthToken,\n" +
        "                                'Client-Token': window.spotCliToken,\n" +
        "                                'Content-Type': 'application/json;charset=UTF-8',\n" +
        "                                'app-platform': 'WebPlayer',\n" +
        "                                'spotify-app-version': '1.2.40.0'\n" +
        "                            },\n" +
        "                            body: JSON.stringify({\n" +
        "                                variables: { uri: 'spotify:artist:' + artistId, locale: '' },\n" +
        "                                operationName: 'queryArtistOverview',\n" +
        "                                extensions: { persistedQuery: { version: 1, sha256Hash: window.getGqlHash('queryArtistOverview', '5b9e64f43843fa3a9b6a98543600299b0a2cbbbccfdcdcef2402eb9c1017ca4c') } }\n" +
        "                            })\n" +
        "                        });\n" +
        "                        if (!resp.ok) throw new Error('Failed to fetch artist: ' + resp.statusText);\n" +
        "                        var data = await resp.json();\n" +
        "                        var artistData = data.data && (data.data.artistUnion || data.data.artist);\n" +
        "                        var items = (artistData && (artistData.discography && artistData.discography.topTracks && artistData.discography.topTracks.items || artistData.topTracks && artistData.topTracks.items || artistData.topTracks)) || [];\n" +
        "                        var tracks = items.map(function(elem) {\n" +
        "                            var trackObj = elem.track || (elem.item && elem.item.data) || elem;\n" +
        "                            if (!trackObj) return null;\n" +
        "                            var uri = trackObj.uri || trackObj._uri || (trackObj.id ? 'spotify:track:' + trackObj.id : '') || '';\n" +
        "                            if (!uri) return null;\n" +
        "                            var artists = (trackObj.artists && trackObj.artists.items) ? trackObj.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : [];\n" +
        "                            var albumData = trackObj.albumOfTrack || trackObj.album || {};\n" +
        "                            var coverUrl = (albumData.coverArt && albumData.coverArt.sources && albumData.coverArt.sources[0] && albumData.coverArt.sources[0].url) || (albumData.images && albumData.images[0] && albumData.images[0].url) || null;\n" +
        "                            return { id: uri, name: trackObj.name || trackObj.title || 'Unknown Track', image: coverUrl, artists: artists, browsable: false };\n" +
        "                        }).filter(Boolean);\n" +
        "                        AndBridge.onMediaItemsLoaded(parentId, JSON.stringify(tracks));\n" +
        "                        return;\n" +
        "                    }\n" +
        "\n" +
        "                    if (parentId.indexOf('spotify:show:') === 0) {\n" +
        "                        var showId = parentId.split(':')[2];\n" +
        "                        var resp = await (window.mngFetch || oriFetch)('https://api.spotify.com/v1/shows/' + showId + '/episodes?limit=50', {\n" +
        "                            headers: {\n" +
        "                                'Authorization': window.spotAuthToken,\n" +
        "                                'Client-Token': window.spotCliToken,\n" +
        "                                'app-platform': 'WebPlayer'\n" +
        "                            }\n" +
        "                        });\n" +
        "                        if (!resp.ok) throw new Error('Failed to fetch episodes: ' + resp.statusText);\n" +
        "                        var data = await resp.json();\n" +
        "                        var episodes = (data.items || []).map(function(e) {\n" +
        "                            var uri = e.uri || e._uri || (e.id ? 'spotify:episode:' + e.id : '') || '';\n" +
        "                            return { id: uri, name: e.name, image: (e.images && e.images[0] && e.images[0].url) || null, browsable: false };\n" +
        "                        });\n" +
        "                        AndBridge.onMediaItemsLoaded(parentId, JSON.stringify(episodes));\n" +
        "                        return;\n" +
        "                    }\n" +
        "\n" +
        "                    AndBridge.onMediaItemsLoaded(parentId, '[]');\n" +
        "                } catch (e) {\n" +
        "                    console.error('Error loading media items for ' + parentId, e);\n" +
        "                    AndBridge.onMediaItemsLoaded(parentId, '[]');\n" +
        "                }\n" +
        "            }\n" +
        "            window.fetchMediaItems = fetchMediaItems;\n" +
        "\n" +
        "            async function searchMediaItems(query) {\n" +
        "                try {\n" +
        "                    await window.ensureAuthToken();\n" +
        "                    var resp = await (window.mngFetch || oriFetch)('https://api-partner.spotify.com/pathfinder/v2/query', {\n" +
        "                        method: 'POST',\n" +
        "                        headers: {\n" +
        "                            'Authorization': window.spotAuthToken,\n" +
        "                            'Client-Token': window.spotCliToken,\n" +
        "                            'Content-Type': 'application/json;charset=UTF-8',\n" +
        "                            'app-platform': 'WebPlayer',\n" +
        "                            'spotify-app-version': '1.2.40.0'\n" +
        "                        },\n" +
        "                        body: JSON.stringify({\n" +
        "                            variables: { searchTerm: query, offset: 0, limit: 30, numberOfTopResults: 5, includeAudiobooks: false, includeArtistHasConcertsField: false, includePreReleases: false, includeLocalConcertsField: false, includeAuthors: false },\n" +
        "                            operationName: 'searchDesktop',\n" +
        "                            extensions: { persistedQuery: { version: 1, sha256Hash: window.getGqlHash('searchDesktop', '4801118d4a100f756e833d33984436a3899cff359c532f8fd3aaf174b60b3b49') } }\n" +
        "                        })\n" +
        "                    });\n" +
        "                    if (!resp.ok) throw new Error('Search failed: ' + resp.statusText);\n" +
        "                    var data = await resp.json();\n" +
        "                    var searchData = data.data && (data.data.searchV2 || data.data.search);\n" +
        "                    var results = [];\n" +
        "                    var seenUris = new Set();\n" +
        "\n" +
        "                    var pushItem = function(item) {\n" +
        "                        if (!item || !item.id || seenUris.has(item.id)) return;\n" +
        "                        seenUris.add(item.id);\n" +
        "                        results.push(item);\n" +
        "                    };\n" +
        "\n" +
        "                    var topResults = (searchData && (searchData.topResultsV2 && searchData.topResultsV2.items || searchData.topResults && searchData.topResults.items)) || [];\n" +
        "                    topResults.forEach(function(elem) {\n" +
        "                        var itemWrapper = elem.item || elem;\n" +
        "                        var data = itemWrapper.data || itemWrapper;\n" +
        "                        if (!data) return;\n" +
        "                        var typeName = data.__typename || '';\n" +
        "                        var uri = itemWrapper.uri || data.uri || (data.id ? 'spotify:' + typeName.toLowerCase().replace('responsewrapper', '') + ':' + data.id : '') || '';\n" +
        "                        if (!uri) return;\n" +
        "                        var type = 'Song';\n" +
        "                        var isBrowsable = false;\n" +
        "                        var artistsList = [];\n" +
        "                        var img = null;\n" +
        "                        if (uri.indexOf(':track:') !== -1) {\n" +
        "                            type = 'Song'; isBrowsable = false;\n" +
        "                            artistsList = (data.artists && data.artists.items) ? data.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : (data.artists || []).map(function(a) { return a.name; }).filter(Boolean);\n" +
        "                            var albumData = data.albumOfTrack || data.album || {};\n" +
        "                            img = (albumData.coverArt && albumData.coverArt.sources && albumData.coverArt.sources[0] && albumData.coverArt.sources[0].url) || (albumData.images && albumData.images[0] && albumData.images[0].url) || null;\n" +
        "                        } else if (uri.indexOf(':artist:') !== -1) {\n" +
        "                            type = 'Artist'; isBrowsable = true;\n" +
        "                            img = (data.visuals && data.visuals.avatarImage && data.visuals.avatarImage.sources && data.visuals.avatarImage.sources[0] && data.visuals.avatarImage.sources[0].url) || (data.images && data.images[0] && data.images[0].url) || null;\n" +
        "                        } else if (uri.indexOf(':album:') !== -1) {\n" +
        "                            type = 'Album'; isBrowsable = true;\n" +
        "                            artistsList = (data.artists && data.artists.items) ? data.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : [];\n" +
        "                            img = (data.coverArt && data.coverArt.sources && data.coverArt.sources[0] && data.coverArt.sources[0].url) || (data.images && data.images[0] && data.images[0].url) || null;\n" +
        "                        } else if (uri.indexOf(':playlist:') !== -1) {\n" +
        "                            type = 'Playlist'; isBrowsable = true;\n" +
        "                            var owner = (data.ownerV2 && data.ownerV2.data && data.ownerV2.data.name) || (data.owner && data.owner.name) || '';\n" +
        "                            if (owner) artistsList = [owner];\n" +
        "                            img = (data.images && data.images.items && data.images.items[0] && data.images.items[0].sources && data.images.items[0].sources[0] && data.images.items[0].sources[0].url) || (data.images && data.images[0] && data.images[0].url) || null;\n" +
        "                        }\n" +
        "                        pushItem({ id: uri, name: data.name || data.title || 'Top Result', image: img, type: type, artists: artistsList, browsable: isBrowsable });\n" +
        "                    });\n" +
        "\n" +
        "                    var rawSongs = [];\n" +
        "                    (searchData && (searchData.tracksV2 && searchData.tracksV2.items || searchData.tracks && searchData.tracks.items) || []).forEach(function(elem) {\n" +
        "                        var itemWrapper = elem.item || elem;\n" +
        "                        var data = itemWrapper.data || itemWrapper;\n" +
        "                        if (!data) return;\n" +
        "                        var uri = itemWrapper.uri || data.uri || (data.id ? 'spotify:track:' + data.id : '') || '';\n" +
        "                        if (!uri || uri.indexOf(':track:') === -1) return;\n" +
        "                        var artistsList = (data.artists && data.artists.items) ? data.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : (data.artists || []).map(function(a) { return a.name; }).filter(Boolean);\n" +
        "                        var albumData = data.albumOfTrack || data.album || {};\n" +
        "                        var coverUrl = (albumData.coverArt && albumData.coverArt.sources && albumData.coverArt.sources[0] && albumData.coverArt.sources[0].url) || (albumData.images && albumData.images[0] && albumData.images[0].url) || null;\n" +
        "                        rawSongs.push({ id: uri, name: data.name || data.title || 'Track', image: coverUrl, type: 'Song', artists: artistsList, browsable: false });\n" +
        "                    });\n" +
        "\n" +
        "                    var rawAlbums = [];\n" +
        "                    (searchData && (searchData.albumsV2 && searchData.albumsV2.items || searchData.albums && searchData.albums.items) || []).forEach(function(elem) {\n" +
        "                        var item = elem.data || elem;\n" +
        "                        if (!item) return;\n" +
        "                        var uri = item.uri || (item.id ? 'spotify:album:' + item.id : '');\n" +
        "                        if (!uri) return;\n" +
        "                        var name = item.name || 'Album';\n" +
        "                        var img = (item.coverArt && item.coverArt.sources && item.coverArt.sources[0] && item.coverArt.sources[0].url) || (item.images && item.images[0] && item.images[0].url) || null;\n" +
        "                        var artists = (item.artists && item.artists.items) ? item.artists.items.map(function(a) { return a.profile && a.profile.name; }).filter(Boolean) : [];\n" +
        "                        rawAlbums.push({ id: uri, name: name, image: img, type: 'Album', artists: artists, browsable: true });\n" +
        "                    });\n" +
        "\n" +
        "                    var rawPlaylists = [];\n" +
        "                    (searchData && searchData.playlists && searchData.playlists.items || []).forEach(function(elem) {\n" +
        "                        var item = elem.data || elem;\n" +
        "                        if (!item) return;\n" +
        "                        var uri = item.uri || (item.id ? 'spotify:playlist:' + item.id : '');\n" +
        "                        if (!uri) return;\n" +
        "                        var name = item.name || item.title || 'Playlist';\n" +
        "                        var img = (item.images && item.images.items && item.images.items[0] && item.images.items[0].sources && item.images.items[0].sources[0] && item.images.items[0].sources[0].url) || (item.images && item.images[0] && item.images[0].url) || null;\n" +
        "                        var owner = (item.ownerV2 && item.ownerV2.data && item.ownerV2.data.name) || (item.owner && item.owner.name) || '';\n" +
        "                        rawPlaylists.push({ id: uri, name: name, image: img, type: 'Playlist', artists: owner ? [owner] : [], browsable: true });\n" +
        "                    });\n" +
        "\n" +
        "                    var rawArtists = [];\n" +
        "                    (searchData && searchData.artists && searchData.artists.items || []).forEach(function(elem) {\n" +
        "                        var item = elem.data || elem;\n" +
        "                        if (!item) return;\n" +
        "                        var uri = item.uri || (item.id ? 'spotify:artist:' + item.id : '');\n" +
        "                        if (!uri) return;\n" +
        "                        var name = (item.profile && item.profile.name) || item.name || 'Artist';\n" +
        "                        var img = (item.visuals && item.visuals.avatarImage && item.visuals.avatarImage.sources && item.visuals.avatarImage.sources[0] && item.visuals.avatarImage.sources[0].url) || (item.images && item.images[0] && item.images[0].url) || null;\n" +
        "                        rawArtists.push({ id: uri, name: name, image: img, type: 'Artist', artists: [], browsable: true });\n" +
        "                    });\n" +
        "\n" +
        "                    rawSongs.slice(0, 4).forEach(pushItem);\n" +
        "                    rawAlbums.slice(0, 3).forEach(pushItem);\n" +
        "                    rawPlaylists.slice(0, 3).forEach(pushItem);\n" +
        "                    rawArtists.slice(0, 2).forEach(pushItem);\n" +
        "                    rawSongs.slice(4).forEach(pushItem);\n" +
        "                    rawAlbums.slice(3).forEach(pushItem);\n" +
        "                    rawPlaylists.slice(3).forEach(pushItem);\n" +
        "                    rawArtists.slice(2).forEach(pushItem);\n" +
        "\n" +
        "                    AndBridge.onSearchCompleted(query, JSON.stringify(results));\n" +
        "                    return results;\n" +
        "                } catch (e) {\n" +
        "                    console.error('Search error for ' + query, e);\n" +
        "                    AndBridge.onSearchCompleted(query, '[]');\n" +
        "                    return [];\n" +
        "                }\n" +
        "            }\n" +
        "            window.searchMediaItems = searchMediaItems;\n" +
        "        \n" +
        "    ";

    /**
     * Private so that no code outside the class can create an instance beyond INSTANCE.
     */
    private AndroidAuto() {
    }
}
