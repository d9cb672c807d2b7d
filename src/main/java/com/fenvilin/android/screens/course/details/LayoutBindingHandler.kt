/*
 * Binds one LayoutStatsData into a layout selection row through its LayoutNameAndParView. It sets
 * the layout name and an optional description, then builds a single holes line from the hole count
 * plus optional par, distance and maps-available segments. Each optional segment is an empty
 * string when it does not apply, so the joined line simply leaves it out. A player stats summary
 * is shown only when the item has player stats and a hole count that is not negative.
 */
package com.fenvilin.android.screens.course.details

import util.CommunityPostVisibility
import delegates.AdapterDelegateBinding
import databinding.LayoutRowBinding
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.regasoftware.fenvilin.R
import playerstats.LayoutStatsData

internal class LayoutBindingHandler(
    private val holder: AdapterDelegateBinding,
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        val binding = holder.binding as LayoutRowBinding
        val data = holder.item as LayoutStatsData

        binding.layoutNameAndPar.setLayoutName(data.layoutWrapper.layout.name)

        val ctx = holder.context
        // Par is added only when the layout has par. It is the sum of the layout holes' pars
        // behind a bullet, so 18 holes of par 3 give a bullet, the par string and 54.
        val parText =
            if (data.layoutWrapper.layout.hasPar) " \u2022 ${ctx.getString(R.string.all_par)} ${data.layoutWrapper.layoutHoles.sumOf { it.par }}" else ""
        // The total distance is the sum of each hole's distance(false). A total of zero or less
        // gives an empty distance text.
        val cachedDistance = data.layoutWrapper.layoutHoles.sumOf { it.distance(false) }
        val distanceText =
            if (cachedDistance > 0.0) CommunityPostVisibility.formatTotalDistance(cachedDistance, ctx, true, data.isMetric) else ""
        // The bullet is added only when there is formatted distance text, so no separator is left
        // hanging without a value.
        val distanceBullet =
            if (!TextUtils.isEmpty(distanceText)) "  \u2022  $distanceText" else ""
        val mapsAvailableText = if (data.layoutWrapper.layout.isMapsAvailable) {
            "  \u2022  ${ctx.getString(R.string.course_layout_hole_maps_available)}"
        } else ""

        // An empty or null description hides the description view with GONE instead of showing a
        // blank line.
        if (!TextUtils.isEmpty(data.layoutWrapper.layout.description)) {
            binding.layoutNameAndPar.binding.layoutDescriptionText.visibility = View.VISIBLE
            binding.layoutNameAndPar.setLayoutDescription(data.layoutWrapper.layout.description)
        } else {
            binding.layoutNameAndPar.binding.layoutDescriptionText.visibility = View.GONE
        }

        // The holes line is the count, a space, the holes string, then the par, distance and maps
        // segments. For 9 holes with no par, distance or maps, that is just "9" and the holes
        // string.
        binding.layoutNameAndPar.setHolesText(
            "%d %s%s%s%s".format(
                data.layoutWrapper.layoutHoles.size,
                ctx.getString(R.string.all_holes),
                parText,
                distanceBullet,
                mapsAvailableText
            )
        )
        // Player stats need both a non-null playerStats and holes of zero or more. In every other
        // case the stats text is hidden.
        if (data.playerStats != null) {
            if (data.holes < 0) {
                (binding.layoutNameAndPar.binding.playerStatsText as TextView).visibility = View.GONE
            } else {
                // holes selects the plural form and is also the first format argument, followed by
                // date and best.
                binding.layoutNameAndPar.setPlayerStatsRowText(
                    ctx.resources.getQuantityString(
                        R.plurals.course_layout_player_stats_summary,
                        data.holes,
                        data.holes,
                        data.date,
                        data.best
                    )
                )
                (binding.layoutNameAndPar.binding.playerStatsText as TextView).visibility = View.VISIBLE
            }
        } else {
            (binding.layoutNameAndPar.binding.playerStatsText as TextView).visibility = View.GONE
        }
    }
}
