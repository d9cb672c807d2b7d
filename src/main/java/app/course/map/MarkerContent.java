package app.course.map;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t_2;

import app.compose.lambda.ComposableLambdaFactory;
import app.compose.runtime.AnimatedValueState;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.IntStateHolder;
import app.compose.runtime.MutableStateHolder;
import app.data.dao.DispatchingLambda;
import app.account.edit.MapMarkerComposable;
import app.maps.overlay.MapMarkerColors;
import app.saver.MapMarkerKey;
import app.ui.compose3.ScreenContentLambda;
import app.ui.screens.ComposeUtils;
import app.util.HashCombiner;

import callbacks.TwoArgAction;
import callbacks.ValueCallback;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MapType;

import icons.BitmapDescriptorImpl;

import java.util.Iterator;

import kotlin.Unit;

/**
 * Map content that draws one marker per course item, then draws store markers once the threshold
 * below is passed.
 */
public final class MarkerContent implements TwoArgAction {
    public final MapScreenState state;
    public final com.google.maps.android.compose.a_2 mapProperties;
    public final BitmapDescriptorImpl selectedIcon;
    public final BitmapDescriptorImpl unselectedIcon;
    public final BitmapDescriptorImpl normalIcon;
    public final BitmapDescriptorImpl selectedNormalIcon;
    public final BitmapDescriptorImpl satelliteIcon;
    public final BitmapDescriptorImpl defaultIcon;
    public final ValueCallback onMarkerClick;
    public final IntStateHolder cameraPositionState;
    public final MutableStateHolder mapTypeState;
    public final BitmapDescriptorImpl storeIcon;

    public MarkerContent(MapScreenState state,
                         com.google.maps.android.compose.a_2 mapProperties,
                         BitmapDescriptorImpl selectedIcon,
                         BitmapDescriptorImpl unselectedIcon,
                         BitmapDescriptorImpl normalIcon,
                         BitmapDescriptorImpl selectedNormalIcon,
                         BitmapDescriptorImpl satelliteIcon,
                         BitmapDescriptorImpl defaultIcon,
                         ValueCallback onMarkerClick,
                         IntStateHolder cameraPositionState,
                         MutableStateHolder mapTypeState,
                         BitmapDescriptorImpl storeIcon) {
        this.state = state;
        this.mapProperties = mapProperties;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.normalIcon = normalIcon;
        this.selectedNormalIcon = selectedNormalIcon;
        this.satelliteIcon = satelliteIcon;
        this.defaultIcon = defaultIcon;
        this.onMarkerClick = onMarkerClick;
        this.cameraPositionState = cameraPositionState;
        this.mapTypeState = mapTypeState;
        this.storeIcon = storeIcon;
    }

    @Override
    public final Object invoke(Object composer, Object flags)  {
        Composer composer2 = (Composer) composer;
        if (((((Number) flags).intValue() & 3) == 2 )&& ((ComposerImpl) composer2).B()) {
            ((ComposerImpl) composer2).R();
        } else {
            ComposerImpl composer3 = (ComposerImpl) composer2;
            composer3.Y(797533425);
            // Elements of courseMarkers must be MarkerItem instances, or the cast below throws
            // ClassCastException.
            Iterator markerIterator = state.courseMarkers.iterator();

            // The loop checks hasNext first, so the store pass runs only after the last course
            // marker, within this same call.
            while(true) {
                boolean hasNext = markerIterator.hasNext();
                // These are read on every pass because both the course branch and the store branch
                // use them.
                com.google.maps.android.compose.a_2 properties = this.mapProperties;
                ValueCallback markerClick = this.onMarkerClick;
                IntStateHolder cameraState = this.cameraPositionState;

                if (!hasNext) {
                    composer3.p(false);
                    // Store markers are only shown when zoomed in far enough.
                    if (properties.d().c > 9.0F) {
                        markerIterator = state.storeMarkers.iterator();

                        while(markerIterator.hasNext()) {
                            // Elements of storeMarkers must be StoreMarker instances, or this cast
                            // throws.
                            StoreMarker marker = (StoreMarker) markerIterator.next();

                            MapMarkerColors colors = MapMarkerComposable.rememberMarkerColors(
                                    null, marker.position, composer3, 1
                            );
                            composer3.Y(-1998010610);
                            // Both the callback and the marker feed changed, so a change in either
                            // one builds a new click handler.
                            boolean changed = composer3.g(markerClick) | composer3.i(marker);
                            Object click = composer3.L();
                            // Unless changed is set or the stored value is Empty, the earlier
                            // handler object is reused.
                            if (changed || click == ComposerCompanion.Empty) {
                                click = new DispatchingLambda(23, markerClick, marker);
                                composer3.j0(click);
                            }

                            ValueCallback onClick = (ValueCallback) click;
                            composer3.p(false);

                            androidx.compose.runtime.internal.a_2 infoWindow = ComposableLambdaFactory.create(920620537, new ScreenContentLambda(2, marker), composer3);

                            MapMarkerKey markerKey = MapMarkerColors.markerKey;
                            // The store handler goes in the position that the course call uses for
                            // onInfoWindowClick, and the position before it stays null.
                            MapMarkerComposable.renderMarker(
                                    colors,
                                    0.0F,
                                    0L,
                                    this.storeIcon,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    onClick,
                                    null,
                                    null,
                                    infoWindow,
                                    composer3,
                                    0,
                                    12582912,
                                    114654
                            );
                        }

                        // This return and the break below both end in Unit; they differ only in
                        // whether store markers were drawn.
                        return Unit.INSTANCE;
                    }
                    break;
                }

                MarkerItem markerItem = (MarkerItem) markerIterator.next();
                LatLng pos = markerItem.position;
                int item = markerItem.index;
                boolean isSelected = markerItem.selected;

                MapMarkerColors colors = MapMarkerComposable.rememberMarkerColors(
                        null, pos, composer3, 1
                );

                // An item whose index equals cameraPosition.i() takes selectedIcon or
                // unselectedIcon by its selected flag; other items choose by selection and map
                // type.
                t_2 cameraPosition = (t_2) cameraState;
                BitmapDescriptorImpl icon;
                if (cameraPosition.i() == item && isSelected) {
                    icon = this.selectedIcon;
                } else if (cameraPosition.i() == item && !isSelected) {
                    icon = this.unselectedIcon;
                } else {
                    AnimatedValueState mapTypeValue = this.mapTypeState;
                    // An unselected item on any map type other than NORMAL gets satelliteIcon.
                    if (!isSelected && (MapType) mapTypeValue.getValue() == MapType.NORMAL) {
                        icon = this.normalIcon;
                    } else if (isSelected && (MapType) mapTypeValue.getValue() == MapType.NORMAL) {
                        icon = this.selectedNormalIcon;
                    } else if (!isSelected && (MapType) mapTypeValue.getValue() != MapType.NORMAL) {
                        icon = this.satelliteIcon;
                    } else {
                        // This branch is reached only for a selected item on a map type other than
                        // NORMAL.
                        icon = this.defaultIcon;
                    }
                }

                composer3.Y(-1998038888);
                // Only markerItem is compared here, so the click handler is rebuilt when the item
                // changes or when nothing is stored yet.
                boolean changed = composer3.i(markerItem);
                Object click = composer3.L();
                if (changed || click == ComposerCompanion.Empty) {
                    click = new DispatchingLambda(21, markerItem, cameraState);
                    composer3.j0(click);
                }

                ValueCallback onClick = (ValueCallback) click;
                // The info-window handler is rebuilt when markerClick or markerItem changes.
                changed = ComposeUtils.shouldUpdateCallback(composer3, false, -1998032849, markerClick) | composer3.i(markerItem);
                Object info = composer3.L();
                if (changed || info == ComposerCompanion.Empty) {
                    info = new DispatchingLambda(22, markerClick, markerItem);
                    composer3.j0(info);
                }

                ValueCallback onInfoWindowClick = (ValueCallback) info;
                // No input is compared here, so only an Empty value builds this handler and later
                // passes keep the first one.
                Object dragEnd = HashCombiner.nextRememberedValue(-1998030077, composer3, false);
                if (dragEnd == ComposerCompanion.Empty) {
                    dragEnd = new PersonalizationScreenContent(cameraState, 0);
                    composer3.j0((Object) dragEnd);
                }

                ValueCallback onMarkerComposed = (ValueCallback) dragEnd;
                composer3.p(false);
                androidx.compose.runtime.internal.a_2 infoWindow = ComposableLambdaFactory.create(248520830, new ScreenContentLambda(1, markerItem), composer3);

                MapMarkerKey markerKey = MapMarkerColors.markerKey;
                // Handlers are positional: onClick, onInfoWindowClick and onMarkerComposed follow
                // the false argument in that order.
                MapMarkerComposable.renderMarker(
                        colors,
                        0.0F,
                        0L,
                        icon,
                        0L,
                        null,
                        null,
                        null,
                        false,
                        onClick,
                        onInfoWindowClick,
                        onMarkerComposed,
                        null,
                        infoWindow,
                        composer3,
                        0,
                        12779520,
                        73694
                );
            }
        }

        return Unit.INSTANCE;
    }
}
