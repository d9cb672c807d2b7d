/*
 * Captures the arguments of one of four composables so that the call can be made later as a plain
 * function of a composer and changed flags. variant picks the target: 0 calls showPhoto, 1 calls
 * showCourseImage, 2 calls ItemPickerSheet, and any other value calls ConditionsSheet. The fields
 * are untyped and cast on each call, so the creator must pass objects that match the chosen
 * variant.
 */
package app.course.state2;

import composeruntime.Composer;
import composeruntime.ComposerKt;

import app.sheets.conditions.CourseConditionsBottomSheetArgs;
import app.sheets.conditions.CourseConditionsSheet;

import app.coursesearch.filters.TourState;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import kotlin.Function;
import kotlin.Unit;

import modifier.ComposeModifier;

import app.players.screen.ScreenContentKt;

public final class ComposableAdapter implements TwoArgAction {
    /**
     * Chooses the branch in invoke. Values above 2 all reach ConditionsSheet.
     */
    public final int variant;
    public final Object state;
    public final Function callback;
    public final Object extra;
    public final int changed;

    /**
     * General constructor. The caller supplies the variant and must order state, callback and
     * extra as the target composable expects.
     */
    public ComposableAdapter(Object state, Function callback, Object extra, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes the variant at 2 for ItemPickerSheet. The ActionCallback is stored as extra and the
     * ValueCallback as callback, matching the casts in that branch.
     */
    public ComposableAdapter(TourState state, ActionCallback extra, ValueCallback callback, int changed) {
        this.variant = 2;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags; for example, a stored
                // 4 becomes 5.
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                CourseComposablesKt.showPhoto((CourseImageState) this.state, (ValueCallback) this.callback, (ComposeModifier) this.extra, composer, flags);
                break;
            case 1:
                int flags2 = ComposerKt.updateChangedFlags(this.changed | 1);
                CourseComposablesKt.showCourseImage((CourseAerialImageState) this.state, (ValueCallback) this.callback, (ComposeModifier) this.extra, composer, flags2);
                break;
            case 2:
                int flags3 = ComposerKt.updateChangedFlags(this.changed | 1);
                ScreenContentKt.ItemPickerSheet((TourState) this.state, (ActionCallback) this.extra, (ValueCallback) this.callback, composer, flags3);
                break;
            default:
                // Here both callback and extra are cast to ActionCallback, unlike the other
                // branches where callback is a ValueCallback.
                CourseConditionsSheet.ConditionsSheet((CourseConditionsBottomSheetArgs) this.state, (ActionCallback) this.callback, (ActionCallback) this.extra, composer, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
