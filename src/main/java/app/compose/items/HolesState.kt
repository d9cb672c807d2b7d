package app.compose.items

/** The segments of a score distribution bar, one per relative score type. */
data class HolesState(val holes: List<StatsValue>)
