/*
 * Dismiss callback for the review sheet; it calls onDismiss only when the rating is above zero,
 * and otherwise it gives reject feedback and sets dismissRequested to true.
 */
package com.fenvilin.android.screens.course.ratings

import A0.a_2
import A0.b_2
import Z.N_2
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import ratingstate.CourseReviewState

internal class CourseReviewBottomSheetDismissRequest(
    private val sheetState: CourseReviewState,
    private val onDismiss: () -> Unit,
    private val view: View,
    private val hapticFeedback: a_2,
    private val dismissRequested: N_2<Boolean>
): Function0<Unit> {
    override fun invoke() {
        if(sheetState.rating > 0.0) {
            onDismiss()
        }
        else {
            // HapticFeedbackConstants.REJECT exists only from API 30, so older devices use the
            // hapticFeedback object.
            if (Build.VERSION.SDK_INT >= 30) {
                view.performHapticFeedback(HapticFeedbackConstants.REJECT);
            } else {
                (hapticFeedback as b_2).a(0);
            }

            dismissRequested.value = true;
        }
    }
}
