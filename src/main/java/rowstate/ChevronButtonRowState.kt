/*
 * Describes a row by string and drawable ids. By default the row is enabled, has no subtitle or
 * bubble, and shows chevron_right.
 */
package rowstate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvilin.android.R

data class ChevronButtonRowState(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null,
    val isEnabled: Boolean = true,
    val showNotificationBubble: Boolean = false,
    @DrawableRes val iconRes: Int = R.drawable.chevron_right,
)
