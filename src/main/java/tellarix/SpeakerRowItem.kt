/*
 * Draws one of two status rows for a lazy list, each an icon, a message and a button, with every
 * value read from a TellaRixSettingsScreenState snapshot. Index 0 shows the connection status,
 * with an unpair button only when showUnpairButton is true. Any other index shows the speaker
 * status with its button always present. Both buttons call the same onUnpairClick.
 */
package tellarix

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.buttons.OutlinedIconButtonState
import buttons.iconTextButton
import com.fenvilin.android.R
import app.theme2.LocalThemeColors
import app.theme2.style16Regular

/**
 * The state is fixed at construction and its fields are vals, so showing updated values needs a
 * new instance.
 */
class SpeakerRowItem(
    private val state: TellaRixSettingsScreenState,
    private val onUnpairClick: () -> Unit,
    private val index: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        when (index) {
            0 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(state.connectionStatusIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = LocalThemeColors.current.primaryText()
                    )

                    // A null connectionStatusMessage shows as an empty string; weight(1f) gives
                    // the text the width left between icon and button, so a long message does not
                    // push the button out of the row.
                    Text(
                        text = state.connectionStatusMessage ?: "", style = MaterialTheme.typography.style16Regular,
                        color = LocalThemeColors.current.primaryText(),
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp)
                    )

                    // When false, the row ends after the text, which then spans to the row's end.
                    if (state.showUnpairButton) {
                        iconTextButton(
                            Modifier.size(40.dp),
                            OutlinedIconButtonState(R.drawable.ic_baseline_select_all_24),
                            onUnpairClick
                        )
                    }

                }
            }

            else -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(state.speakerConnectionStatusIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = LocalThemeColors.current.primaryText()
                    )
                    // speakerConnectionStatusMessage is non-null in the state type, so no fallback
                    // is needed here.
                    Text(
                        text = state.speakerConnectionStatusMessage, style = MaterialTheme.typography.style16Regular,
                        color = LocalThemeColors.current.primaryText(),
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp)
                    )
                    // Unlike the first row, this button is drawn unconditionally and uses the
                    // save_860 icon.
                    iconTextButton(
                        Modifier.size(40.dp),
                        OutlinedIconButtonState(R.drawable.save_860),
                        onUnpairClick
                    )

                }

            }
        }
    }
}
