/*
 * One tab: label, optional end icon, selection, click key, optional pulse animation.
 */
package app.ui.compose6

import androidx.annotation.DrawableRes

data class FenviLinTabState(
    val text: String,
    @DrawableRes val endIconRes: Int? = null,
    val isSelected: Boolean,
    val onClickKey: Enum<*>,
    val showPulseAnim: Boolean = false
)
