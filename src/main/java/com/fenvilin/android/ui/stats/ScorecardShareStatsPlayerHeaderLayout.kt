/*
 * Inflates the player header layout for a scorecard share and binds five AppCompatTextViews and an
 * AsyncImageView by resource ID. Construction fails with a NullPointerException naming the
 * resource when any looked-up view is missing. The layout file must therefore supply every ID
 * checked here, including two views whose references are not kept.
 */
package com.fenvilin.android.ui.stats

import Fi.s_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import com.fenvilin.android.ui.player.AsyncImageView

class ScorecardShareStatsPlayerHeaderLayout(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs, 0) {
    private val textView1: AppCompatTextView
    private val textView2: AppCompatTextView
    private val image: AsyncImageView
    private val textView3: AppCompatTextView
    private val textView4: AppCompatTextView
    private val textView5: AppCompatTextView

    init {
        val root = LayoutInflater.from(context).inflate(2131558681, this, false)
        addView(root)
        // This LinearLayout is checked for presence only and is not stored.
        s_2.J(2131362094, root) as LinearLayout? ?: throw missingViewError(root, 2131362094)
        textView1 = s_2.J(2131362407, root) as AppCompatTextView?
            ?: throw missingViewError(root, 2131362407)
        textView2 = s_2.J(2131362525, root) as AppCompatTextView?
            ?: throw missingViewError(root, 2131362525)
        // Any view with this ID must be an AsyncImageView, or the cast throws ClassCastException.
        image = s_2.J(2131362554, root) as AsyncImageView?
            ?: throw missingViewError(root, 2131362554)
        textView3 = s_2.J(2131362555, root) as AppCompatTextView?
            ?: throw missingViewError(root, 2131362555)
        textView4 = s_2.J(2131362600, root) as AppCompatTextView?
            ?: throw missingViewError(root, 2131362600)
        textView5 = s_2.J(2131362601, root) as AppCompatTextView?
            ?: throw missingViewError(root, 2131362601)
        // Like the LinearLayout above, this Space is required but its reference is not kept.
        s_2.J(2131362671, root) as Space? ?: throw missingViewError(root, 2131362671)
    }
}

// Thrown when the inflated layout lacks a required child view
private fun missingViewError(root: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
