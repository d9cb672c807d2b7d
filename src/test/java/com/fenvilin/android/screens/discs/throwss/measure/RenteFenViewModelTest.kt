package com.fenvilin.android.screens.discs.throwss.measure

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.di2.AppComponent
import app.elririx.ContextHolder
import app.elririx.RenteFenActions
import app.elririx.RenteFenEffectLambda
import app.elririx.RenteFenScreenState.RenteFenState
import app.notifications.PermissionChecker
import app.rentefen.RenteFenDiscItemState
import app.scoring.LocationUpdateManager
import braze.BrazeManager
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Measuring a throw on the measure screen's view model, with the program's own repositories and the
 * positions fed through the device's location manager.
 */
@RunWith(RobolectricTestRunner::class)
class RenteFenViewModelTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = compose.activity.application
    private val component get() = (app as FenviLinApplication).generatedComponent() as AppComponent

    private fun waitUntil(check: () -> Boolean) {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        check(check())
    }

    private fun waitFor(matcher: SemanticsMatcher) = waitUntil {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    private fun standAt(latitude: Double, seconds: Long) {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                longitude = -93.26
                accuracy = 3f
                time = seconds * 1000
                elapsedRealtimeNanos = seconds * 1_000_000_000
            },
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap, and the main thread's work it posts (the view model posts its state). */
    private fun tap(action: () -> Any?) {
        action()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aThrowMeasuredFromTwoPositionsIsSavedWithItsDistanceAndDiscAndListed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val discs = component.discRepository.get() as DiscRepository
        val throws = component.ralteRenRepository.get() as RalteRenRepository
        val destroyer = runBlocking(Dispatchers.IO) {
            discs.insertDisc(Disc(name = "Buzzz", inBag = true, color = 0xff0000))
            discs.insertDisc(Disc(name = "Destroyer", inBag = true, color = 0x0000ff))!!.toInt()
        }
        val viewModel = RenteFenViewModel(
            SavedStateHandle(), discs, throws, ContextHolder(app),
            component.dataStoreRepository.get() as DataStoreRepository,
            AppComponent.analyticsTracker(component).get() as AnalyticsTracker,
            component.brazeManager.get() as BrazeManager,
            component.permissionChecker.get() as PermissionChecker,
            component.locationUpdateManager.get() as LocationUpdateManager,
        )
        val nextStep = RenteFenActions(viewModel, 0)
        waitUntil { viewModel.screenState.value?.hasGrantedGpsPermissions == true }

        standAt(44.98, 1)
        tap(nextStep)
        standAt(44.9809, 10)
        waitUntil { viewModel.screenState.value?.distance == "328ft" }
        tap(nextStep)
        val sheet = viewModel.screenState.value!!.renteFenSelectDiscBottomSheetState!!
        assertEquals(listOf("Buzzz", "Destroyer"), sheet.discList.map { (it as RenteFenDiscItemState).name })

        // Closing the disc sheet steps back to marking the landing.
        tap(RenteFenActions(viewModel, 2))
        assertEquals(RenteFenState.SET_END, viewModel.screenState.value!!.renteFenState)
        assertEquals(null, viewModel.screenState.value!!.renteFenSelectDiscBottomSheetState)
        tap(nextStep)

        DiscSelectedAction(viewModel).invoke(destroyer)
        waitUntil { viewModel.screenState.value?.showThrowSelectThrowBottomSheet == true }
        tap { RenteFenEffectLambda(viewModel).onSelectThrowTypeSheetClick(RalteRen.ThrowType.FOREHAND) }
        tap(nextStep)

        var saved: List<RalteRen> = emptyList()
        waitUntil { saved = runBlocking(Dispatchers.IO) { throws.getAllThrows() }; saved.isNotEmpty() }
        assertEquals(destroyer, saved.single().discId)
        assertEquals(RalteRen.ThrowType.FOREHAND, saved.single().throwType)
        assertEquals(100.0, saved.single().distance, 0.5)

        compose.onNodeWithText("You").performClick()
        compose.waitForIdle()
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Disc.Throws.List) }
        waitFor(hasText("Destroyer"))
        compose.onNodeWithText("328ft").assertExists()
        compose.onNodeWithText("Forehand").assertExists()
    }
}
