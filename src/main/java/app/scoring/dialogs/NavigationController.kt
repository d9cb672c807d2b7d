package app.scoring.dialogs

/**
 * The section the full stats dialog shows under its player row (the putt distance selection, ...).
 */
abstract class NavigationController
