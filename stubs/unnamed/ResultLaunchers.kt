// Stands in for androidx.activity's ActivityResultLauncher (the files' ResultLauncher and FileLauncher)
// with the CreateDocument and OpenDocument contracts: launch(input) starts the system document picker
// from a headless fragment of the activity, and the picked document (null when cancelled) goes to the
// callback.
package unnamed

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.net.Uri

/** ActivityResultLauncher: launch(input) starts the contract's activity with input. */
abstract class ResultLauncher {
    abstract fun launch(input: Any?)
}

abstract class FileLauncher : ResultLauncher()

/**
 * A document picker: [create] = CreateDocument([mime]) launched with the suggested file name,
 * otherwise OpenDocument launched with the accepted MIME types (a String array).
 */
class DocumentLauncher(
    private val activity: Activity,
    private val create: Boolean,
    private val mime: String,
    private val onResult: (Uri?) -> Unit,
) : FileLauncher() {
    override fun launch(input: Any?) {
        val intent = Intent(if (create) Intent.ACTION_CREATE_DOCUMENT else Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
        if (create) {
            intent.setType(mime).putExtra(Intent.EXTRA_TITLE, input as String)
        } else {
            @Suppress("UNCHECKED_CAST")
            val types = input as Array<String>
            intent.setType(if (types.size == 1) types[0] else "*/*").putExtra(Intent.EXTRA_MIME_TYPES, types)
        }
        ResultFragment.of(activity).start(intent, onResult)
    }
}

/** The fragment the pickers start from; it hands each result to the callback of its request. */
@Suppress("DEPRECATION")
class ResultFragment : Fragment() {
    private val pending = HashMap<Int, (Uri?) -> Unit>()
    private var nextCode = 0x6E00

    fun start(intent: Intent, onResult: (Uri?) -> Unit) {
        val code = nextCode++
        pending[code] = onResult
        startActivityForResult(intent, code)
    }

    @Deprecated("framework fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = pending.remove(requestCode) ?: return
        callback(if (resultCode == Activity.RESULT_OK) data?.data else null)
    }

    companion object {
        private const val TAG = "unnamed.ResultFragment"

        fun of(activity: Activity): ResultFragment {
            val fm = activity.fragmentManager
            (fm.findFragmentByTag(TAG) as? ResultFragment)?.let { return it }
            val f = ResultFragment()
            fm.beginTransaction().add(f, TAG).commitNow()
            return f
        }
    }
}
