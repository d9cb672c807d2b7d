package app.ui.scorecard

/** Marks the event handicap calculation sheet as shown; no caller reads a field of it. */
class EventHandicapCalculationSheetState
