package app.tts

import android.speech.tts.TextToSpeech

/**
 * Once the speech engine is ready, releases the audio focus after each announcement.
 */
class TtsInitListener(private val owner: TtsAnnouncer) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            owner.tts?.setOnUtteranceProgressListener(TtsListener(owner))
        }
    }
}
