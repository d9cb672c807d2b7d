package model

/** The segments of a reverse-sorting row; isReversed turns the chosen segment's arrow upward. */
data class ReverseSortingOptions(
    val options: List<ReverseSortingOption>,
    val isReversed: Boolean,
)
