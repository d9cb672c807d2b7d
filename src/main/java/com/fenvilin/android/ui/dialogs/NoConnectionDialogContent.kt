/*
 * Composable body that stacks a title and a centred description, each followed by a 24 dp spacer,
 * then a full-width primary retry button and a full-width secondary cancel button separated by 12
 * dp. Each callback is wrapped in a NoConnectionDialogAction before it reaches its button. Because
 * the class is a composable function object, invoke must run inside a composition.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import buttons.ButtonModel

import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.appColors
import com.fenvilin.android.ui.buttons.PrimaryButton

import styles.bodyStyle
import styles.titleStyle

internal class NoConnectionDialogContent(
    private val onRetry: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.all_network_error),
            color = MaterialTheme.appColors.textColor(),
            style = MaterialTheme.typography.titleStyle
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Only the description is centred; the title keeps the default alignment.
        Text(
            text = stringResource(R.string.all_network_failure_check_connection),
            color = MaterialTheme.appColors.textColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyStyle
        )
        Spacer(modifier = Modifier.height(24.dp))
        val retryButton = ButtonModel(text = stringResource(R.string.all_retry))
        val modifier = Modifier.fillMaxWidth()
        // Keyed on onRetry: the wrapper is rebuilt only when a different lambda instance is
        // passed, so recompositions hand the button the same handler object.
        val onRetryClick = remember(onRetry) {
            NoConnectionDialogAction(onRetry)
        }
        PrimaryButton.Primary(retryButton, onRetryClick, modifier)
        Spacer(modifier = Modifier.height(12.dp))
        val cancelModifier = Modifier.fillMaxWidth()
        val cancelButton = ButtonModel(text = stringResource(R.string.all_cancel))
        // Same keying rule, applied to onCancel.
        val onCancelClick = remember(onCancel) {
            NoConnectionDialogAction(onCancel)
        }
        PrimaryButton.Secondary(cancelButton, onCancelClick, cancelModifier)
    }
}
