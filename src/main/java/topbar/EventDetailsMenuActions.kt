package topbar

/** Event details overflow menu entry: share the event. */
data object ShareMenuAction

/** Opens the league's home page (events of a league with a valid home URL). */
data object LeagueHomeMenuAction

/** Opens the player's registration on the external registration site. */
data object RegistrationMenuAction

/** Opens the report-event sheet. */
data object ReportMenuAction
