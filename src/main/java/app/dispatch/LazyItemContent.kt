package app.dispatch

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.ComposeUiHelpers
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import app.ui.screens.ComposeUtils
import com.fenvilin.android.R

/**
 * Content blocks for `item` entries of a lazy list.
 */
object LazyItemContent {
    /**
     * Heading text followed by an empty box of the same padding.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        val paddingDp = 16f
        val spaceBoldText = ComposeUtils.paddedLabelTextBox(modifier = Modifier, textPadding = paddingDp, textResId = R.string.comments)
        Text(text = spaceBoldText, color = LocalThemeColors.current.primaryText, style = U0_2.a.current.style16Heavy)
        ComposeUiHelpers.EmptyBox(modifier = t_2.e(Modifier, paddingDp))
    }

    /**
     * Text taking the full fraction of the modifier, followed by a small empty box.
     */
    val fillItem: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier
        val commentsString = ComposeUiHelpers.getStringRes(resId = R.string.no_comments)
        Text(text = commentsString, modifier = t_2.d(modifier, 1f), color = LocalThemeColors.current.primaryText, style = U0_2.a.current.regular14)
        ComposeUiHelpers.EmptyBox(modifier = t_2.e(modifier, 4f))
    }
}
