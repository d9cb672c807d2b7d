package app.stores.filters

/**
 * Shared distance helpers. Distances are stored in metres; the display unit is metres when the
 * player's setting is metric and feet otherwise. Members are added as their callers come in.
 */
object SharedUtils {

    /** [meters] in the display unit: unchanged when [isMetric], else feet (3.28084 per metre). */
    @JvmStatic
    fun convertDistance(meters: Double, isMetric: Boolean): Double =
        if (isMetric) meters else meters * 3.28084
}
