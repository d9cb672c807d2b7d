package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.player.PlayerAvatar
import removal.RemoveConfirmation

/**
 * LazyList item that displays the player's avatar.
 *
 * This item renders a PlayerAvatar composable with a fixed size of 40 for the given [connection].
 *
 * @param connection [RemoveConfirmation] containing the player's data (image URL used for the avatar).
 */
internal class RemoveConnectionAvatarItem(private val connection: RemoveConfirmation) : (LazyItemScope, d_2, Int) -> Unit {
    /**
     * Invokes the composable that renders the player's avatar.
     *
     * This function renders a PlayerAvatar composable, passing the player's data and a fixed size for the avatar.
     *
     * @param composer The composer responsible for composing the UI.
     * @param flags An integer representing the composition flags, typically used for tracking state changes.
     */
    override fun invoke(scope: LazyItemScope, composer: d_2, flags: Int) {
        // Rendering is skipped only when flags has bit 4 set and bits 0 and 6 clear (mask
        // 0b1010001 equal to 0b0010000, e.g. flags 16), and composer.D() returns true. Flags 17 or
        // 80 always render.
        if ((flags and 0b1010001).compareTo(0b0010000) == 0 && composer.D()) {
            composer.Q()
        } else {
            // 40 is the fixed avatar size. The image URL is passed through unchanged.
            PlayerAvatar(connection.imageUrl, 40, null, composer, 0b110000, 4)
        }
    }
}
