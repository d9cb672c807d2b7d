package app.activity

/**
 * Wraps exactly one card state, so the sheet shows a single activity.
 */
internal data class ActivityModeSheetState(
    val activityCardState: ActivityCardState,
)
