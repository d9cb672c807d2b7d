/*
 * Provides a composable label showing the localized log-in string as one Text, using style14Loose
 * and the theme's outlined-button text color.
 */
package app.compose.singletons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.style14Loose
import app.theme2.LocalThemeColors
import app.resources.ComposeUiHelpers
import com.fenvilin.android.R

/**
 * Typed as a RowScope extension so it fits a button's content slot.
 */
val ButtonLabelContent: @Composable RowScope.() -> Unit = {
    val logInText = ComposeUiHelpers.getStringRes(R.string.log_in)
    Text(
        text = logInText,
        style = MaterialTheme.typography.style14Loose,
        color = LocalThemeColors.current.outlinedButtonTextColor(),
    )
}
