/*
 * Provides Compose pieces for the players screen: a device connect prompt, a map that hosts a
 * Google MapView inside Compose, and an abstract base whose companion builds paging refresh
 * events. The map composable remembers its listener and updater holders once and rewrites their
 * fields on every recomposition. Because of this, the map subcomposition, which is launched only
 * once from the AndroidView update callback, always reads the current parameters. The paging
 * helper only repackages its arguments into a refresh insert event.
 */
package app.players.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.TransformablePage
import app.garmin.GarminDeviceItemState
import app.maps.DefaultMapContent
import app.maps.IndoorStateListener
import app.maps.MapClickListeners
import app.maps.MapProperties
import app.maps.overlay.MapUiSettings
import app.maps.MapUpdaterState
import app.maps.NoPadding
import app.maps.launchMapComposition
import app.ui.button.LabelButton
import app.ui.button.LabelButtonState
import app.ui.button.PrimaryButtonStyle
import app.ui.state.PlayerRowState
import app.ui.state.playerRowState
import app.theme2.LocalThemeColors
import app.ui.theme.style16Regular
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.fenvilin.android.R
import com.fenvilin.android.data.player.EntryCountComparator
import com.fenvilin.android.data.player.EntryCountThenNameComparator
import com.fenvilin.android.data.player.PlayerWithScorecardEntries
import com.fenvilin.android.ui.player.PlayersSortSelectorState.Sort
import kotlinx.coroutines.Job
import ui.MessageCallback
import ui.RouteTarget

/**
 * Shows the watch name, a downward arrow and a full-width connect button, centred in a padded
 * column. The click hands back the same state, so the caller knows which device to connect.
 */
@Composable
fun ConnectPrompt(state: GarminDeviceItemState, onConnectClicked: (GarminDeviceItemState) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = state.watchName,
            color = LocalThemeColors.current.textPrimary,
            style = MaterialTheme.typography.style16Regular
        )
        Spacer(Modifier.height(12.dp))
        // A null description marks the arrow as decorative, so accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null
        )
        Spacer(Modifier.height(12.dp))
        LabelButton(
            LabelButtonState(
                PrimaryButtonStyle,
                label = stringResource(R.string.device_sync_connect_prompt_header),
                iconRes = R.drawable.ic_bluetooth_dark
            ),
            { onConnectClicked(state) },
            Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun MapContent(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    mapOptionsFactory: () -> GoogleMapOptions = { GoogleMapOptions() },
    mapProperties: MapProperties,
    mapUiSettings: MapUiSettings,
    indoorStateListener: IndoorStateListener = IndoorStateListener.Default,
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    contentPadding: PaddingValues = NoPadding,
    content: @Composable () -> Unit = DefaultMapContent,
) {
    // In inspection mode only an empty box with the given modifier is laid out.
    if (LocalInspectionMode.current) {
        Box(modifier = modifier)
        return
    }
    // The holder is created once, but its callbacks are reassigned on every recomposition so the
    // running map sees the latest lambdas. Location and place clicks are always cleared.
    val clickListeners = remember { MapClickListeners() }.also {
        it.indoorStateListener = indoorStateListener
        it.onMapClick = onMapClick
        it.onMapLongClick = onMapLongClick
        it.onMapLoaded = onMapLoaded
        it.onLocationButtonClick = null
        it.onLocationClick = null
        it.onPlaceClick = null
    }
    val updaterState = remember {
        // These constructor arguments are used only at first creation; the block below overwrites
        // the same fields on every recomposition.
        MapUpdaterState(cameraPositionState, contentPadding, mapProperties, mapUiSettings, null)
    }.also {
        it.mergeDescendants = false
        it.contentDescription = null
        it.cameraPositionState = cameraPositionState
        it.contentPadding = contentPadding
        it.locationSource = null
        it.mapProperties = mapProperties
        it.mapUiSettings = mapUiSettings
        it.colorScheme = null
    }
    val parentComposition = rememberCompositionContext()
    // This is read through updated state so the composition launched once below renders the newest
    // content lambda, not the one captured at launch.
    val currentContent by rememberUpdatedState(content)
    // Holds the launched map composition; a non-null value means it is already running.
    var subcompositionJob by remember { mutableStateOf<Job?>(null) }
    val parentCompositionScope = rememberCoroutineScope()
    // The MapView is built from mapOptionsFactory only when the view is created, so later option
    // changes do not reach an existing view. Reuse of the view does nothing, and final release
    // calls onDestroy on the MapView.
    AndroidView(
        factory = { context -> MapView(context, mapOptionsFactory()) },
        modifier = modifier,
        onReset = {},
        onRelease = { it.onDestroy() },
        update = { mapView ->
            if (subcompositionJob == null) {
                // update runs on every recomposition. The null check starts the map composition
                // only once, and the stored job makes later updates skip this.
                subcompositionJob = parentCompositionScope.launchMapComposition(
                    mapView,
                    parentComposition,
                    updaterState,
                    clickListeners
                ) { currentContent() }
            }
        }
    )
}

/**
 * Subclasses supply message handling and route resolution, and resolveRoute may return null. The
 * companion's members can be used without an instance.
 */
abstract class PlayerListUi {

    abstract fun onMessageReceived(msg: com.google.firebase.messaging.w_2, listener: MessageCallback)

    abstract fun resolveRoute(route: String): RouteTarget?

    companion object {
        const val DEFAULT_INDEX = 0

        // Wraps the given pages into an insert event of type REFRESH. placeholdersBefore and
        // placeholdersAfter count the unloaded items before the first page and after the last. For
        // example, they are 20 and 5 when the pages cover items 20 to 94 of 100.
        // mediatorLoadStates may be null.
        fun <T : Any> createRefreshPage(
            pages: List<TransformablePage<T>>,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            sourceLoadStates: LoadStates,
            mediatorLoadStates: LoadStates?
        ): PageEvent.Insert<T> = PageEvent.Insert(
            LoadType.REFRESH,
            pages,
            placeholdersBefore,
            placeholdersAfter,
            sourceLoadStates,
            mediatorLoadStates
        )

    }
}
