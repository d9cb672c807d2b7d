/*
 * Draws the detailed-rating step from CourseDetailedRatingBottomSheetState: each category row
 * lists every Option as a chip, marks the one the row holds, and reports a tap with the category
 * and option; the state is updated by the caller.
 */
package detailedrating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.CourseDetailedRatingBottomSheetState
import chipmodel.ChipItem
import com.fenvilin.android.R
import com.fenvilin.android.ui.chips.FenviLinChip
import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState

/** A detailed category's name. */
fun DetailedRating.labelRes(): Int = when (this) {
    // The when has no else, so a new DetailedRating constant will not compile until it gets a
    // label here.
    DetailedRating.UPKEEP -> R.string.detailed_rating_upkeep
    DetailedRating.DESIGN -> R.string.detailed_rating_design
    DetailedRating.TEE_AREAS -> R.string.detailed_rating_tee_areas
    DetailedRating.SIGNAGE -> R.string.detailed_rating_signage
    DetailedRating.AMENITIES -> R.string.detailed_rating_amenities
    DetailedRating.SCENERY -> R.string.detailed_rating_scenery
    DetailedRating.INFO_ACCURACY -> R.string.detailed_rating_info_accuracy
}

/** One category with its options 0 to 5 as chips; the picked one is marked. */
@Composable
fun DetailedRatingSelectorRow(
    state: DetailedRatingSelectorRowState,
    onOptionSelected: (DetailedRating, DetailedRatingSelectorRowState.Option) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(stringResource(state.detailedRating.labelRes()))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Chips come in the declaration order of Option, each labeled with its ordinal, so
            // reordering the enum changes both the order and the numbers shown.
            DetailedRatingSelectorRowState.Option.entries.forEach { option ->
                FenviLinChip(ChipItem("${option.ordinal}", option, option == state.selectedOption)) {
                    onOptionSelected(state.detailedRating, option)
                }
            }
        }
    }
}

/** The detailed step of the rating sheet: one row per category, then on to the review. */
@Composable
fun DetailedRatingContent(
    detailedRatingsData: CourseDetailedRatingBottomSheetState,
    onSkipClicked: () -> Unit,
    onDetailedRatingSelected: (DetailedRating, DetailedRatingSelectorRowState.Option) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Rows follow the order of detailedRatingSelectorRowList.
        detailedRatingsData.detailedRatingSelectorRowList.forEach { row ->
            DetailedRatingSelectorRow(row, onDetailedRatingSelected)
        }
        // The button labeled Next calls onSkipClicked; nothing here stops it when no category was
        // rated.
        TextButton(onClick = onSkipClicked) { Text(stringResource(R.string.all_next)) }
    }
}
