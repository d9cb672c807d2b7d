/*
 * Holds the settings screen's row states and flags in one immutable value. The imperial
 * hole-distance row, the theme selector dialog and the bottom sheet are nullable; every other
 * field is always present.
 */
package app.compose.screens

import rowstate.ChevronButtonRowState
import rowstate.SwitchRowState

data class SettingsScreenState(
    val themeChevronRowState: ChevronButtonRowState,
    val useMetricSwitchSettingState: SwitchRowState,
    val useImperialForHoleDistancesState: SwitchRowState?,
    val askToRateCoursesState: SwitchRowState,
    val askToUpdateConditionsState: SwitchRowState,
    val sayTeeOrderState: SwitchRowState,
    val solraVelState: SwitchRowState,
    val statsToggleState: SwitchRowState,
    val isGarminUpdateAvailable: Boolean,
    val themeSelectorDialogState: app.ui.dialogs.ThemeSelectorDialogState?,
    val defaultToActivityModeState: SwitchRowState,
    val solraVelBottomSheetState: app.solravel.SolraVelBottomSheetState?,
)
