package app.tts

import android.speech.tts.UtteranceProgressListener

class TtsListener(owner: TtsAnnouncer) : UtteranceProgressListener() {
    val owner: TtsAnnouncer

    init {
        this.owner = owner
    }

    /**
     * Completion and errors release the focus taken in announce. onStart leaves it held.
     */
    override fun onDone(utteranceId: String) {
        owner.audioManager.abandonAudioFocus(owner.focusListener)
    }

    override fun onError(s: String) {
        owner.audioManager.abandonAudioFocus(owner.focusListener)
    }

    override fun onStart(s: String) {
    }
}
