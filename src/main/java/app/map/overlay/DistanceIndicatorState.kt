/*
 * Pairs a distance held as text with a bearing as a Float.
 */
package app.map.overlay

data class DistanceIndicatorState(
    val distance: String,
    val bearing: Float
)
