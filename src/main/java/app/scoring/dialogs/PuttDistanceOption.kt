/*
 * A putt distance choice: the label shown and the distance value used when it is picked.
 */
package app.scoring.dialogs

data class PuttDistanceOption(
    val label: String,
    val distanceForSelection: Double,
)
