/*
 * Shows one Difficulty as a tinted icon on a colored rounded background. The constructor inflates
 * a child LinearLayout holding the indicator ImageView and keeps both in binding. setDifficulty
 * later sets the background shape, the icon tint and the fill color from those stored views.
 */
package com.fenvilin.android.ui.course

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import b5.e_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.Difficulty
import databinding.ViewBindingHolder
import j3.c_2
import j3.g_2
import util.resolveColor

class SingleDifficultyIndicator(
    context: Context,
    attrs: AttributeSet
) :
    LinearLayout(context, attrs, 0) {

    @JvmField
    val binding: ViewBindingHolder

    init {
        val inflater = LayoutInflater.from(context)
        val inflatedView =
            inflater.inflate(R.layout.single_difficulty_indicator_view, this, false)
        addView(inflatedView)
        // A missing indicator aborts construction with an exception that names the resource of the
        // absent ID.
        val indicator = e_2.s(R.id.indicator, inflatedView) as ImageView?
        if (indicator == null) {
            val missingId = inflatedView.resources.getResourceName(R.id.indicator)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        binding = ViewBindingHolder(2, indicator, inflatedView as LinearLayout)
    }

    fun setDifficulty(difficulty: Difficulty) {
        // This must come before the mutate below, whose GradientDrawable cast depends on this
        // background.
        setBackgroundResource(R.drawable.rounded_corners_20)
        val context = (binding.root as LinearLayout).context
        val iconRes = difficulty.iconRes
        g_2.a
        val icon = c_2.b(context, iconRes)
        // When no drawable is returned, the previous icon stays and only the background changes.
        if (icon != null) {
            icon.setTint(difficulty.iconColor.resolveColor(this))
            (binding.child as ImageView).setImageDrawable(icon)
        }
        // mutate keeps the new color from reaching other drawables loaded from the same resource.
        val backgroundDrawable = background.mutate() as GradientDrawable
        val root = binding.root as LinearLayout
        backgroundDrawable.setColor(difficulty.backgroundColor.resolveColor(root))
    }
}
