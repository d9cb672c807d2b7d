package sorting

/**
 * The pool line of the event player selection's header: the name of the pool the scorecard is set
 * up in, or null when the event has one pool only.
 */
data class ScorecardSortingOption(
    val poolName: String?,
)
