package com.fenvilin.android.screens.base

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.regasoftware.fenvilin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BaseScreenTest {

    /** Renders [state] through BaseScreen; returns what reached the content slot and the error screen. */
    private fun render(state: ScreenState): Pair<String?, ErrorState?> {
        var shown: String? = null
        var error: ErrorState? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BaseScreen<String>(state, errorContent = { error = it }) { shown = it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return shown to error
    }

    @Test
    fun eachScreenStateReachesItsOwnSlot() {
        // (ScreenState.Loading draws an endless progress animation, which a paused looper can't idle past.)
        assertEquals("rounds" to null, render(ContentState("rounds")))

        val custom = ErrorState(R.drawable.ic_exclamation_triangle, R.string.all_retry, R.string.all_try_again)
        assertEquals(null to custom, render(EmptyState(custom)))
        // No error of its own: the generic icon and message, no retry button.
        val generic = render(EmptyState(null)).second!!
        assertEquals(R.string.all_something_went_wrong, generic.message)
        assertNull(generic.buttonText)
    }
}
