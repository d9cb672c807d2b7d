package app.ui.screens

import androidx.navigation.NavController
import app.course.map.MapEvent
import app.course.map.MarkerSelected
import app.course.map.StoreParseIdState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

/** Opens what a marker of the course map names: a course's details or a store's. */
fun handleMapEvent(navigator: NavController, value: Any?) {
    val event = value as MapEvent
    when (event) {
        is MarkerSelected -> navigator.navigate(
            ComposeScreens.Course.Details(event.markerIndex, analyticsSource = MixpanelEventSource.COURSE_MAP),
        )
        is StoreParseIdState -> navigator.navigate(ComposeScreens.Store.Details(event.storeParseId))
    }
}
