package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.theme.ThemeLocals
import removal.RemoveConfirmation

/**
 * LazyList item that displays the player's subtitle.
 *
 * @param connection [RemoveConfirmation] containing the subtitle to display.
 */
internal class RemoveConnectionSubtitleItem(private val connection: RemoveConfirmation) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the player's subtitle.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // Same skip rule as the other items: bit 4 set, bits 0 and 6 clear, and composer.D() true.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            val subtitle = connection.subtitle
            // Unlike the name and label, this uses the typography's own subtitle style with no
            // AppColorsUtils transform.
            val subtitleStyle = composer.k(J0_2.a).subtitle
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals)
            composer.q(false)
            // textSecondary sets the subtitle apart from the textPrimary name above it.
            A0_2.b(subtitle, null, colors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530)
        }
    }
}
