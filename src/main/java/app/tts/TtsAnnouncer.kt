/*
 * Speaks announcements through a TextToSpeech engine bound at construction, taking audio focus
 * before each announcement. audioManager and focusListener are public so focus can be released
 * with the same listener.
 */
package app.tts

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.speech.tts.TextToSpeech

class TtsAnnouncer(context: Context) {
    val audioManager: AudioManager
    val focusListener: AudioManager.OnAudioFocusChangeListener
    val tts: TextToSpeech?

    init {
        this.focusListener = AudioManager.OnAudioFocusChangeListener { }
        val audioManager = context.getSystemService("audio") as AudioManager
        this.audioManager = audioManager

        val ttsEngine = "com.google.android.tts"
        val effectContent = TtsInitListener(this)
        tts = TextToSpeech(context, effectContent, ttsEngine)
    }

    fun announce(announcement: String) {
        // Gain 3 requests transient focus that lets others duck, and the attributes mark the sound
        // as media speech on the music stream.
        val audioFocusRequest = AudioFocusRequest.Builder(3)
            .setOnAudioFocusChangeListener(focusListener)
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(1)
                .setContentType(1)
                .setLegacyStreamType(3)
                .build())
            .build()
        audioManager.requestAudioFocus(audioFocusRequest)
        val id = tts?.hashCode().toString()
        // Queue mode 0 drops anything still queued; the id is the engine's hash, so all utterances
        // from one announcer share it.
        tts?.speak(announcement, 0, null, id)
    }
}
