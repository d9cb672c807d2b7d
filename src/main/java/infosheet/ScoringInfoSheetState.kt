package infosheet

/**
 * The scoring screen's info sheet; no caller reads a field of it.
 */
class ScoringInfoSheetState
