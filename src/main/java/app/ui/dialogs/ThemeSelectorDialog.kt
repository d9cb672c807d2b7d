/*
 * Shows a dialog for choosing system, dark or light mode. ThemeSelectorDialog wraps the body in
 * FenviLinDialog, and the body builds label and mode pairs and draws each with ThemeOptionRow,
 * marking the row whose mode equals the state's selectedTheme. A click only reports its mode
 * through onThemeSelected and nothing here changes the state, so the mark moves only when the
 * caller passes in a new ThemeSelectorDialogState.
 */
package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog
import com.fenvilin.android.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import app.theme2.text
import app.theme2.style16Regular

/**
 * onDismissed is passed only to FenviLinDialog. The rows receive onThemeSelected alone.
 */
@Composable
fun ThemeSelectorDialog(
    state: ThemeSelectorDialogState,
    onThemeSelected: (DataStoreRepository.DarkModeSelection) -> Unit,
    onDismissed: () -> Unit
) {
    FenviLinDialog({ onDismissed() }) {
        ThemeSelectorDialogStateRows(state = state, onThemeSelected = onThemeSelected)
    }
}

/**
 * The dialog's body (as DarkModeSelectionContent draws it): the title, a 32 dp gap, then the system,
 * dark and light rows; a row is marked when it is the state's selected theme.
 */
@Composable
private fun ThemeSelectorDialogStateRows(
    state: ThemeSelectorDialogState,
    onThemeSelected: (DataStoreRepository.DarkModeSelection) -> Unit,
) {
    Text(
        text = stringResource(R.string.settings_theme_title_option),
        color = LocalThemeColors.current.textPrimary,
        style = MaterialTheme.typography.style16Regular,
    )
    Spacer(Modifier.height(32.dp))
    // Each pair maps a label resource to the mode sent on click; a DarkModeSelection value missing
    // from this list gets no row, and if the state holds such a value no row is marked.
    val rows = listOf(
        R.string.settings_theme_system_option to DataStoreRepository.DarkModeSelection.SYSTEM,
        R.string.settings_theme_dark_option to DataStoreRepository.DarkModeSelection.DARK,
        R.string.settings_theme_light_option to DataStoreRepository.DarkModeSelection.LIGHT,
    )
    for ((label, selection) in rows) {
        // Each click lambda captures its own loop value, so tapping the dark row sends DARK; the
        // three modes differ, so at most one row is marked.
        ThemeOptionRow(stringResource(label), state.selectedTheme == selection) { onThemeSelected(selection) }
    }
}

@Composable
internal fun ThemeOptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
    // Clickable and background come before padding, so the 12 dp padding lies inside both the
    // touch area and the colored fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(
                if (selected) {
                    LocalThemeColors.current.selectedBackground
                } else {
                    LocalThemeColors.current.unselectedBackground
                }
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.width(8.dp))
        // Only the selected theme shows the check mark
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalThemeColors.current.text,
            )
        }
    }
}
