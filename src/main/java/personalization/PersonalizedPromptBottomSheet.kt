/*
 * Shows a modal bottom sheet built from a PersonalizedPromptSheetState. The feature name heads the
 * sheet, and a full-width primary button in the footer carries the call to action. A single list
 * item holds the centred image, the title and the description. Button clicks go to onCtaClicked
 * and closing the sheet goes to onDismiss. The composable holds no state of its own.
 */
package personalization

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import app.ui.promptsheet.PersonalizedPromptSheetState
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/** A prompt for a feature (the pro features, for one): its image, the personalized title, the description and the call to action. */
@Composable
fun PersonalizedPromptBottomSheet(
    state: PersonalizedPromptSheetState,
    onCtaClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Read once here so both text lines share the theme's text colour.
    val colors = LocalThemeColors.current
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(stringResource(state.featureNameStringRes)),
        onDismiss,
        footer = {
            AppButton(ButtonState(ButtonStyle.Primary, stringResource(state.ctaStringRes)), onCtaClicked, Modifier.fillMaxWidth().padding(16.dp))
        },
    ) {
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // contentDescription is null, so accessibility services treat the image as
                // decorative and skip it.
                Image(painterResource(state.imageRes), contentDescription = null)
                Text(state.personalizedTitle, style = MaterialTheme.typography.titleMedium, color = colors.text)
                Text(stringResource(state.descriptionStringRes), color = colors.text)
            }
        }
    }
}
