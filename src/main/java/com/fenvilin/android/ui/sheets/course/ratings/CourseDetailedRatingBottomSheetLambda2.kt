/*
 * Holds a sheet state, three callbacks and a changed value. On invoke, it calls
 * CourseDetailedRatingBottomSheet with them and the given composer.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState
import composeflags.ChangedFlagsKt
import ratingsheet.DetailedRatingSheetState

internal class CourseDetailedRatingBottomSheetLambda2(private val state: DetailedRatingSheetState, private val onDismiss: Function0<Unit>, private val onOptionSelected: Function2<DetailedRating, DetailedRatingSelectorRowState.Option, Unit>, private val onRatingSelected: Function1<DetailedRating, Unit>, private val changed: Int) : Function2<d_2, Int, Unit> {
    override operator fun invoke(composer: d_2, ignoredFlags: Int) {
        // ignoredFlags is unused. Bit 0 is forced into the stored value before adjustChangedFlags,
        // so 6 goes in as 7 and 7 stays 7.
        CourseRatingBottomSheetsKt.CourseDetailedRatingBottomSheet(this.state, this.onDismiss, this.onOptionSelected, this.onRatingSelected, composer, ChangedFlagsKt.adjustChangedFlags(this.changed or 1))
    }
}
