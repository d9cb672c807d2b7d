/*
 * Renders one text stat of an ActivityCardState, chosen by kind: kind 0 shows the time between
 * startDate and endDate, kind 1 the distance with one decimal, and any other kind the step count.
 * Each case first checks the changed flags and may return early, then reads the state and draws
 * with the style26Tight text style. Distance and steps go through AvatarRow.LoadingText with a
 * loading flag that is true exactly when the value is null.
 */
package app.activity;

import callbacks.TwoArgAction;

import textstyle.TextStyleHolder;

import typography.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import app.lambda.LoadingTextState;

import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import components.AvatarRow;

import runtime.CompositionLocalKey;
import runtime.UiComposer;

import androidx.compose.runtime.ComposerImpl;

import java.util.Arrays;
import java.util.Date;

public final class StatLabelLambda implements TwoArgAction {
    public final int kind;
    /**
     * All three stats come from this object; its fields are read on each invoke, not copied at
     * construction.
     */
    public final ActivityCardState state;

    public StatLabelLambda(ActivityCardState activityCardState, int kind) {
        this.kind = kind;
        this.state = activityCardState;
    }

    @Override // TwoArgAction
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        ActivityCardState activityCardState = this.state;
        switch (currentKind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                // When the low two bits of the changed flags equal 2 and B() returns true, R() is
                // called and nothing is drawn; flags 6 (binary 110) give 2, while 7 gives 3 and
                // always draws.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                Date date = activityCardState.endDate;
                // A null endDate shows a dash; otherwise the millisecond gap goes to
                // formatDuration, so a start of 10:00:00 and an end of 10:30:00 pass 1800000.
                // startDate is read only in that branch and must then be non-null.
                String durationText = date != null ? AvatarRow.formatDuration(date.getTime() - activityCardState.startDate.getTime()) : "-";
                CompositionLocalKey compositionLocalKey = U0_2.a;
                ComposerImpl textComposer = (ComposerImpl) composer;
                TextStyleHolder textStyle = AppTypography.style26Tight((ThemeTypography) textComposer.k(compositionLocalKey));
                textComposer.Y(1576339633);
                ThemeColors themeColors = (ThemeColors) textComposer.k(LocalThemeColors.key);
                textComposer.p(false);
                L0_2.b(durationText, null, themeColors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                return kotlin.Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.R();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                Double distance = activityCardState.distance;
                // A null distance sets the loading flag, but the text is still formatted;
                // formatting uses the default locale, so 12.345 gives 12.3 or 12,3 depending on
                // it.
                LoadingTextState loadingTextState = new LoadingTextState(distance == null, String.format("%.1f", Arrays.copyOf(new Object[]{distance}, 1)));
                CompositionLocalKey compositionLocalKey2 = U0_2.a;
                AvatarRow.LoadingText(loadingTextState, null, AppTypography.style26Tight((ThemeTypography) ((ComposerImpl) composer2).k(compositionLocalKey2)), composer2, 0);
                return kotlin.Unit.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.R();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                Integer steps = activityCardState.steps;
                // Steps use plain toString, so 4200 gives 4200 with no grouping; a null count
                // yields null text and a true loading flag.
                LoadingTextState loadingTextState2 = new LoadingTextState(steps == null, steps != null ? steps.toString() : null);
                CompositionLocalKey compositionLocalKey3 = U0_2.a;
                AvatarRow.LoadingText(loadingTextState2, null, AppTypography.style26Tight((ThemeTypography) ((ComposerImpl) composer3).k(compositionLocalKey3)), composer3, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
