/*
 * Shows a modal sheet with a fixed title, one explanatory text item and a full-width tertiary
 * learn-more button in the footer. Both the button and dismissal only invoke the caller's
 * callbacks.
 */
package scorecardsheets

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
import app.theme2.text
import app.ui.scorecard.EventHandicapCalculationSheetState
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/** How an event's handicap score is worked out, with the way on to the handicap FAQ. */
@Composable
fun HandicapCalculationBottomSheet(
    state: EventHandicapCalculationSheetState,
    onDismiss: () -> Unit,
    onFaqClicked: () -> Unit,
) {
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(stringResource(R.string.handicap_calculation_title)),
        onDismiss,
        footer = {
            AppButton(ButtonState(ButtonStyle.Tertiary, stringResource(R.string.all_learn_more)), onFaqClicked, Modifier.fillMaxWidth().padding(16.dp))
        },
    ) {
        // The body is given as list items, here a single fixed message padded by 16dp.
        item { Text(stringResource(R.string.handicap_calculation_message), Modifier.padding(16.dp), color = LocalThemeColors.current.text) }
    }
}
