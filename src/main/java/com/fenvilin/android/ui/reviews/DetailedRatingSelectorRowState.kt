package com.fenvilin.android.ui.reviews

/**
 * One detailed category of a course rating and the option picked for it, null while none is. An
 * option's position in Option is the value the rating stores (0 to 5).
 */
data class DetailedRatingSelectorRowState(
    val detailedRating: DetailedRating,
    val selectedOption: Option?,
) {
    enum class Option { ZERO, ONE, TWO, THREE, FOUR, FIVE }
}
