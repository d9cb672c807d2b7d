/*
 * Holds the colors a chart is drawn with, each packed into a Long, and offers two fixed presets in
 * the companion object that differ in every field.
 */
package app.chart

class ChartColorScheme(
    val backgroundColor: Long,
    val cartesianLayerColors: List<Long>,
    val lineColor: Long,
    val textColor: Long
) {
    /**
     * Each preset lists exactly three cartesian layer colors, kept in the order written.
     */
    companion object {
        val LightColors: ChartColorScheme = ChartColorScheme(
            backgroundColor = 0xFF212121L,
            cartesianLayerColors = listOf(
                0xFF787878L,
                0xFF5A5A5AL,
                0xFF383838L
            ),
            lineColor = 0x47000000L,
            textColor = 0xDE000000L
        )

        val DarkColors: ChartColorScheme = ChartColorScheme(
            backgroundColor = 0xFF8A8A8AL,
            cartesianLayerColors = listOf(
                0xFFCACACAL,
                0xFFA8A8A8L,
                0xFF888888L
            ),
            lineColor = 0xFF555555L,
            textColor = 0xFFFFFFFFL
        )
    }
}
