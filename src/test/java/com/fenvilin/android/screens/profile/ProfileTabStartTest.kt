package com.fenvilin.android.screens.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import kotlinx.coroutines.runBlocking
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Rule
import org.junit.rules.TestRule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTabStartTest {

    // The start's requests report their failures to Crashlytics, which needs the manifest's FirebaseInitProvider,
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

    // Nobody is logged in; the device's own player exists (the profile waits for it). The bar's You tab
    // opens the profile screen with the stats tab's totals, all zero.
    @Test
    fun theYouTabShowsTheProfileTotalsOfTheLocalPlayerWithoutAnAccount() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        val players = component.playerRepository.get() as PlayerRepository
        runBlocking { players.updatePlayer(Player(id = 1, name = "Ann", isMain = true)) }
        compose.onNodeWithText("You").performClick()
        for (i in 1..100) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasText("Strokes")).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
        compose.onNodeWithText("Strokes").assertExists()
    }
}
