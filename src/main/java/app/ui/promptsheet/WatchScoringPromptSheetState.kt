/*
 * Carries only the upgrade button label, as a plain string.
 */
package app.ui.promptsheet

data class WatchScoringPromptSheetState(val upgradeButtonText: String)
