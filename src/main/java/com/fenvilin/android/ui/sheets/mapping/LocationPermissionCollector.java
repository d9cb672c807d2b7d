/*
 * Mirrors each location permission value from a flow into MapMyRoundBottomSheetViewModel and
 * republishes its state. When a precise grant arrives while the view model is loading, it also
 * ends loading, clears the round-started flag and then calls onPreciseLocationGranted.
 */
package com.fenvilin.android.ui.sheets.mapping;

import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType;


import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;


/**
 * Collects location permission updates for the view model. Each emitted value must be a
 * LocationPermissionType, or the cast throws.
 */
public final class LocationPermissionCollector implements FlowCollector<Object> {
    public final MapMyRoundBottomSheetViewModel viewModel;

    public LocationPermissionCollector(MapMyRoundBottomSheetViewModel mapMyRoundBottomSheetViewModel) {
        this.viewModel = mapMyRoundBottomSheetViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        LocationPermissionType locationPermission = (LocationPermissionType) obj;
        MapMyRoundBottomSheetViewModel mapMyRoundBottomSheetViewModel = this.viewModel;
        // The state is published with the new permission before the loading check, so observers
        // see the change even when no handoff follows.
        mapMyRoundBottomSheetViewModel.locationPermissionType = locationPermission;
        mapMyRoundBottomSheetViewModel.publishState();
        // Both conditions must hold. A precise grant while not loading, or any other value while
        // loading, only updates the permission and publishes once.
        if (mapMyRoundBottomSheetViewModel.isLoading && locationPermission == LocationPermissionType.PRECISE) {
            mapMyRoundBottomSheetViewModel.isLoading = false;
            mapMyRoundBottomSheetViewModel.isRoundStarted = false;
            // The flags are reset and published before the handoff, so onPreciseLocationGranted
            // starts from a non-loading state.
            mapMyRoundBottomSheetViewModel.publishState();
            OnPreciseLocationGrantedKt.onPreciseLocationGranted(mapMyRoundBottomSheetViewModel);
        }
        return Unit.INSTANCE;
    }
}
