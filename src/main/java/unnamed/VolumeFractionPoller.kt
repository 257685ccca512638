package unnamed

import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Reads the music stream volume every few hundred milliseconds and publishes it in the 0..1 range.
internal class VolumeFractionPoller(
    private val maxVolume: Int,
    private val audioManager: AudioManager,
    private val volumeFraction: MutableFloatState
) {
    suspend fun run() {
        do {
            // A failed volume read publishes 0 instead of ending the loop.
            val current = runCatching {
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            }.getOrDefault(0)
            // For example, volume 6 with maxVolume 15 publishes 0.4.
            volumeFraction.floatValue = current.toFloat() / maxVolume
            delay(400.milliseconds)
        } while (true)
    }
}
