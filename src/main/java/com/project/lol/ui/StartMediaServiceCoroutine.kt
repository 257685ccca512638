/*
 * Starts the activity's media service, but only once its web view exists.
 */
package com.project.lol.ui

class StartMediaServiceCoroutine(private val activity: MainActivity) {
    operator fun invoke() {
        if (activity.webView != null) activity.startMediaService()
    }
}
