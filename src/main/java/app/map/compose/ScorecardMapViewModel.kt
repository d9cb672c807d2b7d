package app.map.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenvilin.android.navigation.ComposeScreens
import d2.D_2
import extensions.decodeRouteArguments
import extensions.toPersistentListOrCopy
import Wi.ComposeUtils
import screen.state.ContentScreenData
import screenstate.Initial

class ScorecardMapViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state: D_2<Any>

    init {
        // If decodeRouteArguments returns null, checkNotNull throws IllegalStateException, so this
        // ViewModel never exists without route data.
        val info = checkNotNull(
            savedStateHandle.decodeRouteArguments<ComposeScreens.Community.ScorecardMap>(
                ComposeScreens.Community.ScorecardMap::class,
                emptyMap()
            )
        )
        // Seeded with Initial, then handed the content built below within this same init, because
        // everything comes from route arguments.
        state = D_2(Initial)
        val courseName = info.courseName
        val layoutName = info.layoutName
        val locationTracks = info.summaryPolyline
        val mapState = CommunityLocationTrackMapState(
            locationTrack = ComposeUtils.decodePolyline(locationTracks).toPersistentListOrCopy()
        )
        val screenState = CommunityScorecardMapScreenState(
            courseName = courseName,
            layoutName = layoutName,
            mapState = mapState
        )
        state.j(ContentScreenData(screenState))
    }
}
