/*
 * Integer par plus a nullable round rating tied to par.
 */
package course.layout.state

data class ParAndRoundRatingState(
    val par: Int,
    val parRoundRating: Int?
)
