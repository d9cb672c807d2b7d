package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.text.FenvilinText
import removal.RemoveConfirmation
import strings.composeFormattedString
import style.AppColorsUtils
import uimodifier.BaseModifier

/**
 * LazyList item that displays a message related to the removal of a connection or follower.
 *
 * This item renders a [FenvilinText] composable with a message that includes the player's name and depends on whether
 * they are a follower or not, using the message text style derived from the theme typography.
 *
 * @param connection [RemoveConfirmation] containing the player's data (includes the player's name and follower status).
 */
internal class RemoveConnectionMessageItem(private val connection: RemoveConfirmation) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the message for removing a connection or follower.
     *
     * This function renders a [FenvilinText] composable displaying a message with the player's name, using the
     * message text style and the secondary text color.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // Same skip rule: bit 4 set, bits 0 and 6 clear, and composer.D() true. Any other
        // combination renders the message.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            // 36f is the only non-zero value given to this modifier. The result is passed to
            // FenvilinText as its second argument.
            val outerPadding = q.i(BaseModifier, 36f, 0f, 2)
            // isFollower picks the same branch as in the label item, so the label and message
            // always agree. Both strings take the name as their single format argument.
            val text = if (connection.isFollower) {
                composeFormattedString(R.string.community_connections_remove_follower_message, arrayOf<Any>(connection.name), composer)
            } else {
                composeFormattedString(R.string.community_connections_s_not_suggested_again, arrayOf<Any>(connection.name), composer)
            }
            val messageStyle = AppColorsUtils.messageTextStyle(composer.k(J0_2.a))
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals)
            composer.q(false)
            // The message is the only item here drawn with FenvilinText rather than A0_2.b. It shares
            // textSecondary with the subtitle.
            FenvilinText(text, outerPadding, colors.textSecondary(), 3, 0, messageStyle, null, null, false, null, null, composer, 0b110000, 0b0, 0x7d0)
        }
    }
}
