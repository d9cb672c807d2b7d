/*
 * Holds one hole's number, optional distance and par, all as display strings.
 */
package course.layout.state

data class HoleDetailsColumnState(
    val number: String,
    val distance: String?,
    val par: String,
)
