package app.scoring.dialogs

/**
 * The full stats dialog with no section under its player row (the last throw landed in the
 * fairway, so no landing zone is asked).
 */
object HiddenSection : NavigationController()
