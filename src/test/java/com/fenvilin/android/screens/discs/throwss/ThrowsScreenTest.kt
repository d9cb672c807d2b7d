package com.fenvilin.android.screens.discs.throwss

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ThrowsScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(matcher: SemanticsMatcher) {
        for (i in 1..100) {
            compose.waitForIdle()
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        compose.onNode(matcher).assertExists()
    }

    @Test
    fun measuredThrowsAreListedWithTheirDiscDistanceAndType() {
        val component = (compose.activity.application as FenviLinApplication).generatedComponent() as AppComponent
        val discs = component.discRepository.get() as DiscRepository
        val throws = component.ralteRenRepository.get() as RalteRenRepository
        runBlocking(Dispatchers.IO) {
            val disc = discs.insertDisc(Disc(name = "Buzzz", inBag = true, color = 0xff0000))!!.toInt()
            val tee = LatLng(44.98, -93.26)
            throws.saveThrow(RalteRen(0, null, disc, Date(1_700_000_000_000), 100.0, tee, LatLng(44.9809, -93.26), RalteRen.ThrowType.BACKHAND, true))
            throws.saveThrow(RalteRen(0, null, disc, Date(1_700_100_000_000), 50.0, tee, LatLng(44.98045, -93.26), RalteRen.ThrowType.FOREHAND, true))
        }

        compose.onNodeWithText("You").performClick()
        compose.waitForIdle()
        // What the profile's throws entry does: the route the You graph now registers.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Disc.Throws.List) }
        waitFor(hasText("2 throws selected"))
        compose.onNodeWithText("328ft").assertExists()
        compose.onNodeWithText("164ft").assertExists()
        compose.onNodeWithText("Backhand").assertExists()
        compose.onNodeWithText("Forehand").assertExists()
    }
}
