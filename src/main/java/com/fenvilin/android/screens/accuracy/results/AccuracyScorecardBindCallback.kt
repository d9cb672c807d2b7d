/*
 * Fills one scorecard row on each bind: the points text comes from a formatted string resource,
 * the course name and formatted date come from the item's summary, and the summary view is bound
 * with the item's showSelection flag. Payloads are ignored, so every bind redraws the whole row.
 */
package com.fenvilin.android.screens.accuracy.results

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.regasoftware.fenvilin.R
import databinding.AccuracyScorecardItemBinding
import dates.DateFormatter
import dimensions.DimensionUtils
import resultitems.AccuracyScorecardItem

internal class AccuracyScorecardBindCallback(
  private val `delegate`: AdapterDelegateViewBindingViewHolder<AccuracyScorecardItem, AccuracyScorecardItemBinding>,
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val viewBinding = delegate.binding
    val item = delegate.item
    viewBinding.pointsText.text = delegate.context.getString(R.string.accuracy_practice_d_points,
        item.summary.points)
    viewBinding.courseNameText.text = item.summary.course.name
    viewBinding.dateText.text = DateFormatter.formatDate(item.summary.date)
    // 10 dp is converted to pixels and applied only as top padding, with the other sides cleared
    // to zero.
    val margin = DimensionUtils.dpToPx(10)
    viewBinding.summaryContainer.setPadding(0, margin, 0, 0)
    viewBinding.summaryView.bind(item.summary, true, item.showSelection)
  }
}
