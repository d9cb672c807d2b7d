/*
 * Builds a disc's throw-distance summary: an optional average-distance line, then a comma-joined
 * list of per-throw-type averages on the next line. Returns null when neither part has any
 * content.
 */
package app.discs.list

import android.content.Context
import formatting.formatToDistances
import com.fenvilin.android.R
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.data.disc.throwss.RalteRen

class DiscDataDescriptionFormatter(val context: Context) : DiscDataFormatter {
    val placeholder = context.getString(R.string.placeholder)

    fun buildDetailsText(
        discData: DiscDataWrapper,
        isMetric: Boolean
    ): String? {
        val sb = StringBuilder()

        val averageDistance = discData.getAverageDistance()
        // Averages of zero or less are treated as having no data and produce no line.
        if (averageDistance > 0) {
            sb.append(context.getString(R.string.throw_data_average_distance_label) + ": " + discData.getAverageDistance().formatToDistances(context, true, isMetric))
        }

        val typeDetails = mutableListOf<String>()
        // Entries are listed in ThrowType declaration order, and types with a null average are
        // left out, giving for example "A: x, B: y".
        RalteRen.ThrowType.entries.forEach { type ->
            discData.getAverageByThrowType(type)?.let {
                val typeDistanceText = it.formatToDistances(context, true, isMetric)
                typeDetails.add(context.getString(type.titleRes) + ": " + typeDistanceText)
            }
        }
        if (typeDetails.isNotEmpty()) {
            // This newline is added only when an average-distance line came before it.
            if (sb.isNotEmpty()) sb.append("\n")
            sb.append(typeDetails.joinToString(", "))
        }

        // Null, rather than an empty string, tells callers there is nothing to show.
        return if (sb.isEmpty()) null else sb.toString()
    }
}
