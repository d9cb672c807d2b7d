/*
 * Wraps a Compose Dialog around a Card that stacks an optional header over the content inside
 * configurable padding, and calls onDismiss on any dismissal request the properties allow.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun DismissibleDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    padding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {

    // Back-press, outside-click, secure policy and decor settings are all taken from properties.
    Dialog(
        onDismissRequest = { onDismiss() },
        // The platform default width is always used, whatever the given properties ask for.
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            securePolicy = properties.securePolicy,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = properties.decorFitsSystemWindows
        )
    ) {
        // The caller's modifier styles the card, not the dialog window.
        Card(modifier = modifier) {
            // Padding defaults to 16 dp at the sides and 20 dp at top and bottom, around the
            // header and content together.
            Column(modifier = Modifier.padding(padding)) {
                // The header defaults to nothing, which leaves the content alone in the column.
                header()
                content()
            }
        }
    }

}
