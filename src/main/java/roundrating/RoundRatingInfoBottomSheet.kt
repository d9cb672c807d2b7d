package roundrating

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/** What a round rating is: how and when it is made, how to get one and its scale, with a way to more. */
@Composable
fun RoundRatingInfoBottomSheet(onDismiss: () -> Unit, onLearnMoreClicked: () -> Unit) {
    val sections = listOf(
        R.string.round_rating_info_sheet_how_is_it_generated_section_header to R.string.round_rating_info_sheet_how_is_it_generated_section_description,
        R.string.round_rating_info_sheet_when_is_it_generated_section_header to R.string.round_rating_info_sheet_when_is_it_generated_section_description,
        R.string.round_rating_info_sheet_how_to_section_header to R.string.round_rating_info_sheet_how_to_section_description,
        R.string.round_rating_info_sheet_scale_section_header to R.string.round_rating_info_sheet_scale_section_description,
    )
    ModalBottomSheetWithBanner(BottomSheetHeaderState(stringResource(R.string.round_ratings_card_title)), onDismiss) {
        sections.forEach { (header, description) ->
            item {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(header), style = MaterialTheme.typography.titleMedium, color = LocalThemeColors.current.text)
                    Text(stringResource(description), color = LocalThemeColors.current.text)
                }
            }
        }
        item {
            AppButton(
                ButtonState(ButtonStyle.Primary, stringResource(R.string.round_rating_info_sheet_more_info_cta)),
                onLearnMoreClicked,
                Modifier.fillMaxWidth().padding(16.dp),
            )
        }
    }
}
