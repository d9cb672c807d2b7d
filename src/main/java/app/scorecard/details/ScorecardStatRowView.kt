/*
 * Builds one stat row of a scorecard. init inflates a layout holding a name text view and a cell
 * container. It resolves even and odd background colors from theme attributes and makes the row
 * full-width with a 2 dp top margin. bindStats appends one weight-1 child per stat entry. Each
 * child is a text cell, an icon, or a text cell with an icon, chosen from the entry's icon id,
 * value and stat kind. The row's stripe color then follows the index parity. bindStats appends
 * without clearing, so each row should be bound once.
 */
package app.scorecard.details

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.stats.ui.StatCellView
import app.stats.ui.StatEntry
import app.ui.binding.RowViewBindingHolder
import app.ui.helpers.dpToPixels
import app.ui.helpers.pixelsToDp
import app.theme2.ThemeColors
import app.ui.views.ViewLookup
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable

class ScorecardStatRowView(context: Context): LinearLayout(context, null, 0) {
    /**
     * Its first slot is the name text view and its second the container that receives the stat
     * cells.
     */
    val binding: RowViewBindingHolder
    val evenColor: Int
    val oddColor: Int

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_scorecard_stat_row, this, false)
        addView(view)
        val parTextView = ViewLookup.findChildViewById(2131362397, view) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362397)
            )
        val infoContainer = ViewLookup.findChildViewById(2131362694, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362694)
            )
        // the inflated root has to be a LinearLayout
        view as LinearLayout
        binding = RowViewBindingHolder(6, parTextView, infoContainer)
        // Both colors are resolved once here against this view, so bindStats only chooses between
        // them.
        evenColor = ThemeColors.resolve(R.attr.parListEven, this)
        oddColor = ThemeColors.resolve(R.attr.parListOdd, this)
        val params = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = HORIZONTAL
        params.topMargin = dpToPixels(2)
        layoutParams = params
    }

    /**
     * totalWeight becomes the container's weightSum; since every child gets weight 1, 5 entries
     * with totalWeight 5 fill the row exactly. index picks the stripe color.
     */
    fun bindStats(values: List<StatEntry>, totalWeight: Float, index: Int) {
        values.forEach { stat ->
            val statNameTextView = binding.first as AppCompatTextView
            // The label takes the first non-empty name it sees; later entries leave it alone, and
            // nothing here clears it.
            if (statNameTextView.text.isEmpty()) {
                statNameTextView.text = stat.name
            }
            val iconRes = stat.resId
            val statName = stat.stat
            // A Penalty entry with an icon and a value other than null or "1" shows the value with
            // the icon beside it. For example, value "2" gives a text cell followed by the icon.
            val childView: View = if (iconRes != -1 && stat.value != null && stat.value != "1" && statName == ScorecardStatCalculatable.ScorecardStat.Penalty) {
                LinearLayout(context).apply {
                    this@ScorecardStatRowView.orientation = HORIZONTAL

                    // add a stat view
                    val statView = StatCellView(context)
                    statView.setText(stat)
                    statView.gravity = Gravity.CENTER
                    val statParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    statParams.weight = 1f
                    statView.layoutParams = statParams
                    addView(statView)

                    // add a icon view
                    val iconView = ImageView(context)
                    iconView.setImageDrawable(context.getDrawable(iconRes))
                    iconView.setColorFilter(ThemeColors.resolve(R.attr.appBlue, this@ScorecardStatRowView.rootView))
                    // Scaling to 70% shrinks the drawn icon without changing the space its layout
                    // takes.
                    iconView.scaleX = 0.7f
                    iconView.scaleY = 0.7f
                    iconView.layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    addView(iconView)
                }
            } else if (statName == ScorecardStatCalculatable.ScorecardStat.Penalty && stat.value == "1") {
                ImageView(context).apply {
                    setImageDrawable(context.getDrawable(iconRes))
                    setColorFilter(ThemeColors.resolve(R.attr.appBlue, this@ScorecardStatRowView.rootView))
                    scaleX = 0.7f
                    scaleY = 0.7f
                }
            } else if (iconRes == -1) {
                StatCellView(context).apply {
                    setText(stat)
                    gravity = Gravity.CENTER
                }
            } else if (stat.value == null) {
                ImageView(context).apply {
                    setImageDrawable(context.getDrawable(iconRes))
                    setColorFilter(ThemeColors.resolve(R.attr.appBlue, this@ScorecardStatRowView.rootView))
                    scaleX = 0.7f
                    scaleY = 0.7f
                }
            } else {
                ImageView(context).apply {
                    setImageDrawable(context.getDrawable(iconRes))
                    setColorFilter(ThemeColors.resolve(R.attr.appBlue, this@ScorecardStatRowView.rootView))
                    scaleX = 0.7f
                    scaleY = 0.7f
                }
            }
            // These params replace any set above, so every child, including the text-and-icon
            // group, gets weight 1 and a 2 dp bottom margin.
            val iconParams =
                LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    bottomMargin = dpToPixels(2)
                    weight = 1.0f
                }
            childView.layoutParams = iconParams
            (binding.second as LinearLayout).addView(childView)
        }
        (binding.second as LinearLayout).weightSum = totalWeight
        // Even indices get evenColor and odd ones get oddColor; for example, index 3 gives
        // oddColor.
        val backgroundColor = when (index % 2 == 0) {
            true -> evenColor
            false -> oddColor
        }
        setBackgroundColor(backgroundColor)
    }
}
