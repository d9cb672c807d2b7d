/*
 * Builds ScorecardMapViewModel from saved route arguments and checks that its content state
 * carries the course name, the null layout name and the decoded polyline track.
 */
package app.map.compose

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvilin.android.screens.base.ContentState
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ScorecardMapViewModelTest {

    @Test
    fun routeArgumentsBecomeTheMapContent() {
        // The encoded example of Google's polyline format: three points.
        val handle = SavedStateHandle(
            mapOf("summaryPolyline" to "_p~iF~ps|U_ulLnnqC_mqNvxq`@", "courseName" to "Maple Hill", "layoutName" to null),
        )
        val viewModel = ScorecardMapViewModel(handle)
        // Idling the main looper lets the view model publish its state before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val content = (viewModel.state.value as ContentState<*>).content as CommunityScorecardMapScreenState
        assertEquals("Maple Hill", content.courseName)
        assertEquals(null, content.layoutName)
        val expected = listOf(LatLng(38.5, -120.2), LatLng(40.7, -120.95), LatLng(43.252, -126.453))
        val track = content.mapState.locationTrack.map { it as LatLng }
        // Sizes are compared first because zip stops at the shorter list; each coordinate must
        // match within 1e-9 degrees to allow for floating-point rounding.
        assertEquals(expected.size, track.size)
        expected.zip(track).forEach { (want, got) ->
            assertEquals(want.latitude, got.latitude, 1e-9)
            assertEquals(want.longitude, got.longitude, 1e-9)
        }
    }
}
