/*
 * Launches the photo gallery activity under Robolectric with two photos passed as a JSON string
 * extra. It checks that the gallery opens on the photo the arguments pick, that a right swipe on
 * the horizontal pager shows the other photo, and that the uploader's handle is drawn. The extra
 * is built with the same serializer type the arguments class declares, so the activity receives a
 * decodable string.
 */
package com.fenvilin.android.activities.gallery

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.data.photo.Photo
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.json.Json
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoGalleryActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theGalleryOpensOnTheChosenPhotoAndSwipesToTheOther() {
        val photos = listOf(photo("a", "First tee"), photo("b", "Pro shop counter"))
        // The first argument is 1, and the test expects the second caption on screen first, so the
        // gallery should open at photos[1].
        val args = Json.encodeToString(ComposeScreens.PhotoGalleryArgs.serializer(), ComposeScreens.PhotoGalleryArgs(1, photos, "Disc Barn"))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, PhotoGalleryActivity::class.java).putExtra("argsJsonString", args)

        ActivityScenario.launch<PhotoGalleryActivity>(intent).use {
            awaitShown("Pro shop counter")
            // The pager is found as the node that defines a horizontal scroll range; onNode fails
            // if more than one node matches. A right swipe moves from index 1 back to index 0.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).performTouchInput { swipeRight() }
            awaitShown("First tee")
            // Both photos carry the same user, so the handle can match more than one node; taking
            // the first of all matches avoids the single-node check that onNodeWithText would
            // fail.
            compose.onAllNodesWithText("@ann")[0].assertExists()
        }
    }

    private fun awaitShown(text: String) {
        // Polls up to 300 times, sleeping 100 ms between tries (about 30 s), and stops early once
        // any node shows the text.
        for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        // If the text never appeared, this assertion reports the failure; it also fails if more
        // than one node matches.
        compose.onNodeWithText(text).assertExists()
    }

    /**
     * The id fills both the thumbnail and full-size URLs; the remaining positional fields are
     * fixed for every photo.
     */
    private fun photo(id: String, caption: String) =
        Photo(id, "https://photos.example/$id-thumb.jpg", "https://photos.example/$id.jpg", caption, 0, false, "ann", null, Photo.Type.STORE)
}
