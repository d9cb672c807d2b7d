/*
 * Composable map content that draws one marker per MarkerItem in state.courseMarkers and, when
 * zoom is above 9, one per StoreMarkerState in state.storeMarkers. A course marker's icon depends
 * on whether its index equals cameraPositionState, on its selected flag and on the map type.
 * Clicking it writes its index into that state, which recomposes the icons, and its info-window
 * handler passes the MarkerItem to onMarkerClick. Every store marker uses storeIcon and passes its
 * StoreMarkerState to onMarkerClick. Handlers are remembered and rebuilt only when their keys
 * change.
 */
package app.course.map;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MapType;

import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.Iterator;

import kotlin.Unit;

public final class MarkerContent implements Function2 {
    public final MapScreenState state;
    public final com.google.maps.android.compose.CameraPositionState mapProperties;
    /**
     * The six course icons are chosen in invoke by index match, selected flag and map type.
     * storeIcon is used only for store markers.
     */
    public final BitmapDescriptor selectedIcon;
    public final BitmapDescriptor unselectedIcon;
    public final BitmapDescriptor normalIcon;
    public final BitmapDescriptor selectedNormalIcon;
    public final BitmapDescriptor satelliteIcon;
    public final BitmapDescriptor defaultIcon;
    public final Function1 onMarkerClick;
    /**
     * Compared with each MarkerItem.index. A course marker click writes that index here.
     */
    public final MutableIntState cameraPositionState;
    public final MutableState mapTypeState;
    public final BitmapDescriptor storeIcon;

    public MarkerContent(MapScreenState state,
                         com.google.maps.android.compose.CameraPositionState mapProperties,
                         BitmapDescriptor selectedIcon,
                         BitmapDescriptor unselectedIcon,
                         BitmapDescriptor normalIcon,
                         BitmapDescriptor selectedNormalIcon,
                         BitmapDescriptor satelliteIcon,
                         BitmapDescriptor defaultIcon,
                         Function1 onMarkerClick,
                         MutableIntState cameraPositionState,
                         MutableState mapTypeState,
                         BitmapDescriptor storeIcon) {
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
        // When the low two bits of flags equal 2 and the composer is skipping, every marker is
        // left as last composed.
        if (((((Number) flags).intValue() & 3) == 2 )&& ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            ComposerImpl composer3 = (ComposerImpl) composer2;
            // This group covers only the course-marker loop. It ends as soon as the iterator runs
            // dry, before the zoom check.
            composer3.startReplaceGroup(797533425);
            Iterator markerIterator = state.courseMarkers.iterator();

            // The loop ends in one of two ways: the return after the store markers, or the break
            // when zoom is 9 or less. Both end by returning Unit.
            while(true) {
                boolean hasNext = markerIterator.hasNext();
                com.google.maps.android.compose.CameraPositionState properties = this.mapProperties;
                Function1 markerClick = this.onMarkerClick;
                MutableIntState cameraState = this.cameraPositionState;

                if (!hasNext) {
                    composer3.endReplaceGroup();
                    // Store markers are only shown when zoomed in far enough.
                    if (properties.getPosition().zoom > 9.0F) {
                        markerIterator = state.storeMarkers.iterator();

                        while(markerIterator.hasNext()) {
                            // Elements of storeMarkers must be StoreMarkerState instances, or this cast
                            // throws.
                            StoreMarkerState marker = (StoreMarkerState) markerIterator.next();

                            // One marker state per store, remembered in loop order and started at
                            // the store's location.
                            MarkerState colors = MarkerKt.rememberMarkerState(
                                    null, marker.getLocation(), composer3, 0, 1
                            );
                            // Keyed on onMarkerClick and the store entry, so a new entry or
                            // callback rebuilds the handler.
                            composer3.startReplaceGroup(-1998010610);
                            boolean changed = composer3.changed(markerClick) | composer3.changed(marker);
                            Object click = composer3.rememberedValue();
                            if (changed || click == Composer.Companion.getEmpty()) {
                                click = (Function1<Marker, Unit>) m -> { markerClick.invoke(marker); return Unit.INSTANCE; };
                                composer3.updateRememberedValue(click);
                            }

                            Function1 onClick = (Function1) click;
                            composer3.endReplaceGroup();

                            // Title and snippet come from the store details, or are null when
                            // there are none. The click handler takes the second handler slot; the
                            // first and third are null.
                            MapMarkersKt.MapMarker(
                                    colors,
                                    this.storeIcon,
                                    marker.getStoreDetails() == null ? null : marker.getStoreDetails().getName(),
                                    marker.getStoreDetails() == null ? null : marker.getStoreDetails().getLocation(),
                                    null,
                                    onClick,
                                    null,
                                    composer3,
                                    0
                            );
                        }

                        return Unit.INSTANCE;
                    }
                    // Reached when zoom is 9.0 or less, including exactly 9.0. Store markers are
                    // skipped and the final return ends the call.
                    break;
                }

                MarkerItem markerItem = (MarkerItem) markerIterator.next();
                LatLng pos = markerItem.position;
                int item = markerItem.index;
                boolean isSelected = markerItem.selected;

                MarkerState colors = MarkerKt.rememberMarkerState(
                        null, pos, composer3, 0, 1
                );

                MutableIntState cameraPosition = cameraState;
                BitmapDescriptor icon;
                // Reading the int state here makes each icon recompose when the selection changes.
                // An index match outranks the map type. For example, index 2, state 2 and selected
                // false give unselectedIcon on any map type. Index 2, state 7, selected false and
                // HYBRID give satelliteIcon.
                if (cameraPosition.getIntValue() == item && isSelected) {
                    icon = this.selectedIcon;
                } else if (cameraPosition.getIntValue() == item && !isSelected) {
                    icon = this.unselectedIcon;
                } else {
                    MutableState mapTypeValue = this.mapTypeState;
                    if (!isSelected && (MapType) mapTypeValue.getValue() == MapType.NORMAL) {
                        icon = this.normalIcon;
                    } else if (isSelected && (MapType) mapTypeValue.getValue() == MapType.NORMAL) {
                        icon = this.selectedNormalIcon;
                    } else if (!isSelected && (MapType) mapTypeValue.getValue() != MapType.NORMAL) {
                        icon = this.satelliteIcon;
                    } else {
                        icon = this.defaultIcon;
                    }
                }

                composer3.startReplaceGroup(-1998038888);
                // Rebuilt only when markerItem changes. The handler writes the item's index and
                // returns false.
                boolean changed = composer3.changed(markerItem);
                Object click = composer3.rememberedValue();
                if (changed || click == Composer.Companion.getEmpty()) {
                    click = (Function1<Marker, Boolean>) m -> { cameraState.setIntValue(markerItem.index); return false; };
                    composer3.updateRememberedValue(click);
                }

                Function1 onClick = (Function1) click;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(-1998032849);
                // Keyed on both onMarkerClick and markerItem, so either change rebuilds the
                // forwarding lambda.
                changed = composer3.changed(markerClick) | composer3.changed(markerItem);
                Object info = composer3.rememberedValue();
                if (changed || info == Composer.Companion.getEmpty()) {
                    info = (Function1<Marker, Unit>) m -> { markerClick.invoke(markerItem); return Unit.INSTANCE; };
                    composer3.updateRememberedValue(info);
                }

                Function1 onInfoWindowClick = (Function1) info;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(-1998030077);
                Object dragEnd = composer3.rememberedValue();
                // No keys, so this is built once from the first cameraState and 0, and reused for
                // every later composition.
                if (dragEnd == Composer.Companion.getEmpty()) {
                    dragEnd = new IntStateUpdater(cameraState, 0);
                    composer3.updateRememberedValue(dragEnd);
                }

                Function1 onMarkerComposed = (Function1) dragEnd;
                composer3.endReplaceGroup();
                // Handlers are positional: onClick, onInfoWindowClick and onMarkerComposed follow
                // the title and snippet in that order.
                MapMarkersKt.MapMarker(
                        colors,
                        icon,
                        markerItem.icon.getName(),
                        markerItem.icon.getLocation(),
                        onClick,
                        onInfoWindowClick,
                        onMarkerComposed,
                        composer3,
                        0
                );
            }
        }

        return Unit.INSTANCE;
    }
}
