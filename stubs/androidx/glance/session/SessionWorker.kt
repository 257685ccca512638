// Stands in for Glance's SessionWorker (androidx.glance.session, Google Maven only): here only the key of the
// widget action a session runs, which SessionLookup finds the action's handler by.
package androidx.glance.session

class SessionWorker(val key: String)
