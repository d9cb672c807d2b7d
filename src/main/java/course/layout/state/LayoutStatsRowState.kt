/*
 * Layout stats row: hole and par counts, the converted full length as text, and a unit flag.
 */
package course.layout.state

data class LayoutStatsRowState(
    val holes: Int,
    val par: Int,
    val convertedFullHoleLength: String,
    val showHoleDistancesInImperial: Boolean
)
