/*
 * Draws one map marker for a course location. invoke builds a marker state from state.location and
 * makes a bitmap icon from a drawable resource and markerColor. It wraps onTap as the click
 * handler and passes all three to MapMarkerComposable.MapMarker. The location, colour and callback
 * are fixed at construction, so each run draws the same marker.
 */
package app.course.state2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bitmaps.BitmapDescriptorImpl;

import app.ui.celebration.CallbackWrapper;

import com.fenvilin.android.utils.ext.AndroidExtKt;

import composeruntime.Composer;
import composeruntime.ComposerCompanion;
import composeruntime.CompositionLocalKey;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import kotlin.Unit;

import mapstate.MarkerPositionState;

import app.account.edit.MapMarkerComposable;

import saveable.StateSaver;

public final class CourseImageComposable implements TwoArgAction {
    public final CourseLocationMapState state;
    public final int markerColor;
    public final ActionCallback onTap;

    public CourseImageComposable(CourseLocationMapState state, int markerColor, ActionCallback onTap) {
        this.state = state;
        this.markerColor = markerColor;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            // This pair of calls skips the body only when the low two bits of the flags equal 2.
            // For example, flags 2 may skip, while flags 0 always draw.
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        // The marker position comes only from state.location. The leading null and the trailing 1
        // are passed as they are.
        MarkerPositionState markerState = MapMarkerComposable.rememberMarkerState(null, this.state.location, composer, 1);
        CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.b;
        androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
        // The Context is read from a composition local on every run, and the icon is rebuilt each
        // time the body is not skipped; it is not kept between runs.
        BitmapDescriptorImpl icon = AndroidExtKt.drawableToBitmapDescriptor((Context) composerImpl.k(contextLocal), 2131231003, this.markerColor, null, 0.0f, 12);
        composerImpl.Y(288404289);
        ActionCallback onTap = this.onTap;
        boolean changed = composerImpl.g(onTap);
        Object remembered = composerImpl.L();
        // A new CallbackWrapper is made only when changed is true or remembered equals
        // ComposerCompanion.EMPTY, and it is then passed to j0. Otherwise the earlier remembered
        // object is cast and reused as the click handler.
        if (changed || remembered == ComposerCompanion.EMPTY) {
            remembered = new CallbackWrapper(28, onTap);
            composerImpl.j0(remembered);
        }
        ValueCallback onClick = (ValueCallback) remembered;
        composerImpl.p(false);
        StateSaver saver = MarkerPositionState.SAVER;
        MapMarkerComposable.MapMarker(markerState, null, 0.0f, 0L, false, icon, 0L, false, 0.0f, onClick, null, null, null, composerImpl, 0, 0, 245694);
        return Unit.INSTANCE;
    }
}
