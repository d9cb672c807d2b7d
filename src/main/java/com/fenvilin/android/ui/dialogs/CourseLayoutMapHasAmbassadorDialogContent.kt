/*
 * Composable body that stacks a title, a description, a full-width primary button with an end icon
 * and a full-width secondary button, with 12 dp spacers between them. Both callbacks go to the
 * buttons inside CourseLayoutMapHasAmbassadorDialogAction wrappers. The class is itself a
 * composable function, so invoke must run inside a composition.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import buttons.ButtonModel

import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.appColors
import com.fenvilin.android.ui.buttons.PrimaryButton

import styles.bodyStyle
import styles.titleStyle

internal class CourseLayoutMapHasAmbassadorDialogContent(
    private val onLearnMore: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.course_ambassador_unable_to_edit),
            style = MaterialTheme.typography.titleStyle,
            color = MaterialTheme.appColors.textColor()
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.course_ambassador_unable_to_edit_description),
            style = MaterialTheme.typography.bodyStyle,
            color = MaterialTheme.appColors.textColor()
        )
        Spacer(modifier = Modifier.height(12.dp))
        val learnMoreButton = ButtonModel(
            text = stringResource(R.string.course_ambassador_learn_more),
            endIcon = R.drawable.ic_exit_link
        )
        val modifier = Modifier.fillMaxWidth()
        // Keyed on onLearnMore, so the same wrapper is returned on each recomposition until the
        // caller supplies a different lambda instance; the button then sees a stable handler.
        val onLearnMoreClick = remember(onLearnMore) {
            CourseLayoutMapHasAmbassadorDialogAction(onLearnMore)
        }
        // Only this button's model carries an end icon.
        PrimaryButton.Primary(learnMoreButton, onLearnMoreClick, modifier)
        Spacer(modifier = Modifier.height(12.dp))
        val cancelModifier = Modifier.fillMaxWidth()
        val cancelButton = ButtonModel(text = stringResource(R.string.all_cancel))
        // Same keying rule as the first button, applied to onCancel.
        val onCancelClick = remember(onCancel) {
            CourseLayoutMapHasAmbassadorDialogAction(onCancel)
        }
        PrimaryButton.Secondary(cancelButton, onCancelClick, cancelModifier)
    }
}
