/*
 * Draws the fixed report description at the top of a lazy list item, styled with the body text
 * style and text color read from composition locals, and follows it with an EmptyBox given 4f.
 */
package reportpost

import app.common.ResultFactory
import app.resources.ComposeUiHelpers
import app.theme2.LocalThemeColors
import app.typography.ThemeTypography
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fenvilin.android.R

/**
 * A singleton object, so every use shares one instance of this item lambda.
 */
internal object ReportPostHeaderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ResultFactory.paddedModifier(Modifier, 16f, composer, Modifier, 1.0f)
            val text = ComposeUiHelpers.getStringRes(composer, R.string.settings_report_post_description)
            val style = (composer.consume(U0_2.a) as ThemeTypography).bodyTextStyle
            // The color lookup runs inside its own replace group under a fixed key, so its slot
            // stays separate from the reads around it.
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(LocalThemeColors)
            composer.endReplaceGroup()
            Text(
                text = text,
                modifier = modifier,
                color = colors.textColor,
                style = style,
            )
            ComposeUiHelpers.EmptyBox(composer, t_2.e(Modifier, 4f))
        }
    }
}
