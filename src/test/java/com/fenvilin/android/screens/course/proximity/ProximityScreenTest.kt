package com.fenvilin.android.screens.course.proximity

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.course.map.MarkerItem
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /** Three courses close together and one far away, stored at the Parse stand-in and brought in by the app's course sync. */
    @Before
    fun storeCourses() {
        val server = System.getenv("PARSE_SERVER_URL") ?: "http://127.0.0.1:1337/parse/"
        val masterKey = File(System.getenv("SERVERS_DATA_DIR") ?: "/tmp/fenvilin-servers", "master.key").readText().trim()
        val since = Date(System.currentTimeMillis() - 1_000)
        listOf("Pine Hill" to 45.0, "Oak Ridge" to 45.01, "Maple Park" to 45.02, "Far Away" to 30.0).forEachIndexed { i, (name, latitude) ->
            val course = JSONObject()
                .put("courseId", firstId + i).put("name", "$name $run").put("shortId", "$run$i")
                .put("accessType", "everyone").put("availabilityStatus", "available").put("availabilityType", "year-round")
                .put("landType", JSONArray().put("other")).put("targetType", "basket").put("timezone", "UTC").put("playFeeType", "free")
                .put("latitude", latitude).put("longitude", -93.0).put("holeCount", 18)
            val post = URL(server + "classes/Course").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.setRequestProperty("X-Parse-Application-Id", System.getenv("PARSE_APPLICATION_ID") ?: "fenvilin")
            post.setRequestProperty("X-Parse-Master-Key", masterKey)
            post.setRequestProperty("Content-Type", "application/json")
            post.outputStream.use { it.write(course.toString().toByteArray()) }
            check(post.responseCode == 201) { "Course not stored: ${post.responseCode}" }
        }
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking {
            (component.dataStoreRepository.get() as DataStoreRepository).setLastCourseUpdatedAt(since)
            (component.courseRepository.get() as CourseRepository).loadCourses()
        }
        // Play services' map engine doesn't run under Robolectric: stand-in factories wrap marker bitmaps and camera moves.
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zzk::class.java.classLoader, arrayOf(zzk::class.java)) { _, _, args ->
            ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit)
        } as zzk)
        CameraUpdateFactory.zza(Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader,
            arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit) } as ICameraUpdateFactoryDelegate)
    }

    @Test
    fun theNearbyMapMarksTheCoursesCloseByAndOpensOnesDetails() {
        compose.onNodeWithText("Courses").performClick()
        // A course id that no stored course has: the view model finds no course and draws no map.
        val unknown = showMap(firstId - 1)
        assertNull(unknown.pendingEvents.value)

        compose.runOnUiThread { compose.activity.navController.popBackStack() }
        // The course's details open its nearby map.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.Details(firstId)) }
        compose.waitForIdle()
        for (i in 1..300) { compose.waitForIdle(); if (compose.onAllNodesWithText("Pine Hill $run").fetchSemanticsNodes().isNotEmpty()) break; Thread.sleep(100) }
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

        // A course's info window opens that course's details.
        compose.runOnUiThread { viewModel.onInfoWindowClicked(markers[1]) }
        compose.waitForIdle()
        val details = compose.activity.navController.currentBackStackEntry!!.toRoute<ComposeScreens.Course.Details>()
        assertEquals(firstId + 1, details.courseId)
    }

    /** Opens the nearby map of the course as the Courses graph does, and returns the screen's view model. */
    private fun showMap(courseId: Int): CourseProximityMapViewModel {
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Course.ProximityMap(courseId)) }
        compose.waitForIdle()
        compose.onNodeWithText("Nearby").assertExists()
        val entry = compose.activity.navController.currentBackStackEntry!!
        return ViewModelProvider(entry, entry.defaultViewModelProviderFactory)[CourseProximityMapViewModel::class.java]
    }
}
