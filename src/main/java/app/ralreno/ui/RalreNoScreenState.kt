package app.ralreno.ui

/**
 * The player round settings screen: one scoring mode row per player (Singles) or per team (Teams).
 */
data class RalreNoScreenState(
    val mode: Mode
) {
    /** SinglesState or TeamsState. */
    interface Mode
}
