package com.fenvilin.android.ui.sheets.mapping;

import com.fenvilin.android.managers.permissions.PermissionHandler$LocationPermissionType;

import d2.N_2;

import kotlin.Unit;

import rk.B_2;

import Ii.b_2;

import uk.e_2;

/**
 * Collects location permission updates for the view model. Each emitted value must be a
 * PermissionHandler$LocationPermissionType, or the cast throws.
 */
public final class LocationPermissionCollector implements e_2 {
    public final MapMyRoundBottomSheetViewModel viewModel;

    public LocationPermissionCollector(MapMyRoundBottomSheetViewModel mapMyRoundBottomSheetViewModel) {
        this.viewModel = mapMyRoundBottomSheetViewModel;
    }

    @Override
    public final Object emit(Object obj, b_2 continuation) {
        PermissionHandler$LocationPermissionType locationPermission = (PermissionHandler$LocationPermissionType) obj;
        MapMyRoundBottomSheetViewModel mapMyRoundBottomSheetViewModel = this.viewModel;
        mapMyRoundBottomSheetViewModel.locationPermissionType = locationPermission;
        // State is published before the check, so every new permission reaches it even when
        // nothing is loading.
        mapMyRoundBottomSheetViewModel.publishState();
        // Only a PRECISE grant while loading ends the wait. Later PRECISE emissions do nothing
        // more, because isLoading is then false.
        if (mapMyRoundBottomSheetViewModel.isLoading && locationPermission == PermissionHandler$LocationPermissionType.PRECISE) {
            mapMyRoundBottomSheetViewModel.isLoading = false;
            mapMyRoundBottomSheetViewModel.isRoundStarted = false;
            // The flags are cleared and published before the follow-up block is created.
            mapMyRoundBottomSheetViewModel.publishState();
            B_2.r(N_2.g(mapMyRoundBottomSheetViewModel), null, null, new MapMyRoundBottomSheetViewModel$onPreciseLocationGranted$1(mapMyRoundBottomSheetViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
