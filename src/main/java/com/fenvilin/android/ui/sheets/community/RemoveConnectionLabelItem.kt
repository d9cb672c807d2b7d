package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import removal.RemoveConfirmation
import strings.composeString
import style.AppColorsUtils

/**
 * LazyList item that displays the label for removing a connection or follower.
 *
 * This item renders a text composable with a label indicating whether the connection is a follower
 * or not, using the label text style derived from the theme typography.
 *
 * @param connection [RemoveConfirmation] containing the player's data (determines which label to show).
 */
internal class RemoveConnectionLabelItem(private val connection: RemoveConfirmation) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the label for removing a connection or follower.
     *
     * This function renders a text composable with the label (either for removing a follower or a suggested connection),
     * using the label text style and the primary text color.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // Skipped only for flags with bit 4 set and bits 0 and 6 clear while composer.D() is true.
        // Otherwise the label is rebuilt.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            // Any connection that is not a follower gets the suggested-connection wording. There
            // is no third case.
            val label = if (connection.isFollower) {
                composeString(R.string.community_connections_remove_follower, composer)
            } else {
                composeString(R.string.community_connections_remove_suggested, composer)
            }
            // The label style is derived from the current theme typography through AppColorsUtils,
            // not fixed here.
            val labelStyle = AppColorsUtils.labelTextStyle(composer.k(J0_2.a))
            // The key 1576339633 and the closing q(false) bracket the ThemeLocals read here, as in
            // the other text items.
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals)
            composer.q(false)
            A0_2.b(label, null, colors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
        }
    }
}
