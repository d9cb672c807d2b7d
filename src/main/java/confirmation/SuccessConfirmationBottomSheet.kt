/*
 * A stateless composable: a centered title and one button, whose click is handed to the caller
 * unchanged.
 */
package confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R

/** The thanks after a first review, with Done. */
@Composable
fun SuccessConfirmationBottomSheet(onDoneClicked: () -> Unit) {
    // Full width with 16dp padding; each child is centered horizontally.
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.course_review_success_title))
        // The sheet does not close itself; the Done click only calls onDoneClicked.
        Button(onClick = onDoneClicked) { Text(stringResource(R.string.all_done)) }
    }
}
