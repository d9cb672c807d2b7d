/*
 * Holds a label's text and optional drawable id; hashCode and toString are overridden, while
 * equals stays generated.
 */
package app.scorecard.details

import androidx.annotation.DrawableRes

data class LabelState(
    val text: String,
    @DrawableRes val iconRes: Int?,
) {

    override fun hashCode(): Int = (iconRes?.hashCode() ?: 0) * 31 + text.hashCode()

    override fun toString(): String = "LabelState(iconRes=$iconRes, text=$text)"
}
