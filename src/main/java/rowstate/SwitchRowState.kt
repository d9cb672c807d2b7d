/*
 * Describes a switch row by resource ids and checked state. The icon and info label default to
 * null, and the row defaults to enabled.
 */
package rowstate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SwitchRowState(
    @StringRes val labelRes: Int,
    val isChecked: Boolean,
    @DrawableRes val leadingIconRes: Int? = null,
    val isEnabled: Boolean = true,
    @StringRes val infoLabelRes: Int? = null,
)
