/*
 * Captures every argument of CourseMapsKt.CourseLocationMap so that the call can be repeated as a
 * function of a composer and changed flags. invoke passes the saved modifier, state, colour, tap
 * callback and bottom padding through unchanged.
 */
package app.course.state2;

import com.fenvilin.android.ui.course.CourseMapsKt;

import composeruntime.Composer;
import composeruntime.ComposerKt;

import functions.ActionCallback;
import functions.TwoArgAction;

import kotlin.Unit;

import modifier.ComposeModifier;

public final class CourseLayoutWrapper implements TwoArgAction {
    public final ComposeModifier modifier;
    public final CourseLocationMapState uiState;
    public final int markerColor;
    public final ActionCallback onTap;
    public final float bottomPadding;
    public final int changed;
    public final int defaultFlags;

    public CourseLayoutWrapper(ComposeModifier modifier, CourseLocationMapState uiState, int markerColor, ActionCallback onTap, float bottomPadding, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.markerColor = markerColor;
        this.onTap = onTap;
        this.bottomPadding = bottomPadding;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags; for example, 6 becomes 7.
        // defaultFlags goes through untouched as the last argument.
        int flags = ComposerKt.updateChangedFlags(this.changed | 1);
        CourseMapsKt.CourseLocationMap(this.modifier, this.uiState, this.markerColor, this.onTap, this.bottomPadding, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
