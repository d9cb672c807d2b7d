package com.fenvilin.android.screens.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onFirst
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.utils.ext.getAppVersionLabel
import com.fenvilin.android.firebaseStartedWithoutSessions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    // More -> Settings: flipping the units switch stores the choice in the DataStore, and flipping it
    // back stores that too; the theme chosen in the theme dialog is stored too.
    @Test
    fun aSettingsSwitchIsStoredInTheDataStore() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        val dataStore = AppComponent.dataStoreRepository(component).get() as DataStoreRepository
        val before = runBlocking { dataStore.getShouldUseMetricSystem() }
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Settings")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Settings"))
        compose.onNodeWithText("Settings").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(LABEL)).fetchSemanticsNodes().isNotEmpty() }
        for (expected in listOf(!before, before)) {
            // The first switch is the units switch (the row under the theme).
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            // The screen is rebuilt from the store once the setting is also sent to the account.
            compose.waitUntil(30_000) {
                compose.onAllNodes(isToggleable()).onFirst().fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState(expected)
            }
            assertEquals(expected, runBlocking { dataStore.getShouldUseMetricSystem() })
        }
        // The theme row opens the theme dialog; Dark is stored and shown under the row.
        compose.onNodeWithText("App theme").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Theme")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Dark").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Theme")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Dark").assertExists()
        assertEquals(DataStoreRepository.DarkModeSelection.DARK, runBlocking { dataStore.getDarkModeSelectionFlow().first() })
    }

    // More -> About: the app's name and its version label, from AboutViewModel.
    @Test
    fun aboutShowsTheAppsNameAndVersion() {
        val app = FenviLinApplication.getInstance()
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(30_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("About FenviLin")) }.isSuccess }
        compose.onNodeWithText("About FenviLin").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Version " + app.getAppVersionLabel())).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.app_name)).assertExists()
    }

    private companion object {
        const val LABEL = "Use metric units"
    }
}
