package formatting

import android.content.Context
import app.stores.filters.SharedUtils
import com.regasoftware.fenvilin.R

/**
 * This distance in metres as display text: converted to metres or feet, rounded to whole units
 * with thousands grouped ("1,235"), followed by the short unit ("1,235ft", as the scorecard header writes it) when [showUnit].
 */
fun Double.formatToDistances(context: Context, showUnit: Boolean, isMetric: Boolean): String {
    val text = String.format("%,.0f", SharedUtils.convertDistance(this, isMetric))
    if (!showUnit) return text
    val unit = context.getString(if (isMetric) R.string.distance_meters_short else R.string.distance_feet_short)
    return text + unit
}
