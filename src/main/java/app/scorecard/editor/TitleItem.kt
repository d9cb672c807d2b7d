/*
 * Shows one heading text in a lazy list item, padded 12 dp at start, end and bottom with none on
 * top, using style16Heavy and the theme's primary color; as a stateless object, one instance
 * serves every use.
 */
package app.scorecard.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.getStringRes
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy

object TitleItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            getStringRes(currentComposer, 2131888366),
            modifier = Modifier.padding(12.dp, 0.dp, 12.dp, 12.dp),
            style = style16Heavy(U0_2.a.current),
            color = LocalThemeColors.current.primary,
        )
    }
}
