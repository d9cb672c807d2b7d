/*
 * Inflates the scorecard share header layout into this LinearLayout and exposes its course and
 * details text views through a binding object. If either text view is absent, construction fails
 * at once with a NullPointerException that names the missing ID, so binding is always fully set
 * once init finishes.
 */
package com.fenvilin.android.ui.scorecard.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.regasoftware.fenvilin.R
import app.compose.helpers.DialogReceiverState
import androidx.viewbinding.ViewBindings

class ScorecardShareHeaderLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: DialogReceiverState

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the inflated view is attached by the explicit addView next and
        // becomes this layout's only child.
        val layout = inflater.inflate(R.layout.plugin_scorecard_share_header, this, false)
        addView(layout)
        // Assumes the layout's root is a LinearLayout, and any other root type throws
        // ClassCastException.
        val container = layout as LinearLayout

        val textViewCourse = ViewBindings.findChildViewById<AppCompatTextView>(container, R.id.tv_course)
        val textViewDetails =
            ViewBindings.findChildViewById<AppCompatTextView>(container, R.id.tv_details)
        if (textViewCourse == null || textViewDetails == null) {
            // When both views are missing, only tv_course is named.
            val missingId = if (textViewCourse == null) R.id.tv_course else R.id.tv_details
            val missingName = container.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
        binding = DialogReceiverState(tvCourse = textViewCourse, tvDetails = textViewDetails)
    }
}
