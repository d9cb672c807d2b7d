/*
 * Wraps the card state shown inside the activity mode sheet.
 */
package app.activity

data class ActivityModeSheetState(
    val activityCardState: ActivityCardState,
)
