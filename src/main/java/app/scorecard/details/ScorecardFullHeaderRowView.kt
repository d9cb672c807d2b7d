/*
 * Builds one header row of a scorecard table. The constructor inflates a layout holding a side
 * text view and a cell container. populateHeader later fills that container with one weighted cell
 * per value. Variant 1 also makes the row horizontal and full-width with a 2 dp top margin; other
 * variants inflate a named layout and keep the default LinearLayout settings. The three cell
 * factories differ only in text size and typeface, and all give cells zero width, so the
 * container's weightSum decides each cell's share.
 */
package app.scorecard.details

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.ViewBindingHolder
import app.ui.helpers.dpToPixels
import app.ui.views.ViewLookup
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.scorecard.ScorecardDetailsFullScorecardHeaderRow.HeaderType
import com.fenvilin.android.utils.ext.getBoldTypeface
import com.fenvilin.android.utils.ext.getLightTypeface
import io.sentry.internal.debugmeta.c_2

class ScorecardFullHeaderRowView(
    context: Context,
    variant: Int,
) : LinearLayout(context, null, 0) {
    /**
     * Set once in either init branch; populateHeader casts it back to reach the side text view and
     * the container.
     */
    val binding: Any

    init {
        when (variant) {
            1 -> {
                // With attachToRoot false, inflate returns the layout's own root, which addView
                // then attaches as this row's child.
                val view = LayoutInflater.from(context).inflate(2131558677, this, false)
                addView(view)
                val parTextView = ViewLookup.findChildViewById(2131362397, view) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362397)
                    )
                // Each lookup throws with the missing id's resource name instead of leaving a null
                // view to fail later.
                val infoContainer = ViewLookup.findChildViewById(2131362615, view) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362615)
                    )
                // the inflated root has to be a LinearLayout
                view as LinearLayout
                binding = c_2(6, parTextView, infoContainer)
                val params = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )
                orientation = HORIZONTAL
                // Gives a 2 dp gap above this row when rows are stacked.
                params.topMargin = dpToPixels(2)
                layoutParams = params
            }
            else -> {
                val view = LayoutInflater.from(this.context).inflate(R.layout.layout_scorecard_full_header_row, this, false)
                addView(view)
                val parTextView = ViewLookup.findChildViewById(2131362397, view) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362397)
                    )
                val infoContainer = ViewLookup.findChildViewById(2131362615, view) as LinearLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362615)
                    )
                // the inflated root has to be a LinearLayout
                view as LinearLayout
                binding = c_2(6, parTextView, infoContainer)
            }
        }
    }

    fun createSmallCell(text: String, addExtraWidth: Boolean) = AppCompatTextView(context).apply {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
        // Weight 3 makes the extra right-hand cell three times as wide as a normal weight-1 cell
        // in the same container.
        params.weight = if (addExtraWidth) 3f else 1f
        gravity = Gravity.CENTER
        layoutParams = params
        includeFontPadding = false
        setText(text)
        maxLines = 1
        // 10 sp light text, smaller than the 12 sp used by the label and value cells.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        typeface = getLightTypeface(context)
    }

    /**
     * Same layout as the small cell but with 12 sp bold text; NAME headers use it.
     */
    fun createLabelCell(text: String, addExtraWidth: Boolean) = AppCompatTextView(context).apply {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = if (addExtraWidth) 3f else 1f
        gravity = Gravity.CENTER
        layoutParams = params
        includeFontPadding = false
        setText(text)
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        typeface = getBoldTypeface(context)
    }

    /**
     * 12 sp light text; VALUE headers use it.
     */
    fun createValueCell(text: String, addExtraWidth: Boolean) = AppCompatTextView(context).apply {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = if (addExtraWidth) 3f else 1f
        gravity = Gravity.CENTER
        layoutParams = params
        includeFontPadding = false
        setText(text)
        maxLines = 1
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        typeface = getLightTypeface(context)
    }

    /**
     * Sets the side text, then appends one cell per value, with the cell style chosen by
     * headerType. It may add a wide right-hand cell, then sets weightSum. For example, 9 values at
     * weight 1 with totalWeight 9 fill the width exactly. With rightHandLabel and no cut view, the
     * weight-3 cell raises the sum to 12. It appends without clearing, so a second call adds the
     * cells again.
     */
    fun populateHeader(
        headerType: HeaderType,
        text: String,
        values: List<String>,
        totalWeight: Float,
        rightHandLabel: Boolean,
        isCutView: Boolean,
        width: Float,
    ) {
        val holder = binding as c_2
        // Outside a cut view, the side text view gets a fixed pixel width taken from width,
        // truncated toward zero; a cut view keeps its inflated width.
        if (!isCutView) (holder.c as AppCompatTextView).layoutParams = LinearLayout.LayoutParams(width.toInt(), LayoutParams.MATCH_PARENT)
        val parTextView = holder.c as AppCompatTextView
        val infoContainer = holder.d as LinearLayout
        parTextView.text = text
        (holder.c as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        for (t in values) {
            val t: AppCompatTextView = when (headerType) {
                HeaderType.NAME -> createLabelCell(t, false)
                HeaderType.SHOT -> createSmallCell(t, false)
                HeaderType.VALUE -> createValueCell(t, false)
            }
            infoContainer.addView(t)
        }
        var totalWeight = totalWeight

        // Cut views never get the right-hand cell. NAME gets a label string here, while SHOT and
        // VALUE get an empty weight-3 cell that only takes up space.
        if (rightHandLabel && !isCutView) {
            when (headerType) {
                HeaderType.NAME -> {
                    infoContainer.addView(createLabelCell(getContext().getString(R.string.round_stat_screen_usual_score), true))
                }
                HeaderType.SHOT -> {
                    infoContainer.addView(createSmallCell("", true))
                }
                HeaderType.VALUE -> {
                    infoContainer.addView(createValueCell("", true))
                }
            }
            // Matches the weight 3 given to the right-hand cell by passing true above.
            totalWeight += 3f
        }
        // If totalWeight is below the summed cell weights, cells are squeezed past the edge; if
        // above, the leftover space stays empty at the end.
        infoContainer.weightSum = totalWeight
    }
}
