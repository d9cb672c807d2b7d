/*
 * Inflates the scorecard share weather layout as the only child of this LinearLayout. It builds a
 * ScorecardShareWeatherBinding from the title and the two WeatherDetails views. Five views are
 * found by recursive search. The first missing one, in the order checked, is reported in a
 * NullPointerException, so the non-null assertions in the binding call cannot fail.
 */
package com.fenvilin.android.ui.scorecard.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ScorecardShareWeatherBinding
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.weather.WeatherDetails
import app.ui.helpers.UiUtils

class ScorecardShareWeatherLayout(
    context: Context,

    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: ScorecardShareWeatherBinding

    init {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.plugin_scorecard_share_weather, this, false)
        addView(layout)

        val cl = UiUtils.findViewByIdRecursive<LinearLayout>(R.id.cl, layout)
        val title = UiUtils.findViewByIdRecursive<TextView>(R.id.title, layout)
        val icon = UiUtils.findViewByIdRecursive<ImageView>(R.id.icon, layout)
        val weatherScorecardDetails =
            UiUtils.findViewByIdRecursive<WeatherDetails>(R.id.wd_scorecard, layout)
        val weatherHourlyDetails =
            UiUtils.findViewByIdRecursive<WeatherDetails>(R.id.wd_hourly, layout)
        // Checks in a fixed order, so only the first missing view is named. For example, with
        // title and icon both missing, the message names title.
        val missingViewId = when {
            cl == null -> R.id.cl
            title == null -> R.id.title
            icon == null -> R.id.icon
            weatherScorecardDetails == null -> R.id.wd_scorecard
            weatherHourlyDetails == null -> R.id.wd_hourly
            else -> null
        }
        if (missingViewId != null) {
            val missingName = layout.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
        // Requires the inflated root to be a ConstraintLayout, otherwise a ClassCastException is
        // thrown.
        val constraintLayout = layout as ConstraintLayout
        binding = ScorecardShareWeatherBinding(title!!, weatherScorecardDetails!!, weatherHourlyDetails!!, 4)
    }
}
