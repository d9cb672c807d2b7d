/*
 * Renders one of seven Compose bodies, chosen by branch, when called with a composer and an int of
 * change flags; first and second carry the values each body needs and are cast inside that case.
 * Every body starts with the same test: if the low two bits of the flags are 2 and the composer's
 * B() check is true, it calls R() and emits nothing. Bodies that build click callbacks call Y with
 * a fixed key, reuse whatever L() returns unless a key changed or the slot holds
 * ComposerCompanion.Empty, and then call p(false). Case 1 is the largest: it emits a map node and
 * pushes the overlay state's properties, UI flags and camera state onto it.
 */
package app.eventsearch2;

import android.view.View;

import androidx.compose.material3.E0_2;
import androidx.compose.material3.Q_2;
import androidx.compose.material3.S0_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.LayoutDirection;

import actions.BadgeActions;

import app.compose.controls.ComposableLambdaRegistry;
import app.context.NavigationScreens;
import app.course.search.TextFieldActionLambda;
import app.course.state2.CourseLayoutMapTabRowState;
import app.course.state2.CourseListComposables;
import app.maps.overlay.MapCompositionCallback;
import app.maps.overlay.MapContentFactory;
import app.maps.overlay.MapNode;
import app.maps.overlay.MapNodeUpdaters;
import app.maps.overlay.MapOverlayState;
import app.maps.overlay.MapPropertySetter;
import app.navigation5.TopAppBarState;
import app.net.multipart.ComposeUiKt;
import app.photoupload.PhotoUploadAction;
import app.photoupload.PhotoUploadLabel;
import app.reviews.ReviewItemAction;
import app.screens.actions.OptionSelectAction;
import app.ui.helpers.UiUtils;
import app.ui.state.PlayerComposables;
import ui.textfield.LabelComposables;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import lambdas.ComposableLambdas;

import layout.PaddingValues;

import mapsdk.MapHandle;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import nodes.Applier;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyValue;
import runtime.ComposerKt;
import runtime.MutableStateHolder;

import units.Density;

import vector.TextStyleHolder;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.maps.android.compose.MapType;

import kotlin.Unit;

public final class EventSearchContent implements TwoArgAction {
    /**
     * Picks the body in invoke: values 0 to 5 have their own cases, and any other value, including
     * 6 or a negative number, runs the tab row body.
     */
    public final int branch;
    /**
     * Cast by the chosen case, so a type that does not match the branch fails with
     * ClassCastException on the first invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * The caller must pair branch with first and second values of the types that case casts to.
     */
    public EventSearchContent(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes branch to 4 and stores the arguments crosswise, with the holder in first and the
     * callback in second, which is the layout case 4 reads.
     */
    public EventSearchContent(ValueCallback valueCallback, MutableStateHolder mutableStateHolder) {
        this.branch = 4;
        this.second = valueCallback;
        this.first = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer;
        ComposerImpl composerImpl;
        switch (this.branch) {
            case 0:
                composer = (Composer) p0;
                // Low bits equal to 2 with B() true means this pass only calls R(); any other flag
                // value, such as 3, or B() false, goes on to render.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    // first is the chip's state and second its callback; the whole body is
                    // delegated.
                    NavigationScreens.quickFilterItem((EventSearchQuickFilterItemState) this.first, (ValueCallback) this.second, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p0;
                int changedFlags = ((Number) p1).intValue();
                MapOverlayState mapOverlayState = (MapOverlayState) this.first;
                // Read once and used twice: it is pushed to the node and also passed, with the
                // content lambda, at the end of this case.
                MutableStateHolder cameraPositionState = mapOverlayState.cameraPositionState;
                if ((changedFlags & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    ComposerImpl composerImpl1 = (ComposerImpl) composer;
                    composerImpl1.Y(-2039993954);
                    Applier applier = composerImpl1.a;
                    MapNode mapNode = (MapNode) applier;
                    // The applier's map and mapView feed the factory key and the accessibility
                    // setting below.
                    MapHandle map = mapNode.map;
                    View mapView = mapNode.mapView;
                    // When mergeDescendants is true, the map view itself is removed from
                    // accessibility while its children stay reachable; when it is false, the
                    // view's setting is left as it was.
                    if ((Boolean) ((androidx.compose.runtime.v_2) mapOverlayState.mergeDescendants).getValue()) {
                        mapView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    }
                    // Density and layout direction are read from the composer with k; both are
                    // factory keys and are also pushed onto the node.
                    Density density = (Density) composerImpl1.k(androidx.compose.ui.platform.l_2.h);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl1.k(androidx.compose.ui.platform.l_2.n);
                    composerImpl1.Y(-513396093);
                    // The non-short-circuit | makes all four g and i calls run on every pass, and
                    // a change in any one of the four inputs rebuilds the factory.
                    boolean changed1 = composerImpl1.g(mapOverlayState) | composerImpl1.i(map) | composerImpl1.g(density) | composerImpl1.g(layoutDirection);
                    Object rememberedValue1 = composerImpl1.L();
                    if (changed1 || rememberedValue1 == ComposerCompanion.Empty) {
                        // Built only when a key changed or the slot is Empty; otherwise the
                        // earlier factory instance is reused.
                        rememberedValue1 = new MapContentFactory(mapOverlayState, map, density, layoutDirection);
                        composerImpl1.j0(rememberedValue1);
                    }
                    ActionCallback factory = (ActionCallback) rememberedValue1;
                    composerImpl1.p(false);
                    // Any other applier type ends in invalidApplier, and throw null stops the
                    // method if that call returns.
                    if (!(applier instanceof MapNode)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    // Emit the map node: create it while inserting, reuse the existing one otherwise.
                    composerImpl1.W();
                    if (composerImpl1.O) {
                        composerImpl1.l(factory);
                    } else {
                        composerImpl1.m0();
                    }
                    // The node updaters take density, layout direction, description and padding;
                    // each value goes to e_2.t together with its setter.
                    androidx.compose.runtime.e_2.t(MapNodeUpdaters.setDensity, composerImpl1, density);
                    androidx.compose.runtime.e_2.t(MapNodeUpdaters.setLayoutDirection, composerImpl1, layoutDirection);
                    String contentDescription = (String) ((androidx.compose.runtime.v_2) mapOverlayState.contentDescription).getValue();
                    androidx.compose.runtime.e_2.t(MapNodeUpdaters.setContentDescription, composerImpl1, contentDescription);
                    PaddingValues contentPadding = (PaddingValues) ((androidx.compose.runtime.v_2) mapOverlayState.contentPadding).getValue();
                    androidx.compose.runtime.e_2.t(new MapPropertySetter(map, 16), composerImpl1, contentPadding);
                    if (((androidx.compose.runtime.v_2) mapOverlayState.locationSource).getValue() != null) {
                        throw new ClassCastException();
                    }
                    // The remaining properties go through e_2.r, each with a MapPropertySetter
                    // bound to this map and its own index; several of them get Boolean.FALSE
                    // rather than a state value.
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 17), composerImpl1, null);
                    mapOverlayState.properties();
                    Boolean disabled = Boolean.FALSE;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 18), composerImpl1, disabled);
                    mapOverlayState.properties();
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 19), composerImpl1, disabled);
                    Boolean myLocationEnabled = mapOverlayState.properties().myLocationEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 20), composerImpl1, myLocationEnabled);
                    mapOverlayState.properties();
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 21), composerImpl1, disabled);
                    LatLngBounds latLngBounds = mapOverlayState.properties().latLngBounds;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 0), composerImpl1, latLngBounds);
                    MapStyleOptions mapStyleOptions = mapOverlayState.properties().mapStyleOptions;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 1), composerImpl1, mapStyleOptions);
                    MapType mapType = mapOverlayState.properties().mapType;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 2), composerImpl1, mapType);
                    Float maxZoomPreference = mapOverlayState.properties().maxZoomPreference;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 3), composerImpl1, maxZoomPreference);
                    Float minZoomPreference = mapOverlayState.properties().minZoomPreference;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 4), composerImpl1, minZoomPreference);
                    // The color scheme is read straight from its state holder, not from
                    // properties().
                    Integer mapColorScheme = (Integer) ((androidx.compose.runtime.v_2) mapOverlayState.mapColorScheme).getValue();
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 5), composerImpl1, mapColorScheme);
                    // uiSettings() is called again for each flag, and a null Boolean is passed on
                    // as it is.
                    Boolean compassEnabled = mapOverlayState.uiSettings().compassEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 6), composerImpl1, compassEnabled);
                    Boolean indoorLevelPickerEnabled = mapOverlayState.uiSettings().indoorLevelPickerEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 7), composerImpl1, indoorLevelPickerEnabled);
                    Boolean mapToolbarEnabled = mapOverlayState.uiSettings().mapToolbarEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 8), composerImpl1, mapToolbarEnabled);
                    Boolean myLocationButtonEnabled = mapOverlayState.uiSettings().myLocationButtonEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 9), composerImpl1, myLocationButtonEnabled);
                    Boolean rotationGesturesEnabled = mapOverlayState.uiSettings().rotationGesturesEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 10), composerImpl1, rotationGesturesEnabled);
                    Boolean scrollGesturesEnabled = mapOverlayState.uiSettings().scrollGesturesEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 11), composerImpl1, scrollGesturesEnabled);
                    Boolean scrollGesturesEnabledDuringRotateOrZoom = mapOverlayState.uiSettings().scrollGesturesEnabledDuringRotateOrZoom;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 12), composerImpl1, scrollGesturesEnabledDuringRotateOrZoom);
                    Boolean tiltGesturesEnabled = mapOverlayState.uiSettings().tiltGesturesEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 13), composerImpl1, tiltGesturesEnabled);
                    Boolean zoomControlsEnabled = mapOverlayState.uiSettings().zoomControlsEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 14), composerImpl1, zoomControlsEnabled);
                    Boolean zoomGesturesEnabled = mapOverlayState.uiSettings().zoomGesturesEnabled;
                    androidx.compose.runtime.e_2.r(new MapPropertySetter(map, 15), composerImpl1, zoomGesturesEnabled);
                    // The camera state is pushed after every property and UI flag.
                    com.google.maps.android.compose.a_2 cameraState = (com.google.maps.android.compose.a_2) ((androidx.compose.runtime.v_2) cameraPositionState)
                            .getValue();
                    androidx.compose.runtime.e_2.t(MapNodeUpdaters.setCameraPositionState, composerImpl1, cameraState);
                    composerImpl1.p(true);
                    composerImpl1.p(false);
                    com.google.maps.android.compose.c_2.c(composerImpl1, 0);
                    // The content lambda in second goes to e_2.a together with
                    // localCameraPositionState bound to the current camera state value.
                    androidx.compose.runtime.e_2.a(MapCompositionCallback.localCameraPositionState.a((com.google.maps.android.compose.a_2) ((androidx.compose.runtime.v_2) cameraPositionState)
                            .getValue()), (TwoArgAction) this.second, composerImpl1, 8);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    ComposeModifier modifier = androidx.compose.foundation.layout.a_2.u(ModifierCompanion.Default, 8, 0.0f, 0.0f, 0.0f, 14);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.Y(-945400891);
                    // Keyed only on the callback in first, so the PhotoUploadAction that wraps it
                    // is rebuilt only when that callback changes.
                    boolean changed = composerImpl2.g((ActionCallback) this.first);
                    Object rememberedValue = composerImpl2.L();
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new PhotoUploadAction(17, (ActionCallback) this.first);
                        composerImpl2.j0(rememberedValue);
                    }
                    composerImpl2.p(false);
                    // The photo is drawn at size 32 with the modifier from d_2.k that carries the
                    // remembered action, and second supplies the photo state.
                    PlayerComposables.profilePhoto(((TopAppBarState) this.second).profilePhotoState, 32, androidx.compose.foundation.d_2.k(modifier, false, null, (ActionCallback) rememberedValue, 7), composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    // first is the text style and second the string, with null and 0L passed for
                    // the rest.
                    Q_2.a((TextStyleHolder) this.first, (String) this.second, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    composerImpl3.Y(-1427499956);
                    // Only second is checked with g, so the holder in first is captured when the
                    // action is built and kept until second changes.
                    boolean changed2 = composerImpl3.g((ValueCallback) this.second);
                    MutableStateHolder obj = (MutableStateHolder) this.first;
                    Object rememberedValue2 = composerImpl3.L();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new TextFieldActionLambda((ValueCallback) this.second, obj, 8);
                        composerImpl3.j0(rememberedValue2);
                    }
                    composerImpl3.p(false);
                    // A button that uses the remembered action and the shared buttonLabel content.
                    androidx.compose.material3.c_2.j((ActionCallback) rememberedValue2, null, false, null, LabelComposables.buttonLabel, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    // first is cast to androidx.compose.animation.q and passed with the
                    // topBarTitle content, second's BadgeActions, and colors from S0_2.b and
                    // S0_2.c.
                    ComposeUiKt.AnimatedTopAppBar((androidx.compose.animation.q) this.first, ComposableLambdaRegistry.topBarTitle, (BadgeActions) this.second, null, S0_2.b(composer), S0_2.c(composer), null, null, composer, 48, 100);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    CourseLayoutMapTabRowState courseLayoutMapTabRowState = (CourseLayoutMapTabRowState) this.first;
                    // The fixed first tab owns index 0 and is selected only when selectedTabIndex
                    // is 0.
                    boolean i = courseLayoutMapTabRowState.selectedTabIndex == 0;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    composerImpl4.Y(-1886199230);
                    boolean changed3 = composerImpl4.g((ValueCallback) this.second);
                    Object rememberedValue3 = composerImpl4.L();
                    ComposerEmptyValue emptyValue = ComposerCompanion.Empty;
                    if (changed3 || rememberedValue3 == emptyValue) {
                        rememberedValue3 = new OptionSelectAction((ValueCallback) this.second, 28);
                        composerImpl4.j0(rememberedValue3);
                    }
                    composerImpl4.p(false);
                    E0_2.b(i, (ActionCallback) rememberedValue3, null, false, CourseListComposables.firstTabLabel, 0L, 0L, composer, 24576, 492);
                    // i2 is the zero-based hole index and i3 = i2 + 1 is that hole's tab index.
                    // Example: holeNames [A, B] with selectedTabIndex 2 selects B and leaves A and
                    // the first tab unselected.
                    int i2 = 0;
                    for (Object obj2 : courseLayoutMapTabRowState.holeNames) {
                        int i3 = i2 + 1;
                        // i2 goes negative only if the count wraps past Integer.MAX_VALUE, and in
                        // that case throwIndexOverflow runs.
                        if (i2 < 0) {
                            UiUtils.throwIndexOverflow();
                            throw null;
                        }
                        boolean z2 = courseLayoutMapTabRowState.selectedTabIndex == i3;
                        composerImpl4.Y(-846871188);
                        // Keyed on second and on the hole index, so each tab keeps its own action
                        // even though Y gets the same key on every pass.
                        boolean changed4 = composerImpl4.g((ValueCallback) this.second) | composerImpl4.e(i2);
                        Object rememberedValue4 = composerImpl4.L();
                        if (changed4 || rememberedValue4 == emptyValue) {
                            // The action receives the zero-based index i2, not the tab index i3.
                            rememberedValue4 = new ReviewItemAction(i2, 6, (ValueCallback) this.second);
                            composerImpl4.j0(rememberedValue4);
                        }
                        composerImpl4.p(false);
                        // Each hole tab's label is a composable lambda that wraps the hole name in
                        // PhotoUploadLabel.
                        E0_2.b(z2, (ActionCallback) rememberedValue4, null, false, ComposableLambdas.composableLambda(-1509662868, new PhotoUploadLabel((String) obj2, 1), composerImpl4), 0L, 0L, composer, 24576, 492);
                        i2 = i3;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
