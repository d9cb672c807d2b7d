/*
 * Holds the dark mode value that the theme dialog marks as selected.
 */
package app.ui.dialogs

import com.fenvilin.android.data.datastore.DataStoreRepository

data class ThemeSelectorDialogState(
    val selectedTheme: DataStoreRepository.DarkModeSelection,
)
