/*
 * Renders a store's reviews from one StoreReviewsScreenState as a single lazy list. A header item
 * holds the store's name, rounded rating, rating count, review count and add-review button, and
 * one row follows per review. The rating dialog is drawn beside the list whenever the state
 * carries one. Every user action is only passed up through the callbacks, and nothing here changes
 * the state.
 */
package reviewscontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose2.ReviewRow
import app.reviews2.ReviewRowState
import app.screenevent.StoreReviewsScreenState
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.ui.dialogs.StoreRatingDialog
import com.regasoftware.fenvilin.R

/**
 * All of a store's reviews under its name, rating and review count, with the action that adds a
 * review (the rating dialog while the state holds one) and the one that reports another player's review.
 */
@Composable
fun StoreReviewsContent(
    state: StoreReviewsScreenState,
    onReportClicked: (String) -> Unit,
    onAddReviewClicked: () -> Unit,
    onSaveRatingClicked: (Double, String) -> Unit,
    onRatingDialogDismissed: () -> Unit,
) {
    // The dialog exists only while storeRatingDialogState is non-null, so removing it means
    // supplying a state without it. Save and dismiss go straight to the callbacks.
    state.storeRatingDialogState?.let { StoreRatingDialog(it, onSaveRatingClicked, onRatingDialogDismissed) }
    val colors = LocalThemeColors.current
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                val header = state.storeHeaderState
                Text(header.storeName, color = colors.text, style = MaterialTheme.typography.titleLarge)
                // numRatings is both the plural quantity and the format argument, so 1 and 12
                // choose different plural forms of the unit text. roundedRating is printed as it
                // stands after the star.
                Text("★ ${header.ratingLabelState.roundedRating} · " + pluralStringResource(R.plurals.rating_list_item_unit_text, header.numRatings, header.numRatings), color = colors.text)
                Text(pluralStringResource(R.plurals.store_review_count, state.reviewListHeaderState.reviewCount, state.reviewListHeaderState.reviewCount), color = colors.textSecondary)
                TextButton(onAddReviewClicked) { Text(stringResource(R.string.store_add_review)) }
            }
        }
        // Only ReviewRowState entries become rows, and other kinds in reviewRowStates are dropped.
        // reviewId is the lazy item key, so it must not repeat within the list.
        items(state.reviewRowStates.filterIsInstance<ReviewRowState>(), key = { it.reviewId }) { review ->
            Column {
                ReviewRow(review)
                // The report button is left off the user's own review. Other rows report through
                // their reviewId.
                if (!review.usersReview) {
                    TextButton({ onReportClicked(review.reviewId) }, Modifier.padding(horizontal = 8.dp)) {
                        Text(stringResource(R.string.course_review_report_this_review))
                    }
                }
            }
        }
    }
}
