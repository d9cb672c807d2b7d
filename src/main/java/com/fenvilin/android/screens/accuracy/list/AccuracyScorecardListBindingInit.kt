/*
 * Fills one accuracy scorecard row from its view holder's current item. The block handed to the
 * holder sets selection, points, title, date and the scorecard preview, then wires click and
 * long-click back to the fragment.
 */
package com.fenvilin.android.screens.accuracy.list

import C7.b_2
import com.regasoftware.fenvilin.R
import databinding.AccuracyScorecardListItemBinding
import format.TextFormatter
import listeners.ScorecardClickListener
import scorecardlist.AccuracyScorecardListItem
import scorecardlist.ScorecardLongClickListener

internal class AccuracyScorecardListBindingInit(
    private val fragment: AccuracyScorecardListFragment
) : Function1<b_2<AccuracyScorecardListItem, AccuracyScorecardListItemBinding>, Unit> {
    override fun invoke(holder: b_2<AccuracyScorecardListItem, AccuracyScorecardListItemBinding>) {
        holder.a {

            // Mirrors the item's selection on the row view, so selected-state drawables follow it.
            holder.itemView.isSelected = holder.b().isSelected

            val binding = holder.b
            val pointsText = binding.pointsText
            // The localized format string receives the scorecard's points as its format argument.
            pointsText.text = pointsText.context.getString(
                R.string.accuracy_practice_d_points,
                holder.b().scorecard.points,
            )
            binding.titleText.text = holder.b().scorecard.details.title
            binding.dateText.text = TextFormatter.format(holder.b().scorecard.timestamp)
            binding.scorecardView.bind(
                holder.b().scorecard,
                false,
                holder.b().isHighlighted
            )

            // Both listeners get the holder and the fragment, not a fixed item.
            binding.root.setOnClickListener(ScorecardClickListener(2, fragment, holder))
            binding.root.setOnLongClickListener(ScorecardLongClickListener(holder, fragment))
        }
    }
}
