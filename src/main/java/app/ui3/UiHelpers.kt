package app.ui3

/** Result row of the home screen's latest round: ActivityMarker for a round in progress, Scores for a finished one. */
abstract class UiHelpers
