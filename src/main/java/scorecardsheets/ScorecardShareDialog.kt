/*
 * Presents a scrolling dialog of share images, one per entry in shareRowStates, each with its
 * title above the bitmap. Selecting an image calls only onBitmapSelected and not onDismiss, so
 * closing is up to the caller.
 */
package scorecardsheets

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.text
import app.ui.dialogs.ScorecardShareDialogState
import app.ui.dialogs.ScorecardShareRowState
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog

/** The images the round can be shared as, each under its title; tapping one picks it. */
@Composable
fun ScorecardShareDialog(
    state: ScorecardShareDialogState,
    onDismiss: () -> Unit,
    onBitmapSelected: (Bitmap) -> Unit,
) {
    FenviLinDialog(onDismiss = onDismiss) {
        // A plain scrolling Column composes every image at once rather than lazily.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Every entry must be a ScorecardShareRowState. The cast below smart-casts row so that
            // its title and bitmap can be read.
            state.shareRowStates.forEach { row ->
                row as ScorecardShareRowState
                // The click is applied before the padding, so the 8dp vertical padding is part of
                // each row's tap area.
                Column(Modifier.fillMaxWidth().clickable { onBitmapSelected(row.bitmap) }.padding(vertical = 8.dp)) {
                    Text(row.title, color = LocalThemeColors.current.text)
                    // The row title doubles as the image's content description for accessibility.
                    Image(row.bitmap.asImageBitmap(), contentDescription = row.title)
                }
            }
        }
    }
}
