/*
 * Replaces the Maps SDK's bitmap-descriptor and camera-update factories with reflection proxies,
 * keeping each marker bitmap. It then seeds the app's Room database with course 7, its layout 70
 * and two holes. Next it launches CourseLayoutMapActivity for that layout and polls until the
 * title, the "Add map" offer and at least three marker bitmaps exist. Finally it checks the
 * squareness pattern of the last three bitmaps. The proxies are installed before launch so the map
 * code builds its markers through them.
 */
package com.fenvilin.android.screens.course.layouts.map

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.CourseLayoutMapActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.room.AppDatabase
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseLayoutMapActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theLayoutMapOpensOnItsHolesWithTheAddMapButton() {
        // Play services' map engine doesn't run under Robolectric: stand-in factories wrap camera moves and
        // marker bitmaps, and keep the bitmaps.
        val bitmaps = mutableListOf<Bitmap>()
        // Every call on the proxy records its first argument if that is a Bitmap. The proxy
        // returns that argument, or Unit when there are no arguments, wrapped in an ObjectWrapper,
        // so callers always get a non-null wrapper back.
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zzk::class.java.classLoader, arrayOf(zzk::class.java)) { _, _, args ->
            (args?.firstOrNull() as? Bitmap)?.let { bitmaps.add(it) }
            ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit)
        } as zzk)
        // The same wrapping for camera updates, with nothing recorded.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader,
            arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit) } as ICameraUpdateFactoryDelegate)
        // Goes through the application's generated component, so the rows land in the same
        // database instance the activity reads.
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        val database = component.appDatabase.get() as AppDatabase
        // runBlocking finishes all inserts before the activity is launched.
        runBlocking {
            database.courseDao().insertCourses(course(7))
            // Layout 70 of course 7, with status ACTIVE; the launch's layoutId extra must be this
            // 70.
            database.courseLayoutDao().upsertLayout(CourseLayout(70, "l70", "Main", 7, null, false, true, null, 0, true, null, null,
                null, null, CourseLayout.Status.ACTIVE, null, null, null, null, null, null, null, null, null, null, null))
            // Two holes whose baskets are 0.001 degrees apart in longitude.
            database.courseLayoutHoleDao().insertHoles(hole(1, LatLng(45.0, 10.001)), hole(2, LatLng(45.0, 10.002)))
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseLayoutMapActivity::class.java).putExtra("layoutId", 70)
        // use closes the scenario, and with it the activity, when the block ends.
        ActivityScenario.launch<CourseLayoutMapActivity>(intent).use {
            // The view model reads the layout on Dispatchers.IO and posts the top bar before the map: wait in real time for both and
            // for the map's markers (a screen left by an earlier test in this JVM may already show the texts).
            for (i in 1..300) {
                compose.waitForIdle()
                // At least three bitmaps are needed before takeLast(3) can be compared against
                // three expected values.
                if (bitmaps.size >= 3 && listOf("Course 7", "Add map").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }) break
                Thread.sleep(100)
            }
            // The loop ends after about 30 s even if the condition never held; these assertions
            // then report what is missing.
            compose.onNodeWithText("Course 7").assertExists()
            // The layout has no map yet, so the map offers to add one.
            compose.onNodeWithText("Add map").assertExists()
            // Each pass draws the three basket and pin icons (square), then one label per hole marker.
            assertEquals(listOf(true, false, false), bitmaps.takeLast(3).map { it.width == it.height })
        }
    }

    /**
     * Hole ids are 700 + index and are tied to course 7 and layout 70. The first LatLng puts hole
     * 2 at longitude 10.002.
     */
    private fun hole(index: Int, basket: LatLng?) = CourseLayoutHole(
        700 + index, 7, 70, index - 1, null, 3, "$index", LatLng(45.001, 10.0 + index / 1000.0), basket, emptyList(),
        null, null, null, null, null, null, null, null,
    )

    /**
     * Names come from the id, so course(7) shows the "Course 7" title the test waits for. Its
     * position, 45.0 and 10.0, lies beside the holes' coordinates.
     */
    private fun course(id: Int) = Course(
        id, "p$id", "s$id", "Course $id", "course $id", "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, Course.PlayFeeType.FREE, null, 1990, null,
        45.0, 10.0, 3, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        listOf(Difficulty.EASY), true, null, null,
        Course.Accessibility.LIMITED, null, null,
        null, null, "US", 90, null, null, null,
    )
}
