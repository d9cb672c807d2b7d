/*
 * Draws the contents of the theme selection dialog: a title, a 32dp gap, then three rows for
 * following the system, dark and light. Each row is marked selected when state.selection equals
 * its DarkModeSelection value, so at most one row is marked. Tapping a row passes that row's value
 * to onSelect. The class never changes state itself; it only reports the choice through onSelect.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.datastore.settings.SettingsDataStore.DarkModeSelection
import app.theme2.LocalThemeColors
import model.ThemeSelectorState
import style.dialogTitle
import app.theme2.text

private class ThemeSelectorDialog_2(
    private val state: ThemeSelectorState,
    private val onSelect: (DarkModeSelection) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(
            text = stringResource(R.string.settings_theme_title),
            style = MaterialTheme.typography.dialogTitle,
            color = LocalThemeColors.current.text,
        )
        Spacer(Modifier.height(32.dp))

        ThemeSelectorRow(
            label = stringResource(R.string.settings_theme_follow_system),
            selected = state.selection == DarkModeSelection.SYSTEM,
            onClick = { onSelect(DarkModeSelection.SYSTEM) },
        )
        ThemeSelectorRow(
            label = stringResource(R.string.settings_theme_dark),
            selected = state.selection == DarkModeSelection.DARK,
            onClick = { onSelect(DarkModeSelection.DARK) },
        )
        ThemeSelectorRow(
            label = stringResource(R.string.settings_theme_light),
            selected = state.selection == DarkModeSelection.LIGHT,
            onClick = { onSelect(DarkModeSelection.LIGHT) },
        )
    }
}
