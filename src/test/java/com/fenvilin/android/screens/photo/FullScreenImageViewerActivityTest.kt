/*
 * Launches FullScreenImageViewerActivity directly with ActivityScenario and checks two cases. With
 * an imageUrl extra, clicking the single clickable node finishes the activity. Without that extra,
 * the launch throws IllegalStateException with the message "No imageUrl". createEmptyComposeRule
 * is used because the scenario launches the activity, not the rule, and the rule only queries its
 * compose tree.
 */
package com.fenvilin.android.screens.photo

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullScreenImageViewerActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun viewerIntent() = Intent(ApplicationProvider.getApplicationContext(), FullScreenImageViewerActivity::class.java)

    @Test
    fun theImageViewerShowsTheImageAndItsCloseButtonClosesIt() {
        // ComposeActivities.ImageViewer's activity destination hands its imageUrl over as the intent's extra.
        ActivityScenario.launch<FullScreenImageViewerActivity>(viewerIntent().putExtra("imageUrl", "http://127.0.0.1:1337/files/tee-sign.png")).use { scenario ->
            compose.waitForIdle()
            // The close button is the screen's only control (the image itself zooms).
            compose.onNode(hasClickAction()).performClick()
            // Runs on the activity's thread; after the close click, isFinishing must already be
            // true.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun withoutAnImageUrlTheViewerRefusesToOpen() {
        val error = assertThrows(IllegalStateException::class.java) {
            // The error is expected from launch itself; close() only runs if the launch returns.
            ActivityScenario.launch<FullScreenImageViewerActivity>(viewerIntent()).close()
        }
        assertEquals("No imageUrl", error.message)
    }
}
