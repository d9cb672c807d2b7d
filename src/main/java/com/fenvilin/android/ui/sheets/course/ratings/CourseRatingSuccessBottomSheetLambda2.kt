/*
 * Stores onDone and a changed value, and on invoke calls CourseRatingSuccessBottomSheet with them.
 * It ignores ignoredFlags and sets bit 0, so 4 becomes 5.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.runtime.d_2
import composeflags.ChangedFlagsKt

internal class CourseRatingSuccessBottomSheetLambda2(private val onDone: Function0<Unit>, private val changed: Int) : Function2<d_2, Int, Unit> {
    override operator fun invoke(composer: d_2, ignoredFlags: Int) {
        CourseRatingBottomSheetsKt.CourseRatingSuccessBottomSheet(this.onDone, composer, ChangedFlagsKt.adjustChangedFlags(this.changed or 1))
    }
}
