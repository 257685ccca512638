/*
 * Loads the activity's pending link into its web view once both are set, and clears the link so it
 * loads only once.
 */
package com.project.lol.ui

class LoadPendingLinkCoroutine(private val activity: MainActivity) {
    operator fun invoke() {
        val u = activity.pendingLink
        val w = activity.webView
        if (u != null && w != null) {
            activity.pendingLink = null
            w.loadUrl(u)
        }
    }
}
