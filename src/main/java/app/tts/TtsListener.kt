package app.tts

import android.speech.tts.UtteranceProgressListener

class TtsListener(owner: TtsAnnouncer) : UtteranceProgressListener() {
    val owner: TtsAnnouncer

    init {
        this.owner = owner
    }

    /**
     * Only completion releases the focus taken in announce. onError and onStart leave it held.
     */
    override fun onDone(utteranceId: String) {
        owner.audioManager.abandonAudioFocus(owner.focusListener)
    }

    override fun onError(s: String) {
    }

    override fun onStart(s: String) {
    }
}
