/*
 * Binds one hole's HoleStatsData into its row. It sets the relative score chart, the hole name and
 * the par label, shows the distance only when it is positive, and puts a dash in place of a
 * missing best or average score.
 */
package com.fenvilin.android.screens.course.details

import android.view.View
import delegates.AdapterDelegateBinding
import databinding.HoleStatsRowBinding
import format.formatDistance
import com.regasoftware.fenvilin.R
import playerstats.HoleStatsData

internal class HoleStatsBindingHandler(
    private val holder: AdapterDelegateBinding,
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        val binding = holder.binding as HoleStatsRowBinding
        val data = holder.item as HoleStatsData

        binding.parPerformanceChart.setScoreData(data.relativeScores)
        binding.holeNameText.text = data.hole.hole
        // The label is the localized par string, a space, then the number. For par 4 that is the
        // par string followed by " 4".
        binding.parText.text = "${holder.context.getString(R.string.all_par)} ${data.par}"

        val distance = data.hole.distance()

        // A distance of zero or less is treated as unknown. GONE hides the text and removes the
        // space it would take, while a positive distance is formatted according to the item's
        // isMetric flag.
        if (distance > 0.0) {
            binding.distanceText.text = distance.formatDistance(holder.context, data.isMetric)
            binding.distanceText.visibility = View.VISIBLE
        } else {
            binding.distanceText.visibility = View.GONE
        }

        // A null best or average shows a dash, so the field never stays empty.
        binding.bestText.text = data.best ?: "—"
        binding.avgText.text = data.average ?: "—"
    }
}
