// Stand-in for an audio encoder (such as ffmpeg or LAME) that would turn a downloaded M4A/WebM
// stream into MP3: no package served here encodes MP3, so this build cannot convert and says so.
package unnamed

import java.io.File

object AudioTranscoder {
    /** Writes [source] as MP3 to [target]; false when it cannot, leaving [target] unwritten. */
    fun toMp3(source: File, target: File): Boolean = false
}
