package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.course.map.MapItem
import app.course.map.MapScreenContent
import app.course.map.MapScreenState
import com.fenvilin.android.R
import com.fenvilin.android.utils.ext.drawableToPainter
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.saveable.rememberSaveable
import app.course.map.MapDefaults

/**
 * The map of MapScreenState's course markers (and its store markers once zoomed in past 9): the
 * route's course in red, the others in blue, the tapped one larger; the camera centres once on the
 * state's initial position. Tapping a marker's info window hands its item to onInfoWindowClicked.
 */
@Composable
fun InfoWindowMap(
    stateItems: MapScreenState,
    onInfoWindowClicked: (MapItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) { MapDefaults().invoke() as CameraPositionState }
    val coroutineScope = rememberCoroutineScope()
    val hasFitted = remember { mutableStateOf(false) }
    val mapType = remember { mutableStateOf(MapType.NORMAL) }
    val mapLoaded = remember { mutableStateOf(false) }
    val focusedIndex = remember { mutableIntStateOf(-1) }
    val focusedCourseIcon = remember { context.drawableToPainter(R.drawable.pin_hole_red, 100) }
    val focusedOtherIcon = remember { context.drawableToPainter(R.drawable.pin_hole_blue, 100) }
    val courseIcon = remember { context.drawableToPainter(R.drawable.pin_hole_red, 75) }
    val otherIcon = remember { context.drawableToPainter(R.drawable.pin_hole_blue, 75) }
    val storeIcon = remember { context.drawableToPainter(R.drawable.ic_store_pin, 75) }
    MapScreenContent(
        stateItems,
        coroutineScope,
        cameraPositionState,
        hasFitted,
        mapType,
        mapLoaded,
        focusedCourseIcon,
        focusedOtherIcon,
        otherIcon,
        courseIcon,
        otherIcon,
        courseIcon,
        onInfoWindowClicked,
        focusedIndex,
        storeIcon,
    ).invoke(currentComposer, 0)
}
