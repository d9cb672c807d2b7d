package com.fenvilin.android.activities.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.application.FenviLinApplication
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun mainActivityStartsThroughTheApplicationAndShowsTheNavigationBar() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is FenviLinApplication)
        for (tab in listOf("Home", "Courses", "Events", "More", "You")) {
            compose.onNodeWithText(tab).assertExists()
        }
    }
}
