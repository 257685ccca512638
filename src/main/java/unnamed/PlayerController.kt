package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * Audio focus of the offline player through the framework's AudioManager: requested before every
 * start, abandoned on stop. The screen listens to focus changes through [onFocusChange].
 */
class PlayerController(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Told each focus change (AudioManager.AUDIOFOCUS_*). */
    @JvmField var onFocusChange: ((Int) -> Unit)? = null

    private val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build())
        .setOnAudioFocusChangeListener { change -> onFocusChange?.invoke(change) }
        .build()

    fun requestFocus(): Boolean = audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

    fun abandonFocus() { audioManager.abandonAudioFocusRequest(request) }
}
