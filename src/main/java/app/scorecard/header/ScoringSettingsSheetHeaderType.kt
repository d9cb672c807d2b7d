package app.scorecard.header

/**
 * What the scoring settings sheet's header offers for the round's mode: SCORING (finish label,
 * quick switch) or ACTIVITY (quick switch only).
 */
abstract class ScoringSettingsSheetHeaderType
