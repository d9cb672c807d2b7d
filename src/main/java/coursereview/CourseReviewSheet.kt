/*
 * Renders the rating sheet's review step from CourseReviewBottomSheetState and reports every tap
 * and edit through callbacks, keeping no state of its own; the stars and text change only when the
 * caller updates the state.
 */
package coursereview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import course.review.CourseReviewBottomSheetState
import ui.textfield.FenviLinOutlinedTextField

/**
 * The review step of the rating sheet: five stars for the overall rating, the review text, and
 * the back and submit buttons.
 */
@Composable
fun CourseReviewSheet(
    courseReviewSheetState: CourseReviewBottomSheetState,
    onRatingUpdated: (Double) -> Unit,
    onReviewUpdated: (String) -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            // Star n is a button that reports n as the new rating, so a tap always gives a whole
            // number from 1 to 5.
            for (stars in 1..5) {
                IconButton({ onRatingUpdated(stars.toDouble()) }) {
                    // "$stars" gives each star its number as the content description.
                    Icon(
                        Icons.Filled.Star,
                        "$stars",
                        Modifier.size(36.dp),
                        tint = if (stars <= courseReviewSheetState.rating + 0.25) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.outlineVariant
                        },
                    )
                }
            }
        }
        // Shows the state's text field; each edit goes to onReviewUpdated.
        FenviLinOutlinedTextField(courseReviewSheetState.textFieldState, onReviewUpdated)
        Row {
            TextButton(onClick = onBackButtonClicked) { Text(stringResource(R.string.general_back)) }
            // Submit is always enabled here.
            Button(onClick = onSubmitButtonClicked) { Text(stringResource(R.string.submit_action)) }
        }
    }
}
