package roundratingerror

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/** The round rating could not be fetched: the sheet says so and offers to try again ([onRetryClicked]). */
@Composable
fun RoundRatingErrorSheet(onDismiss: () -> Unit, onRetryClicked: () -> Unit, modifier: Modifier = Modifier) {
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(stringResource(R.string.round_ratings_card_title)),
        onDismiss,
        modifier,
        footer = {
            AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_retry)), onRetryClicked, Modifier.fillMaxWidth().padding(12.dp))
        },
    ) {
        item { Text(stringResource(R.string.round_rating_not_loaded), Modifier.padding(12.dp), color = LocalThemeColors.current.text) }
    }
}
