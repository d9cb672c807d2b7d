/*
 * Builds the map content of a throw's details from a Composer and change flags. When not skipped,
 * it passes mapSnapshotTrigger and a remembered block to c_2.d and puts a StatsChart marker at
 * startLocation. It then draws a polyline from start to end. At endLocation it shows one Marker
 * with the disc bitmap when discMarkerBitmap is set, and otherwise two StatsChart markers.
 */
package com.fenvilin.android.screens.discs.throwss.details;

import app.account.edit.AccountEditScreensKt;
import app.account.edit.MapMarkerComposable;
import app.context.AppHelpers;
import app.ralteren.RalteRenDetailsScreenState;
import app.events.models.DiscQueries;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;
import app.ui.helpers.UiUtils;
import app.ui.screens2.ScreenComposables;

import androidx.compose.runtime.ComposerImpl;

import android.content.Context;
import android.graphics.Bitmap;

import compose.Composer;
import compose.ComposerCompanion;

import com.google.android.gms.maps.model.LatLng;

import icons.BitmapDescriptorImpl;

import java.util.List;

import kotlin.Unit;

import functions.ComposableFunction3;
import functions.TwoArgAction;
import functions.ValueCallback;

import colors.ColorValue;

import app.maps.overlay.MapMarkerColors;

public final class ThrowDetailsMapContent implements TwoArgAction {
    public final Context $this_AppTopBarMenuNew;
    public final ValueCallback $this_with;
    public final RalteRenDetailsScreenState $viewModel;

    public ThrowDetailsMapContent(RalteRenDetailsScreenState ralteRenDetailsScreenState, ValueCallback valueCallback, Context context) {
        this.$viewModel = ralteRenDetailsScreenState;
        this.$this_with = valueCallback;
        this.$this_AppTopBarMenuNew = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the second argument are kept; for example 6 gives 6 & 3 = 2,
        // the case in which B() is consulted below.
        int changedFlags = ((Number) obj2).intValue() & 3;
        // Skip the content when nothing changed and the composer allows skipping
        if (changedFlags != 2 || !((ComposerImpl) composer).B()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Unit unit = this.$viewModel.mapSnapshotTrigger;
            LatLng latLng = this.$viewModel.startLocation;
            LatLng latLng2 = this.$viewModel.endLocation;
            composerImpl.Y(1196878748);
            // zI joins the results of i on the view model and g on the callback with a
            // non-short-circuit |, so both calls always run.
            boolean zI = composerImpl.i(this.$viewModel) | composerImpl.g(this.$this_with);
            Object compositionLocals = composerImpl.L();
            // The block is built anew when zI is true or the value read from L equals
            // ComposerCompanion.EMPTY, and then passed to j0; otherwise the stored block is
            // reused.
            if (zI || compositionLocals == ComposerCompanion.EMPTY) {
                compositionLocals = new RalteRenDetailsScreenKt$RalteRenDetailsView$1$1$4$1$1(this.$viewModel, this.$this_with, null);
                composerImpl.j0(compositionLocals);
            }
            ComposableFunction3 snapshotEffect = (ComposableFunction3) compositionLocals;
            composerImpl.p(false);
            com.google.maps.android.compose.c_2.d(unit, snapshotEffect, composerImpl, 0);
            // The start marker state is made for startLocation; the end location gets its own
            // marker state inside each branch below.
            MapMarkerColors colors = MapMarkerComposable.rememberMarkerState(null, latLng, composerImpl, 1);
            // j holds the raw bits of 1.0f and j2 those of 0.5f masked to 32 bits; (j << 32) | j2
            // puts 1.0f in the high half and 0.5f in the low half of one long.
            long j = (long) Float.floatToRawIntBits(1.0f);
            long j2 = ((long) Float.floatToRawIntBits(0.5f)) & 4294967295L;
            Integer markerTint = 2130968940;
            composerImpl.Y(1196897110);
            Object compositionLocals2 = composerImpl.L();
            if (compositionLocals2 == ComposerCompanion.EMPTY) {
                // Unlike the effect block, this callback is rebuilt only when the read value
                // equals EMPTY, since its only argument is a constant.
                compositionLocals2 = new DiscQueries(2);
                composerImpl.j0(compositionLocals2);
            }
            ValueCallback this_AppTopBarMenuNew = (ValueCallback) compositionLocals2;
            composerImpl.p(false);
            AppHelpers.StatsChart(this.$this_AppTopBarMenuNew, colors, 2131231293, 0, (j << 32) | j2, markerTint, this_AppTopBarMenuNew, composerImpl, 817889280, 120);
            // The polyline points come from the two locations in the order start, end.
            List<LatLng> locations = UiUtils.listOfAll(new LatLng[]{latLng, latLng2});
            composerImpl.Y(1576339633);
            ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.compositionLocal);
            composerImpl.p(false);
            // The line color is the theme's line color at alpha 0.5, read from LocalThemeColors at
            // this point in composition.
            AccountEditScreensKt.MapPolyline(locations, ColorValue.withAlpha(0.5f, themeColors.getLineColor()), null, 0, null, null, false, 0.0f, null, composerImpl, 0, 0, 8186);
            Bitmap discMarkerBitmap = this.$viewModel.discMarkerBitmap;
            composerImpl.Y(1196905885);
            Unit discMarker;
            // discMarker stays null without a bitmap, and that null is what selects the fallback
            // markers below; with a bitmap it becomes Unit.
            if (discMarkerBitmap == null) {
                discMarker = null;
            } else {
                MapMarkerColors colors2 = MapMarkerComposable.rememberMarkerState(null, latLng2, composerImpl, 1);
                BitmapDescriptorImpl discMarkerIcon = ScreenComposables.toBitmapDescriptor(discMarkerBitmap);
                // Both halves of j3 hold 0.5f, the same packing as above.
                long j3 = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (((long) Float.floatToRawIntBits(0.5f)) & 4294967295L);
                composerImpl.Y(41141557);
                Object compositionLocals3 = composerImpl.L();
                if (compositionLocals3 == ComposerCompanion.EMPTY) {
                    compositionLocals3 = new DiscQueries(3);
                    composerImpl.j0(compositionLocals3);
                }
                ValueCallback this_AppTopBarMenuNew2 = (ValueCallback) compositionLocals3;
                composerImpl.p(false);
                MapMarkerComposable.Marker(colors2, null, 0.0f, j3, false, discMarkerIcon, 0L, false, 0.0f, this_AppTopBarMenuNew2, null, null, null, composerImpl, 3072, 24576, 245686);
                discMarker = Unit.INSTANCE;
            }
            composerImpl.p(false);
            // Without a disc bitmap, two drawable markers are shown at the end location instead
            if (discMarker == null) {
                MapMarkerColors colors3 = MapMarkerComposable.rememberMarkerState(null, latLng2, composerImpl, 1);
                long j4 = ((long) Float.floatToRawIntBits(0.5f)) & 4294967295L;
                // j5 packs 0.5f into both halves like j3, and j7 below is built the same way.
                long j5 = (((long) Float.floatToRawIntBits(0.5f)) << 32) | j4;
                composerImpl.Y(41154453);
                Object compositionLocals4 = composerImpl.L();
                if (compositionLocals4 == ComposerCompanion.EMPTY) {
                    compositionLocals4 = new DiscQueries(4);
                    composerImpl.j0(compositionLocals4);
                }
                ValueCallback this_AppTopBarMenuNew3 = (ValueCallback) compositionLocals4;
                composerImpl.p(false);
                // The two fallback markers share the end location's marker position and differ in
                // the drawable passed, 2131230888 here and 2131230889 next, each with its own
                // remembered callback.
                AppHelpers.StatsChart(this.$this_AppTopBarMenuNew, colors3, 2131230888, 100, j5, null, this_AppTopBarMenuNew3, composerImpl, 817892352, 368);
                MapMarkerColors colors4 = MapMarkerComposable.rememberMarkerState(null, latLng2, composerImpl, 1);
                long j6 = ((long) Float.floatToRawIntBits(0.5f)) & 4294967295L;
                long j7 = (((long) Float.floatToRawIntBits(0.5f)) << 32) | j6;
                composerImpl.Y(41166421);
                Object compositionLocals5 = composerImpl.L();
                if (compositionLocals5 == ComposerCompanion.EMPTY) {
                    compositionLocals5 = new DiscQueries(5);
                    composerImpl.j0(compositionLocals5);
                }
                ValueCallback this_AppTopBarMenuNew4 = (ValueCallback) compositionLocals5;
                composerImpl.p(false);
                AppHelpers.StatsChart(this.$this_AppTopBarMenuNew, colors4, 2131230889, 100, j7, null, this_AppTopBarMenuNew4, composerImpl, 817892352, 368);
            }
        } else {
            ((ComposerImpl) composer).R();
        }
        // Unit is returned in both the drawn and the skipped case.
        return Unit.INSTANCE;
    }
}
