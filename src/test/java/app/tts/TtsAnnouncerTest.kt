/*
 * Drives TtsAnnouncer through Robolectric's shadows. The test fires the engine's init callback
 * with success itself, then announces a line. It checks that the line reached the engine and that
 * audio focus was requested with the announcer's own listener. It then reports the utterance done
 * and checks that this same listener gave the focus back.
 */
package app.tts

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Announcements are spoken and hold the audio focus only until the speech is done. */
@RunWith(RobolectricTestRunner::class)
class TtsAnnouncerTest {
    @Test
    fun announcementIsSpokenAndFocusIsReleasedWhenDone() {
        val announcer = TtsAnnouncer(RuntimeEnvironment.getApplication())
        val tts = shadowOf(announcer.tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        announcer.announce("Hole 3, 280 feet")
        assertEquals("Hole 3, 280 feet", tts.lastSpokenText)
        val audio = shadowOf(announcer.audioManager)
        assertEquals(announcer.focusListener, audio.lastAudioFocusRequest.listener)
        tts.utteranceProgressListener.onDone(tts.lastSpokenText)
        assertEquals(announcer.focusListener, audio.lastAbandonedAudioFocusListener)
    }
}
