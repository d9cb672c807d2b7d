/*
 * Two-argument composable callback that stores up to three object arguments and a boolean. On
 * invoke it casts them according to kind and calls one of ten composable functions with the
 * supplied composer. Kinds 6 and 8 have their own constructors; every other kind comes from the
 * tag parameter of the two general constructors, and any tag outside 0–8 reaches the ConsentDialog
 * branch. The constructors fill first, second and third in different orders, so a new caller must
 * match the slot layout that its branch reads back.
 */
package app.course.search;

import app.helpers2.AppUtils;
import app.chart.CursorColumns;
import app.scorecard.ui3.StartingHoleRowState;
import app.context.NavigationScreens;
import app.image.loader.CoilUtils;
import app.ui.ComposeScreens;
import app.ui.screens5.UiHelpers;

import com.fenvilin.android.data.scorecard.personalization.FunFactor;
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState$SortType;
import com.fenvilin.android.screens.onboarding.first.steps.MotivationStepState$Motivation;
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState$SortType;

public final class ScreenActionLambda implements functions.TwoArgAction {
    public final int kind;
    /**
     * Holds the main state object, or for the consent dialog a second action callback. Its runtime
     * type must match the cast in the chosen branch, or invoke throws ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    // case 6
    public ScreenActionLambda(FunFactor funFactor, boolean z, functions.ValueCallback valueCallback, modifiers.ComposeModifier composeModifier, int i) {
        this.kind = 6;
        this.first = funFactor;
        this.flag = z;
        this.third = valueCallback;
        this.second = composeModifier;
    }

    // case 8
    public ScreenActionLambda(MotivationStepState$Motivation motivationStepState$Motivation, functions.ValueCallback valueCallback, boolean z, modifiers.ComposeModifier composeModifier, int i) {
        this.kind = 8;
        this.first = motivationStepState$Motivation;
        this.third = valueCallback;
        this.flag = z;
        this.second = composeModifier;
    }

    // the caller picks the case through tag
    public ScreenActionLambda(Object object, boolean z, Object obj2, functions.ValueCallback valueCallback, int i, int tag) {
        this.kind = tag;
        this.first = object;
        this.flag = z;
        this.second = obj2;
        this.third = valueCallback;
    }

    // the caller picks the case through tag
    public ScreenActionLambda(boolean z, functions.ActionCallback actionCallback,
                              Object obj, Object obj2, int unused, int tag) {
        this.kind = tag;
        this.flag = z;
        this.second = actionCallback;
        this.first = obj;
        this.third = obj2;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        // No branch reads the second argument; each one passes a fixed value through
        // updateChangedFlags instead. Kinds 0–3 share one argument shape (state, flag, action
        // callback, value callback) and differ only in the target function and the cast of first.
        switch (kind) {
            case 0:
                ComposeScreens.DistanceMenu(
                    (DistanceFilterDropdownMenuState) this.first, this.flag,
                    (functions.ActionCallback) this.second, (functions.ValueCallback) this.third,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 1:
                io.sentry.config.a_2.y(
                    (SortDropdownMenuState) this.first, this.flag,
                    (functions.ActionCallback) this.second, (functions.ValueCallback) this.third,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 2:
                UiHelpers.SortTypeMenu(
                    (CourseReviewsScreenState$SortType) this.first, this.flag,
                    (functions.ActionCallback) this.second, (functions.ValueCallback) this.third,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 3:
                CursorColumns.RatingsSortTypeMenu(
                    (RatingsScreenState$SortType) this.first, this.flag,
                    (functions.ActionCallback) this.second, (functions.ValueCallback) this.third,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 4:
                com.fenvilin.android.ui.scorecard.creation.finalize.RoundRowsKt.LabelRow(
                    (String) this.first, this.flag,
                    (modifiers.ComposeModifier) this.second, (functions.ValueCallback) this.third,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                com.fenvilin.android.ui.scorecard.creation.finalize.RoundRowsKt.StartingHoleSection(
                    (StartingHoleRowState) this.first, this.flag,
                    (modifiers.ComposeModifier) this.second, (functions.ValueCallback) this.third,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 6:
                NavigationScreens.FunFactorRow(
                    (FunFactor) this.first, this.flag,
                    (functions.ValueCallback) this.third, (modifiers.ComposeModifier) this.second,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(3073));
                return kotlin.Unit.INSTANCE;
            case 7:
                // Argument order here differs from the other branches: the changed flags come
                // first, and the modifier taken from first and the boolean flag come last.
                com.fenvilin.android.ui.tooltips.TooltipsKt.EventSearchFilterTooltip(
                    runtime.ComposerKt.updateChangedFlags(3073), (functions.ActionCallback) this.second,
                    (androidx.compose.runtime.internal.a_2) this.third,
                    (runtime.Composer) composerAny, (modifiers.ComposeModifier) this.first, this.flag);
                return kotlin.Unit.INSTANCE;
            case 8:
                AppUtils.MotivationItem(
                    (MotivationStepState$Motivation) this.first, (functions.ValueCallback) this.third,
                    this.flag, (modifiers.ComposeModifier) this.second,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                // Reached by kind 9 or by any other unmatched tag. It casts first and second to
                // action callbacks and third to a modifier, so an object built with the kind 6 or
                // 8 constructor fails here.
                CoilUtils.ConsentDialog(
                    this.flag, (functions.ActionCallback) this.second,
                    (functions.ActionCallback) this.first, (modifiers.ComposeModifier) this.third,
                    (runtime.Composer) composerAny, runtime.ComposerKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
        }
    }
}
