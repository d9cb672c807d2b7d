/*
 * A compound view that inflates its layout into itself, resolves four required children into a
 * WeatherDetailsBinding and shows a Weather.WeatherDetails through them. If a child cannot be
 * found, construction throws an exception naming the first missing one. Afterwards setDetails
 * shows or hides each part by whether its data exists, and setTextColor tints text and icons
 * alike.
 */
package com.fenvilin.android.ui.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.WeatherDetailsBinding
import com.fenvilin.android.data.scorecard.weather.Weather
import textutil.isNotNullOrEmpty
import viewutil.ViewFinder

class WeatherDetails(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Lookups are nested so each runs only if the previous one succeeded, and the root must be a
     * ConstraintLayout or the cast below throws.
     */
    private val binding: WeatherDetailsBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558690, this, false)
        addView(view)
        // Id of the view that is looked up, reported if it is missing
        var missingId = 2131362724
        val temperatureText = ViewFinder.findChildViewById(2131362724, view) as TextView?
        if (temperatureText != null) {
            missingId = 2131362856
            val weatherIcon = ViewFinder.findChildViewById(2131362856, view) as ImageView?
            if (weatherIcon != null) {
                missingId = 2131362862
                val windIcon = ViewFinder.findChildViewById(2131362862, view) as ImageView?
                if (windIcon != null) {
                    missingId = 2131362863
                    val windText = ViewFinder.findChildViewById(2131362863, view) as TextView?
                    if (windText != null) {
                        view as ConstraintLayout
                        return@run WeatherDetailsBinding(temperatureText, weatherIcon, windIcon, windText)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setDetails(weatherDetails: Weather.WeatherDetails) {
        // The icon is shown only for a non-null drawable resource id and is hidden otherwise.
        weatherDetails.getWeatherIcon()?.let {
            binding.weatherIcon.visibility = VISIBLE
            binding.weatherIcon.setImageDrawable(context.getDrawable(it))
        } ?: run {
            binding.weatherIcon.visibility = GONE
        }
        // Hidden text views keep their previous text; only their visibility changes.
        if (weatherDetails.getTemperatureText().isNotNullOrEmpty()) {
            binding.temperatureText.text = weatherDetails.getTemperatureText()
            binding.temperatureText.visibility = VISIBLE
        } else {
            binding.temperatureText.visibility = GONE
        }
        // The wind icon has no data of its own and follows the wind text's visibility.
        if (weatherDetails.getWindString().isNotNullOrEmpty()) {
            binding.windText.text = weatherDetails.getWindString()
            binding.windText.visibility = VISIBLE
            binding.windIcon.visibility = VISIBLE
        } else {
            binding.windText.visibility = GONE
            binding.windIcon.visibility = GONE
        }
    }

    fun setTextColor(color: Int) {
        binding.temperatureText.setTextColor(color)
        binding.windText.setTextColor(color)
        // Icons take the color as a color filter so they match the text.
        binding.weatherIcon.setColorFilter(color)
        binding.windIcon.setColorFilter(color)
    }
}
