package com.fenvilin.android.screens.course.list

import androidx.compose.ui.test.assertCountEquals
import com.fenvilin.android.freshFileProviderPaths
import org.junit.Before
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoursesTabTest {

    @Before
    fun freshPaths() = freshFileProviderPaths()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun thePlayersCourseListShowsItsCount() {
        compose.onNodeWithText("Courses").performClick()
        compose.waitForIdle()
        // What More's and the profile's courses entries (ShowCoursesEvent, ProfileEvent.Courses) open: this version's
        // More rows (MoreListRowType) and profile have no such entry, and nothing else opens the route.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.List()) }
        // The header's count comes from the played-courses flow of the (empty) database.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("0 played").fetchSemanticsNodes().isNotEmpty() }
        // The Played/Wishlist tabs, and the header's mode label for the selected one (Played).
        compose.onAllNodesWithText("Played").assertCountEquals(2)
        compose.onNodeWithText("Wishlist").assertExists()
    }
}
