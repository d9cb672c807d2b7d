package com.fenvilin.android.screens.event.details

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.rules.TestRule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hasRoute
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.navigation.ComposeScreens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDetailsScreenTest {

    // Crashlytics, which the events client's error path calls, needs the manifest's FirebaseInitProvider,
    // started before the activity; its sessions client binds a service Robolectric doesn't run: off.
    @get:Rule(order = 0)
    val firebase = TestRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.apply { metaData = (metaData ?: Bundle()).apply { putBoolean("firebase_sessions_enabled", false) } }
        if (FirebaseApp.getApps(context).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.regasoftware.fenvilin.firebaseinitprovider")
        }
        base
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun anEventOpenedFromTheEventsTabShowsItsDetailsScreen() {
        compose.onNodeWithText("Events").performClick()
        compose.waitForIdle()
        // What tapping an event in the search does: the route the Events graph now registers.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Event.Details("e1")) }

        // The stand-in knows no event e1: the view model's failed load shows the error screen.
        for (i in 1..100) { compose.waitForIdle(); if (compose.onAllNodesWithText("Something went wrong").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Event.Details::class))
        compose.onNodeWithText("Something went wrong").assertExists()
    }
}
