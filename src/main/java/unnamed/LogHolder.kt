package unnamed

/** Where download status lines go: the screen that shows them sets [onStatus] (null: nobody listens). */
object LogHolder {
    @JvmStatic
    @Volatile
    var onStatus: ((String) -> Unit)? = null
}
