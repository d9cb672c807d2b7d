/*
 * Composable body that renders a Google map. On each composition it attaches a remembered
 * camera-fit handler through onGloballyPositioned. It builds map properties from the current
 * mapType value and a style loaded from the Context, and remembers a callback that sets
 * mapStyleState to true. A fresh MarkerContent is handed over as the map's content. The camera
 * state held in mapProperties goes to the fit handler, the map and MarkerContent, so all three act
 * on one camera.
 */
package app.course.map;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import maputil.MapStylesKt;
import kotlinx.coroutines.CoroutineScope;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;
import com.google.maps.android.compose.GoogleMapKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.google.maps.android.compose.MapType;
import com.fenvilin.android.screens.course.proximity.CameraFitHandler;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.Unit;

public final class MapScreenContent implements Function2 {

    public final MapScreenState state;
    public final CoroutineScope coroutineScope;
    /**
     * A CameraPositionState. The same object is passed to CameraFitHandler, to GoogleMap and to
     * MarkerContent.
     */
    public final com.google.maps.android.compose.CameraPositionState mapProperties;
    public final MutableState cameraTarget;
    /**
     * Its MapType value sets the map type in MapProperties. MarkerContent reads it again to choose
     * course icons.
     */
    public final MutableState mapType;
    /**
     * Set to true by the remembered callback passed as GoogleMap's twelfth argument.
     */
    public final MutableState mapStyleState;
    public final BitmapDescriptor courseIcon;
    public final BitmapDescriptor selectedCourseIcon;
    public final BitmapDescriptor storeIcon;
    public final BitmapDescriptor selectedStoreIcon;
    public final BitmapDescriptor userIcon;
    public final BitmapDescriptor clusterIcon;
    public final Function1 onMarkerClick;
    /**
     * Int state that MarkerContent compares with each MarkerItem index. A course marker click
     * writes that index here.
     */
    public final MutableIntState cameraPositionState;
    public final BitmapDescriptor mapOverlay;

    public MapScreenContent(MapScreenState state,
                            CoroutineScope coroutineScope,
                            com.google.maps.android.compose.CameraPositionState mapProperties,
                            MutableState cameraTarget,
                            MutableState mapType,
                            MutableState mapStyleState,
                            BitmapDescriptor courseIcon,
                            BitmapDescriptor selectedCourseIcon,
                            BitmapDescriptor storeIcon,
                            BitmapDescriptor selectedStoreIcon,
                            BitmapDescriptor userIcon,
                            BitmapDescriptor clusterIcon,
                            Function1 onMarkerClick,
                            MutableIntState cameraPositionState,
                            BitmapDescriptor mapOverlay) {
        this.state = state;
        this.coroutineScope = coroutineScope;
        this.mapProperties = mapProperties;
        this.cameraTarget = cameraTarget;
        this.mapType = mapType;
        this.mapStyleState = mapStyleState;
        this.courseIcon = courseIcon;
        this.selectedCourseIcon = selectedCourseIcon;
        this.storeIcon = storeIcon;
        this.selectedStoreIcon = selectedStoreIcon;
        this.userIcon = userIcon;
        this.clusterIcon = clusterIcon;
        this.onMarkerClick = onMarkerClick;
        this.cameraPositionState = cameraPositionState;
        this.mapOverlay = mapOverlay;
    }

    @Override
    public final Object invoke(Object composer, Object flags)  {
        Composer composer2 = (Composer) composer;
        // When the low two bits of flags equal 2 and the composer is skipping, the whole map is
        // left as last composed.
        if (((((Number) flags).intValue() & 3) == 2) &&((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            ComposerImpl composer3 = (ComposerImpl) composer2;
            // Group keys are fixed per call site. Changing one discards the values remembered
            // inside that group.
            composer3.startReplaceGroup(-842062130);
            // The fit handler is rebuilt when state, coroutineScope or mapProperties changes; a
            // different cameraTarget alone does not rebuild it.
            boolean changed = composer3.changed(state);
            CoroutineScope coroutineScope = this.coroutineScope;
            changed = changed | composer3.changed(coroutineScope);
            com.google.maps.android.compose.CameraPositionState props = mapProperties;
            changed = changed | composer3.changed(props);
            Object positionHandler = composer3.rememberedValue();
            // A new handler is made on first composition or when any of the three keys changed.
            // Otherwise the remembered one is reused.
            if (changed || positionHandler == Composer.Companion.getEmpty()) {
                positionHandler = new CameraFitHandler(state, coroutineScope, cameraTarget, props);
                composer3.updateRememberedValue(positionHandler);
            }
            Function1 onPositioned = (Function1) positionHandler;
            composer3.endReplaceGroup();
            // The handler is called with the layout coordinates each time the map's global
            // position is reported.
            Modifier modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, onPositioned);
            MapUiSettings settings = new MapUiSettings(false, true, false, false, true, true, true, true, false, true);
            MapType mapTypeValue = (MapType) mapType.getValue();
            Context context = composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // loadMapStyle runs on every composition. The last two arguments are the maximum and
            // minimum zoom preferences, 21 and 3.
            MapProperties config = new MapProperties(false, false, false, false, null, MapStylesKt.loadMapStyle(context), mapTypeValue, 21.0F, 3.0F);

            composer3.startReplaceGroup(-842022994);
            Object strategy = composer3.rememberedValue();
            // No keys, so the lambda is built once and keeps the mapStyleState captured on first
            // composition.
            if (strategy == Composer.Companion.getEmpty()) {
                strategy = (Function0) () -> { mapStyleState.setValue(Boolean.TRUE); return Unit.INSTANCE; };
                composer3.updateRememberedValue(strategy);
            }
            Function0 cause = (Function0) strategy;
            composer3.endReplaceGroup();
            // This local holds the camera state, not a MapUiSettings. It goes in GoogleMap's third
            // argument.
            com.google.maps.android.compose.CameraPositionState uiSettings = mapProperties;
            // Icons pass by position: courseIcon becomes selectedIcon, selectedCourseIcon becomes
            // unselectedIcon, storeIcon becomes normalIcon, selectedStoreIcon becomes
            // selectedNormalIcon, userIcon becomes satelliteIcon, clusterIcon becomes defaultIcon,
            // and mapOverlay becomes storeIcon.
            MarkerContent markerContent = new MarkerContent(
                    state,
                    mapProperties,
                    courseIcon,
                    selectedCourseIcon,
                    storeIcon,
                    selectedStoreIcon,
                    userIcon,
                    clusterIcon,
                    onMarkerClick,
                    cameraPositionState,
                    mapType,
                    mapOverlay
            );

            // A remembered composable lambda whose block is this pass's MarkerContent, drawn as
            // the map's content.
            androidx.compose.runtime.internal.ComposableLambda mapContent = ComposableLambdaKt.rememberComposableLambda(948451861, true, markerContent, composer3, 54);

            // Arguments are positional: camera state third, MapProperties sixth, MapUiSettings
            // eighth, the style callback twelfth, and the marker content after the run of nulls.
            GoogleMapKt.GoogleMap(
                    modifier,
                    false,
                    uiSettings,
                    null,
                    null,
                    config,
                    null,
                    settings,
                    null,
                    null,
                    null,
                    cause,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (Function2) mapContent,
                    composer3,
                    0,
                    0,
                    33040
            );
        }

        return Unit.INSTANCE;
    }
}
