/*
 * Composable content that shows an activity's elapsed time as a single styled text line. It keeps
 * a long state, equal to end minus start in milliseconds, across passes. While the activity has no
 * end date, it also runs an effect built from the activity and that state. The state's value at
 * each pass is formatted by AvatarRow.formatElapsed and drawn with the theme's primary text color
 * and a tight typography style.
 */
package com.fenvilin.android.ui.scoring.activitysheet;

import kotlin.jvm.functions.Function2;

import textstyle.TextStyleHolder;

import typography.ThemeTypography;

import androidx.compose.runtime.Composer;
import compose.ComposerCompanion;
import compose.ComposerEmptyValue;
import compose.MutableLongState;

import app.activity.ActivityCardState;

import formatting.AvatarRow;

import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

public final class ActivitySheetContent implements Function2 {

    public final ActivityCardState activity;

    public ActivitySheetContent(ActivityCardState activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // When the two low bits of $changed equal 2 and the check on feed succeeds, the body
        // returns Unit early without reading activity or drawing anything.
        if (($changed & 3) == 2) {
            androidx.compose.runtime.ComposerImpl $ic = (androidx.compose.runtime.ComposerImpl) $composer;
            if ($app.feed.B()) {
                $app.feed.R();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.ComposerImpl $ic = (androidx.compose.runtime.ComposerImpl) $composer;
        $app.feed.Y(6745314);
        Object object$iv = $app.feed.L();
        ComposerEmptyValue empty = ComposerCompanion.EMPTY;
        ActivityCardState activity = this.activity;
        // The duration is computed only when the slot read back is EMPTY. It is therefore fixed on
        // the first pass, and later passes reuse the stored state even if activity changes. When
        // endDate is null, the current time is used as the end. For example, a start of 10:00:00
        // with no end, read at 10:05:30, gives 330000 ms.
        if (object$iv == empty) {
            java.util.Date endDate = activity.endDate;
            long currentEndTime = endDate != null ? endDate.getTime() : java.util.Calendar.getInstance().getTimeInMillis();
            long duration = currentEndTime - activity.startDate.getTime();
            object$iv = androidx.compose.runtime.e_2.l(duration);
            $ic.j0(object$iv);
        }
        MutableLongState elapsedTimeState = (MutableLongState) object$iv;
        $ic.p(false);
        $app.feed.Y(6752473);
        // Only an open activity, one with a null endDate, gets the effect. A finished activity
        // simply shows the duration computed above.
        if (activity.endDate == null) {
            $app.feed.Y(6754625);
            boolean invalid$iv = $ic.i(activity);
            Object value$iv = $app.feed.L();
            // The effect body is rebuilt when the check on activity reports a change or the slot
            // is EMPTY. This way a new activity instance gets a body bound to it rather than the
            // old one.
            if (invalid$iv || value$iv == empty) {
                value$iv = new com.fenvilin.android.ui.scoring.activitysheet.ActivityCardKt$EnabledActivityCard$1$3$1$1(activity, elapsedTimeState, null);
                $ic.j0(value$iv);
            }
            Function2 action = (Function2) value$iv;
            $ic.p(false);
            // The effect is keyed on Unit, so its key is the same on every pass.
            compose.ComposerKt.runEffect(action, $ic, kotlin.Unit.INSTANCE);
        }
        $ic.p(false);
        // The text comes from the state's value as read during this pass, not from the duration
        // computed at creation.
        String timeFormatted = AvatarRow.formatElapsed(((androidx.compose.runtime.u_2) elapsedTimeState).i());
        ThemeTypography themeTypography = (ThemeTypography) $ic.k(androidx.compose.material3.U0_2.a);
        TextStyleHolder textStyle = AppTypography.style26Tight(themeTypography);
        $app.feed.Y(1576339633);
        ThemeColors themeColors = (ThemeColors) $ic.k(LocalThemeColors.LOCAL);
        $ic.p(false);
        long l = themeColors.primaryText();
        androidx.compose.material3.L0_2.b(timeFormatted, null, l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $ic, 0, 0, 65530);
        return kotlin.Unit.INSTANCE;
    }
}
