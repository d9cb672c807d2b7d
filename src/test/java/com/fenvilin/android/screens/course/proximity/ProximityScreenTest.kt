package com.fenvilin.android.screens.course.proximity

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.course.map.MarkerItem
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.runPendingJobs
import com.fenvilin.android.screens.course.courseAt
import com.fenvilin.android.screens.course.openCourseFromSearch
import com.fenvilin.android.screens.course.storeAtParse
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ProximityScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val run = UUID.randomUUID().toString().take(8)
    private val firstId = (System.nanoTime() % 1_000_000_000).toInt()

    /** Three courses close together and one far away, stored at the Parse stand-in and brought in by the app's sync job, run as the device runs it. */
    @Before
    fun storeCourses() {
        listOf("Pine Hill" to 45.0, "Oak Ridge" to 45.01, "Maple Park" to 45.02, "Far Away" to 30.0).forEachIndexed { i, (name, latitude) ->
            storeAtParse("Course", courseAt(firstId + i, "$name $run", "$run$i", latitude))
        }
        runPendingJobs(compose.activity)
        // Play services' map engine doesn't run under Robolectric: stand-in factories wrap marker bitmaps and camera moves.
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zzk::class.java.classLoader, arrayOf(zzk::class.java)) { _, _, args ->
            ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit)
        } as zzk)
        CameraUpdateFactory.zza(Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader,
            arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit) } as ICameraUpdateFactoryDelegate)
    }

    @Test
    fun theNearbyMapMarksTheCoursesCloseByAndOpensOnesDetails() {
        // The course's row in the Courses tab's search opens its details, whose Nearby opens its nearby map.
        compose.openCourseFromSearch(run, "Pine Hill $run")
        // The details' refresh may relay them between the check and the click: retry the click.
        for (i in 1..50) { if (runCatching { compose.onNodeWithText("Nearby").performClick() }.isSuccess) break; Thread.sleep(100) }
        compose.waitUntil(30_000) { compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Course.ProximityMap::class) }
        compose.waitForIdle()
        val entry = compose.activity.navController.currentBackStackEntry!!
        val viewModel = ViewModelProvider(entry, entry.defaultViewModelProviderFactory)[CourseProximityMapViewModel::class.java]
        for (i in 1..300) { compose.waitForIdle(); if (viewModel.pendingEvents.value != null) break; Thread.sleep(100) }
        val markers = viewModel.pendingEvents.value!!.courseMarkers.map { it as MarkerItem }.filter { it.icon.name.endsWith(run) }
        // The three close courses of this run (other tests store courses too), nearest first, with the route's course selected; the far one is left off.
        assertEquals(listOf("Pine Hill $run", "Oak Ridge $run", "Maple Park $run"), markers.map { it.icon.name })
        assertEquals(listOf(true, false, false), markers.map { it.selected })

        // A course's info window opens that course's details (the map engine draws no window to tap under Robolectric).
        compose.runOnUiThread { viewModel.onInfoWindowClicked(markers[1]) }
        compose.waitForIdle()
        val details = compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.Course.Details>()
        assertEquals(firstId + 1, details.courseId)
    }
}
