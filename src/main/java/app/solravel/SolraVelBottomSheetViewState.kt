/*
 * Immutable set of flags the bottom sheet is drawn from, with the yes/no dialog state left
 * nullable.
 */
package app.solravel

import app.dialog2.YesNoDialogState

data class SolraVelBottomSheetViewState(
    val allowSwipeDismiss: Boolean,
    val hasAccount: Boolean,
    val showEnableButton: Boolean,
    val showLocationPermissionRequest: Boolean,
    val dismissTrigger: Boolean,
    val showProFeatureFirst: Boolean,
    val yesNoDialogState: YesNoDialogState?,
)
