/*
 * Draws the scorecard map's content inside a composable lambda: it keeps a remembered Boolean
 * flag, sets up three keyed effects for the camera, satellite mode and map snapshots, then draws
 * the location track, the current hole and the other holes from ScorecardMapState. The flag starts
 * true and is handed only to the camera block. Sharing mode hides the track and the other holes
 * but still draws the current hole.
 */
package com.fenvilin.android.ui.maps;

import app.map.overlay.CurrentHoleState;
import app.map.overlay.HoleMapRenderer;
import app.map.overlay.OtherHoleState2;
import app.map.overlay.ScorecardMapState;

import app.account.edit.AccountEditScreensKt;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import functions.TwoArgAction;
import functions.ComposableFunction3;
import functions.ValueCallback;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;

import runtime.ComposerCompanion;
import runtime.ComposerEmptyValue;
import runtime.EffectLauncher;
import runtime.Composer;
import runtime.MutableStateHolder;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RoundCap;

import java.util.ArrayList;

import kotlin.Unit;

import graphics.ColorValue;

public final class ScorecardMapContent implements TwoArgAction {
    public final com.google.maps.android.compose.a_2 $cameraState;
    public final Context $context;
    public final ScorecardMapState $mapState;
    public final ValueCallback $onMarkerClick;
    public final MutableStateHolder $selectedHoleState;

    public ScorecardMapContent(ScorecardMapState scorecardMapState, com.google.maps.android.compose.a_2 cameraState, Context context, ValueCallback onMarkerClick, MutableStateHolder selectedHoleState) {
        this.$mapState = scorecardMapState;
        this.$cameraState = cameraState;
        this.$context = context;
        this.$onMarkerClick = onMarkerClick;
        this.$selectedHoleState = selectedHoleState;
    }

    @Override // functions.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // When the low two bits of the flags equal 2, for example 6 since 6 & 3 is 2, and the
        // composer check passes, none of the body below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).B()) {
            skippingComposer.R();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Every Y call in this method is closed by a matching p(false); keep the pairs
            // balanced when moving or removing steps.
            composerImpl.Y(1402160610);
            Object rememberedFlag = composerImpl.L();
            ComposerEmptyValue emptyValue = ComposerCompanion.EMPTY;
            // The flag state is made only when the slot still holds the EMPTY marker, so later
            // passes reuse the same state object, which starts as true.
            if (rememberedFlag == emptyValue) {
                rememberedFlag = e_2.n(Boolean.TRUE);
                composerImpl.j0(rememberedFlag);
            }
            MutableStateHolder cameraFlagState = (MutableStateHolder) rememberedFlag;
            composerImpl.p(false);
            ScorecardMapState scorecardMapState = this.$mapState;
            LatLngBounds latLngBounds = scorecardMapState.bounds;
            CurrentHoleState currentHoleState = scorecardMapState.currentHoleState;
            boolean isSharing = scorecardMapState.isSharing;
            composerImpl.Y(1402165838);
            com.google.maps.android.compose.a_2 cameraState = this.$cameraState;
            boolean cameraChanged = composerImpl.i(cameraState) | composerImpl.i(scorecardMapState);
            Object cameraEffect = composerImpl.L();
            // The camera block is rebuilt when either comparison reports a change in the camera
            // state or map state, or on first composition, and the effect is keyed on the bounds.
            if (cameraChanged || cameraEffect == emptyValue) {
                cameraEffect = new ScorecardMapKt$ScorecardMap$1$1$1$1(cameraState, scorecardMapState, cameraFlagState, null);
                composerImpl.j0(cameraEffect);
            }
            TwoArgAction cameraEffectBlock = (TwoArgAction) cameraEffect;
            composerImpl.p(false);
            EffectLauncher.launchedEffect(cameraEffectBlock, composerImpl, latLngBounds);
            Boolean satellite = scorecardMapState.isSatellite;
            composerImpl.Y(1402215729);
            boolean satelliteChanged = composerImpl.i(scorecardMapState) | composerImpl.i(this.$context);
            Object satelliteEffect = composerImpl.L();
            // Keyed on isSatellite, this block also gets the context and selected-hole state; a
            // new context or map state rebuilds it.
            if (satelliteChanged || satelliteEffect == emptyValue) {
                satelliteEffect = new ScorecardMapKt$ScorecardMap$1$1$2$1(scorecardMapState, this.$context, this.$selectedHoleState, null);
                composerImpl.j0(satelliteEffect);
            }
            TwoArgAction satelliteEffectBlock = (TwoArgAction) satelliteEffect;
            composerImpl.p(false);
            EffectLauncher.launchedEffect(satelliteEffectBlock, composerImpl, satellite);
            Unit snapshotTrigger = scorecardMapState.mapSnapshotTrigger;
            composerImpl.Y(1402225083);
            boolean snapshotChanged = composerImpl.i(scorecardMapState) | composerImpl.g(this.$onMarkerClick);
            Object snapshotEffect = composerImpl.L();
            if (snapshotChanged || snapshotEffect == emptyValue) {
                snapshotEffect = new ScorecardMapKt$ScorecardMap$1$1$3$1(scorecardMapState, this.$onMarkerClick, null);
                composerImpl.j0(snapshotEffect);
            }
            composerImpl.p(false);
            // The snapshot block is passed with mapSnapshotTrigger, a Unit value, as its key,
            // together with the marker callback captured when it was built.
            com.google.maps.android.compose.c_2.d(snapshotTrigger, (ComposableFunction3) snapshotEffect, composerImpl, 0);
            composerImpl.Y(1402233042);
            // The track is drawn only when it has points and the map is not being shared; an empty
            // track skips all three lines.
            if (!scorecardMapState.locationTrack.isEmpty() && !isSharing) {
                composerImpl.Y(1576339633);
                ThemeColors outerColors = (ThemeColors) composerImpl.k(LocalThemeColors.KEY);
                composerImpl.p(false);
                // The same track is drawn three times with widths 16, 10 and 3, using the theme
                // outline color, then the theme fill color, then the fixed highlight color, all
                // with round caps at both ends.
                AccountEditScreensKt.MapPolyline(scorecardMapState.locationTrack, outerColors.outlineColor(), new RoundCap(), 0, null, new RoundCap(), false, 16.0f, null, composerImpl, 0, 6, 7026);
                composerImpl.Y(1576339633);
                ThemeColors innerColors = (ThemeColors) composerImpl.k(LocalThemeColors.KEY);
                composerImpl.p(false);
                AccountEditScreensKt.MapPolyline(scorecardMapState.locationTrack, innerColors.fillColor(), new RoundCap(), 0, null, new RoundCap(), false, 10.0f, null, composerImpl, 0, 6, 7026);
                AccountEditScreensKt.MapPolyline(scorecardMapState.locationTrack, ColorValue.HIGHLIGHT, new RoundCap(), 0, null, new RoundCap(), false, 3.0f, null, composerImpl, 384, 6, 7026);
            }
            composerImpl.p(false);
            composerImpl.Y(1402261524);
            // A null current hole draws nothing here, but the other holes below still draw when
            // not sharing.
            if (currentHoleState != null) {
                HoleMapRenderer.drawCurrentHole(currentHoleState, composerImpl, 0);
            }
            composerImpl.p(false);
            if (!isSharing) {
                // The other-hole list must be an ArrayList at runtime or the cast throws
                // ClassCastException; an empty list draws nothing.
                for (OtherHoleState2 otherHoleState : (ArrayList<OtherHoleState2>) scorecardMapState.otherHoleStates) {
                    HoleMapRenderer.drawHoleContent(otherHoleState, composerImpl, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
