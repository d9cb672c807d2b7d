/*
 * Holds a note, a maxLines count and a showTeeSignIcon flag.
 */
package app.scoring.map

data class ScoringMapVellaTecState(
    val note: String,
    val maxLines: Int,
    val showTeeSignIcon: Boolean,
)
