/*
 * Builds the scorecard map screen state once, when the object is constructed, from the navigation
 * route arguments. The init block reads the course name, the layout name and the encoded summary
 * polyline, then decodes the polyline into points. It publishes one content state and never
 * reloads it.
 */
package app.map.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenvilin.android.navigation.ComposeScreens
import androidx.lifecycle.MutableLiveData
import androidx.navigation.toRoute
import kotlinx.collections.immutable.toPersistentList
import com.google.maps.android.PolyUtil
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState

class ScorecardMapViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state: MutableLiveData<Any>

    init {
        // If toRoute returns null, checkNotNull throws IllegalStateException, so this
        // ViewModel never exists without route data.
        val info = checkNotNull(
            savedStateHandle.toRoute<ComposeScreens.Community.ScorecardMap>(
                ComposeScreens.Community.ScorecardMap::class,
                emptyMap()
            )
        )
        // Loading is set first. postValue delivers on the main thread later, so until then
        // state.value reads Loading.
        state = MutableLiveData(ScreenState.Loading)
        val courseName = info.courseName
        val layoutName = info.layoutName
        val locationTracks = info.summaryPolyline
        // PolyUtil.decode turns the encoded polyline string into a list of LatLng points.
        val mapState = CommunityLocationTrackMapState(
            locationTrack = PolyUtil.decode(locationTracks).toPersistentList()
        )
        val screenState = CommunityScorecardMapScreenState(
            courseName = courseName,
            layoutName = layoutName,
            mapState = mapState
        )
        state.postValue(ContentState(screenState))
    }
}
