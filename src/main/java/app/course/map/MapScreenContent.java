package app.course.map;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.lambda.ComposableLambdaFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.IntStateHolder;
import app.compose.runtime.MutableStateHolder;
import app.context.AppHelpers;
import app.coroutines.CoroutineScope;
import app.dispatch.BooleanStateAction;
import app.maps.overlay.MapConfig;
import app.maps.overlay.MapUiSettings;
import app.players.screen.PlayerListUi;
import app.saver.MapMarkerKey;
import app.ui.modifier.ComposeModifier;
import app.ui.modifier.ModifierCompanion;

import callbacks.ActionCallback;
import callbacks.TwoArgAction;
import callbacks.ValueCallback;

import com.google.maps.android.compose.MapType;
import com.fenvilin.android.screens.course.proximity.CameraFitHandler;

import icons.BitmapDescriptorImpl;

import kotlin.Unit;

/**
 * Top-level map body that builds the camera-fit handler, the map config and the settings, then
 * passes MarkerContent as the map's content.
 */
public final class MapScreenContent implements TwoArgAction {

    public final MapScreenState state;
    public final CoroutineScope viewModel;
    public final com.google.maps.android.compose.a_2 mapProperties;
    public final MutableStateHolder cameraTarget;
    public final MutableStateHolder mapType;
    public final MutableStateHolder mapStyleState;
    public final BitmapDescriptorImpl courseIcon;
    public final BitmapDescriptorImpl selectedCourseIcon;
    public final BitmapDescriptorImpl storeIcon;
    public final BitmapDescriptorImpl selectedStoreIcon;
    public final BitmapDescriptorImpl userIcon;
    public final BitmapDescriptorImpl clusterIcon;
    public final ValueCallback onMarkerClick;
    public final IntStateHolder cameraPositionState;
    public final BitmapDescriptorImpl mapOverlay;

    public MapScreenContent(MapScreenState state,
                            CoroutineScope viewModel,
                            com.google.maps.android.compose.a_2 mapProperties,
                            MutableStateHolder cameraTarget,
                            MutableStateHolder mapType,
                            MutableStateHolder mapStyleState,
                            BitmapDescriptorImpl courseIcon,
                            BitmapDescriptorImpl selectedCourseIcon,
                            BitmapDescriptorImpl storeIcon,
                            BitmapDescriptorImpl selectedStoreIcon,
                            BitmapDescriptorImpl userIcon,
                            BitmapDescriptorImpl clusterIcon,
                            ValueCallback onMarkerClick,
                            IntStateHolder cameraPositionState,
                            BitmapDescriptorImpl mapOverlay) {
        this.state = state;
        this.viewModel = viewModel;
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
        // Only the two low bits of flags and B() decide whether this pass emits anything.
        if (((((Number) flags).intValue() & 3) == 2) &&((ComposerImpl) composer2).B()) {
            ((ComposerImpl) composer2).R();
        } else {
            ComposerImpl composer3 = (ComposerImpl) composer2;
            composer3.Y(-842062130);
            // The fit handler is rebuilt when state, viewModel or mapProperties changes; a
            // different cameraTarget alone does not rebuild it.
            boolean changed = composer3.i(state);
            CoroutineScope viewModel = this.viewModel;
            changed = changed | composer3.i(viewModel);
            com.google.maps.android.compose.a_2 props = mapProperties;
            changed = changed | composer3.i(props);
            Object positionHandler = composer3.L();
            if (changed || positionHandler == ComposerCompanion.Empty) {
                positionHandler = new CameraFitHandler(state, viewModel, cameraTarget, props);
                composer3.j0(positionHandler);
            }
            ValueCallback onPositioned = (ValueCallback) positionHandler;
            composer3.p(false);
            ComposeModifier modifier = androidx.compose.ui.layout.d_2.h(ModifierCompanion.INSTANCE, onPositioned);
            MapUiSettings settings = new MapUiSettings(false, false, false, false, false, 754);
            MapType mapTypeValue = (MapType) mapType.getValue();
            // The map style is computed from the composition's Context on every pass, and nothing
            // here caches it.
            Context context = (Context) composer3.k(AndroidCompositionLocals_androidKt.b);
            MapConfig config = new MapConfig(false, null, AppHelpers.mapStyleForTheme(context), mapTypeValue, 415);

            composer3.Y(-842022994);
            Object strategy = composer3.L();
            // Only an Empty value creates this action, and mapStyleState is not compared, so the
            // first holder stays bound to it.
            if (strategy == ComposerCompanion.Empty) {
                strategy = new BooleanStateAction(mapStyleState, 18);
                composer3.j0(strategy);
            }
            ActionCallback cause = (ActionCallback) strategy;
            composer3.p(false);
            // The same mapProperties object is passed here and also into MarkerContent.
            com.google.maps.android.compose.a_2 uiSettings = mapProperties;
            // Arguments are positional: courseIcon becomes selectedIcon, storeIcon becomes
            // normalIcon, mapType becomes mapTypeState, and mapOverlay becomes storeIcon.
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

            // A new MarkerContent is built on every pass and captures the current field values.
            androidx.compose.runtime.internal.a_2 mapContent = ComposableLambdaFactory.create(948451861, markerContent, composer3);

            MapMarkerKey markerKey = com.google.maps.android.compose.a_2.h;
            PlayerListUi.MapContent(
                    modifier,
                    uiSettings,
                    null,
                    config,
                    settings,
                    null,
                    null,
                    null,
                    cause,
                    null,
                    mapContent,
                    composer3,
                    0,
                    12582960,
                    128858
            );
        }

        return Unit.INSTANCE;
    }
}
