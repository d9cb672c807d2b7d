/*
 * Celebration icon kinds that kotlinx.serialization reads and writes by their hyphenated serial
 * names, each mapped to a drawable. `parseName` holds the same string as the serial name so code
 * can get the raw name directly.
 */
package com.fenvilin.android.data.scorecard.celebration

import androidx.annotation.DrawableRes
import com.fenvilin.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CelebrationIcon(private val parseName: String) {
    @SerialName("rock-on-hand")
    ROCK_ON_HAND("rock-on-hand"),
    @SerialName("sparkle-star")
    SPARKLE_STAR("sparkle-star"),
    @SerialName("rounds")
    ROUNDS("rounds"),
    @SerialName("birdie")
    BIRDIE("birdie"),
    @SerialName("chart-line")
    CHART_LINE("chart-line"),
    @SerialName("layouts")
    LAYOUTS("layouts"),
    @SerialName("trophy")
    TROPHY("trophy"),
    @SerialName("map-basket")
    MAP_BASKET("map-basket"),
    @SerialName("wishlist")
    WISHLIST("wishlist"),
    @SerialName("circle-bolt")
    CIRCLE_BOLT("circle-bolt"),
    @SerialName("secret-agent")
    SECRET_AGENT("secret-agent"),
    @SerialName("unknown")
    UNKNOWN("unknown");

    /**
     * The `when` covers every constant with no `else`, so adding a constant fails to compile until
     * it gets a drawable. `UNKNOWN` shares the trophy drawable with `TROPHY`.
     */
    @DrawableRes
    fun getIconRes(): Int {
        return when (this) {
            ROCK_ON_HAND -> R.drawable.ic_rock_on_hand
            SPARKLE_STAR -> R.drawable.ic_sparkle_star
            ROUNDS -> R.drawable.ic_rounds
            BIRDIE -> R.drawable.ic_birdie
            CHART_LINE -> R.drawable.ic_chart_line
            LAYOUTS -> R.drawable.ic_layouts
            TROPHY -> R.drawable.ic_trophy
            MAP_BASKET -> R.drawable.ic_map_basket
            WISHLIST -> R.drawable.ic_wishlist
            CIRCLE_BOLT -> R.drawable.ic_circle_bolt
            SECRET_AGENT -> R.drawable.ic_secret_agent
            UNKNOWN -> R.drawable.ic_trophy
        }
    }

    fun getParseName(): String {
        return parseName
    }
}
