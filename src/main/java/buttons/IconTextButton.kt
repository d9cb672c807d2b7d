/*
 * Wraps OutlinedIconButton around the drawable named by the state's iconRes.
 */
package buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ui.buttons.OutlinedIconButtonState

/** An outlined round button showing the state's icon. */
@Composable
fun iconTextButton(modifier: Modifier, state: OutlinedIconButtonState, onClick: () -> Unit) {
    // contentDescription is null, so the icon gives the button no spoken label.
    OutlinedIconButton(onClick, modifier) { Icon(painterResource(state.iconRes), contentDescription = null) }
}
