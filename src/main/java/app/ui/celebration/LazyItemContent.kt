package app.ui.celebration

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.ComposeUiHelpers
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import app.theme2.text

/**
 * Renders one fixed lazy-list item chosen by index. Only index 1 shows text; every other index
 * renders an EmptyBox with a size argument.
 */
class LazyItemContent(val index: Int) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ): Unit = when (index) {
        0 -> ComposeUiHelpers.EmptyBox(
            composer,
            t_2.e(Modifier, 16.toFloat())
        )
        // Login help header in the theme's primary text colour, styled with style16Heavy.
        1 -> Text(
            ComposeUiHelpers.StringResources(composer, R.string.login_help_header),
            null,
            LocalThemeColors.current.text,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            AppTypography.style16Heavy(U0_2.a.current)
        )
        2 -> ComposeUiHelpers.EmptyBox(
            composer,
            t_2.e(Modifier, 20.toFloat())
        )
        3 -> ComposeUiHelpers.EmptyBox(
            composer,
            t_2.e(Modifier, 40.toFloat())
        )
        else -> ComposeUiHelpers.EmptyBox(
            composer,
            t_2.e(Modifier, 15.toFloat())
        )
    }

    /**
     * Shared instances, so the list reuses one object per item instead of allocating on each
     * composition.
     */
    companion object {
        val spacer16: LazyItemContent = LazyItemContent(0)

        val labelItem: LazyItemContent = LazyItemContent(1)

        val spacer20: LazyItemContent = LazyItemContent(2)

        val spacer40: LazyItemContent = LazyItemContent(3)

        /**
         * Index 4 has no branch of its own. Any value outside 0..3 renders this same 15-unit box.
         */
        val spacer15: LazyItemContent = LazyItemContent(4)
    }
}
