package app.stores.filters

import android.content.Context
import com.regasoftware.fenvilin.R
import kotlin.math.roundToInt

/**
 * Shared distance helpers. Distances are stored in metres; the display unit is metres when the
 * player's setting is metric and feet otherwise. Members are added as their callers come in.
 */
object SharedUtils {

    /** [meters] in the display unit: unchanged when [isMetric], else feet (3.28084 per metre). */
    @JvmStatic
    fun convertDistance(meters: Double, isMetric: Boolean): Double =
        if (isMetric) meters else meters * 3.28084

    /** The short name of the display unit of search distances: kilometres when [isMetric], else miles. */
    @JvmStatic
    fun getDistanceUnitName(context: Context, isMetric: Boolean): String =
        context.getString(if (isMetric) R.string.all_km else R.string.all_mi)

    /** [meters] as a whole number in the display unit with its short name, as "120 ft" or "37 m". */
    @JvmStatic
    fun formatDistanceLabel(meters: Double, context: Context, isMetric: Boolean): String =
        "${convertDistance(meters, isMetric).roundToInt()} ${context.getString(if (isMetric) R.string.all_meters else R.string.all_feet)}"
}
