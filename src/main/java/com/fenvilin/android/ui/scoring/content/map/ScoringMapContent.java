/*
 * The scoring screen's map content, driven by a ScoringMapState. It runs effects tied to the map
 * bounds, zoom level, map type and user location flags, and the snapshot trigger, and then draws
 * the current hole, the other holes and the recent location track. A Boolean holder for camera
 * initialization is created once and reused across passes. Each effect body and callback wrapper
 * is rebuilt only when its inputs report a change or its slot is EMPTY; otherwise the stored
 * instance is reused, so the hole renderer receives the same wrapper objects between passes.
 */
package com.fenvilin.android.ui.scoring.content.map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmptyValue;

import com.google.maps.android.compose.CameraPositionState;

import app.scoring.state.ScoringMapState;
import app.scoring.map.CurrentHoleState;
import app.scoring.map.OtherHoleState;

import java.util.ArrayList;

public final class ScoringMapContent implements Function2 {

    public final ScoringMapState mapState;

    public final CameraPositionState cameraPositionState;

    public final compose.MutableStateHolder boundsState;

    public final Function1 onCameraIdle;

    public final Function0 onZoomChange;

    public final Function2 onMarkerClick;

    public final Context context;

    public final Function1 onMarkerDrag;

    public ScoringMapContent(
            ScoringMapState mapState,
            CameraPositionState cameraPositionState,
            Context context,
            Function1 onCameraIdle,
            Function0 onZoomChange,
            Function2 onMarkerClick,
            Function1 onMarkerDrag,
            compose.MutableStateHolder boundsState) {
        this.mapState = mapState;
        this.cameraPositionState = cameraPositionState;
        this.context = context;
        this.onCameraIdle = onCameraIdle;
        this.onZoomChange = onZoomChange;
        this.onMarkerClick = onMarkerClick;
        this.onMarkerDrag = onMarkerDrag;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // When the two low bits of $changed equal 2 and the check on feed succeeds, nothing is
        // drawn and no effect is started on this pass.
        if (($changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl $ic = (androidx.compose.runtime.ComposerImpl) $composer;
            if ($app.feed.B()) {
                $app.feed.R();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.ComposerImpl $ic = (androidx.compose.runtime.ComposerImpl) $composer;
        $app.feed.Y(2044017426);
        Object object$iv = $app.feed.L();
        ComposerEmptyValue empty = ComposerCompanion.EMPTY;
        // The holder starts as FALSE and is created only when the slot is EMPTY. The bounds effect
        // and the zoom effect both receive this same holder instance.
        if (object$iv == empty) {
            object$iv = androidx.compose.runtime.e_2.n(Boolean.FALSE);
            $ic.j0(object$iv);
        }
        compose.MutableStateHolder cameraInitialized$delegate = (compose.MutableStateHolder) object$iv;
        $ic.p(false);
        ScoringMapState mapState = this.mapState;
        com.google.android.gms.maps.model.LatLngBounds bounds = mapState.mapBounds;
        $app.feed.Y(2044021683);
        // This body is rebuilt when either mapState or cameraPositionState reports a change. The
        // checks are combined with | rather than ||, so both are evaluated every time.
        boolean invalid$iv = $ic.i(mapState);
        CameraPositionState cameraPositionState = this.cameraPositionState;
        boolean invalid$iv2 = ($ic.i(cameraPositionState) | invalid$iv);
        Object value$iv = $app.feed.L();
        if (invalid$iv2 || value$iv == empty) {
            value$iv = new com.fenvilin.android.ui.scoring.map.ScoringMapKt$ScoringMap$3$1$1(null, cameraInitialized$delegate, cameraPositionState, mapState);
            $ic.j0(value$iv);
        }
        Function2 action = (Function2) value$iv;
        $ic.p(false);
        // mapBounds is read during this pass and passed as the key of the bounds effect,
        // separately from the zoom key below.
        compose.ComposerKt.runEffect(action, $ic, bounds);
        com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState$ZoomLevel zoomLevel = mapState.zoomLevel;
        $app.feed.Y(2044053877);
        boolean invalid$iv3 = ($ic.i(cameraPositionState) | $ic.i(mapState));
        Object value$iv2 = $app.feed.L();
        if (invalid$iv3 || value$iv2 == empty) {
            value$iv2 = new com.fenvilin.android.ui.scoring.map.ScoringMapKt$ScoringMap$3$2$1(null, cameraInitialized$delegate, cameraPositionState, mapState);
            $ic.j0(value$iv2);
        }
        Function2 action2 = (Function2) value$iv2;
        $ic.p(false);
        // zoomLevel keys its own effect, which gets its own body, so zoom and bounds each have
        // their own effect.
        compose.ComposerKt.runEffect(action2, $ic, zoomLevel);
        Boolean isSatellite = mapState.isSatellite;
        Boolean showUserLocation = mapState.showUserLocation;
        $app.feed.Y(2044092274);
        boolean invalid$iv4 = $ic.i(mapState);
        Context context = this.context;
        boolean invalid$iv5 = ($ic.i(context) | invalid$iv4);
        Object value$iv3 = $app.feed.L();
        if (invalid$iv5 || value$iv3 == empty) {
            value$iv3 = new com.fenvilin.android.ui.scoring.map.ScoringMapKt$ScoringMap$3$3$1(mapState, context, this.boundsState, null);
            $ic.j0(value$iv3);
        }
        Function2 action3 = (Function2) value$iv3;
        $ic.p(false);
        // This effect takes two keys, isSatellite and showUserLocation. Its body also receives
        // context and boundsState, but only mapState and context take part in the rebuild check;
        // boundsState does not.
        compose.ComposerKt.runTwoKeyEffect(isSatellite, showUserLocation, action3, $ic);
        kotlin.Unit obj = mapState.mapSnapshotTrigger;
        $app.feed.Y(2044102778);
        boolean invalid$iv6 = $ic.i(mapState);
        Function1 value = this.onCameraIdle;
        // onCameraIdle is checked with a different composer call than mapState. A change in either
        // one rebuilds the MapEffect block.
        boolean invalid$iv7 = ($ic.g(value) | invalid$iv6);
        Object value$iv4 = $app.feed.L();
        if (invalid$iv7 || value$iv4 == empty) {
            value$iv4 = new com.fenvilin.android.ui.scoring.map.ScoringMapKt$ScoringMap$3$4$1(mapState, value, null);
            $ic.j0(value$iv4);
        }
        Function3 block = (Function3) value$iv4;
        $ic.p(false);
        // MapEffect from maps-compose takes mapSnapshotTrigger as its key. That field is typed
        // kotlin.Unit, whose only non-null value is INSTANCE, so the key can only be null or
        // INSTANCE.
        com.google.maps.android.compose.MapEffectKt.MapEffect(obj, block, $ic, 0);
        CurrentHoleState currentHole = mapState.currentHole;
        $app.feed.Y(2044111633);
        boolean invalid$iv8 = $ic.g(this.onZoomChange);
        Object value$iv5 = $app.feed.L();
        Function0 onZoomChange = this.onZoomChange;
        if (invalid$iv8 || value$iv5 == empty) {
            // Wraps onZoomChange in an ActionDispatcher with the argument 21. A new wrapper is
            // made only when the check on onZoomChange reports a change or the slot is EMPTY.
            value$iv5 = new app.eventsearch.ActionDispatcher(21, onZoomChange);
            $ic.j0(value$iv5);
        }
        Function0 cb$iv$iv$iv = (Function0) value$iv5;
        $ic.p(false);
        $app.feed.Y(2044113528);
        boolean invalid$iv9 = $ic.g(this.onMarkerClick);
        Object value$iv6 = $app.feed.L();
        Function2 onMarkerClick = this.onMarkerClick;
        if (invalid$iv9 || value$iv6 == empty) {
            value$iv6 = new adapters.CallbackAdapter(6, onMarkerClick);
            $ic.j0(value$iv6);
        }
        Function2 cb$iv$iv$iv2 = (Function2) value$iv6;
        // The change check for onMarkerDrag comes from shouldUpdateCallback, which is given the
        // composer, false and a group key. Its result decides whether a new ValueCallbackAdapter
        // is built.
        boolean invalid$iv10 = app.ui.screens.ComposeUtils.shouldUpdateCallback($ic, false, 2044116612, this.onMarkerDrag);
        Object value$iv7 = $app.feed.L();
        Function1 onMarkerDrag = this.onMarkerDrag;
        if (invalid$iv10 || value$iv7 == empty) {
            value$iv7 = new callbacks.ValueCallbackAdapter(onMarkerDrag, 25);
            $ic.j0(value$iv7);
        }
        Function1 cb$iv$iv$iv3 = (Function1) value$iv7;
        $ic.p(false);
        // renderCurrentHole receives the wrappers in this order: no-argument zoom, two-argument
        // marker click, one-argument marker drag. Their types must match the order of its
        // parameters.
        app.scoring.map.HoleMapContent.renderCurrentHole(currentHole, cb$iv$iv$iv, cb$iv$iv$iv2, cb$iv$iv$iv3, $ic, 0);
        $app.feed.Y(2044118584);
        // While sharing, the other holes are skipped. otherHoles is cast to ArrayList, so the loop
        // needs that exact type, and an empty list draws nothing.
        if (!mapState.isSharing) {
            for (OtherHoleState otherHoleState : (ArrayList<OtherHoleState>) mapState.otherHoles) {
                app.scoring.map.HoleMapContent.renderHoleState(otherHoleState, $ic, 0);
            }
        }
        $ic.p(false);
        // The recent location track is drawn on every pass that gets this far, whether or not
        // sharing is on, and it is drawn after the holes.
        app.net.multipart.ComposeUiKt.ProgressBarChart(mapState.recentLocationTrack, $ic, 0);
        return kotlin.Unit.INSTANCE;
    }
}
