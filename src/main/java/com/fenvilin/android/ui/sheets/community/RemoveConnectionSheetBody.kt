package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.lazy.c_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.internal.a_2
import removal.RemoveConfirmation

/**
 * LazyList scope function that defines the body of the connection removal sheet.
 *
 * This function adds multiple composable items to the LazyList that represent different UI elements,
 * such as the player's avatar, name, subtitle, and action buttons for removing or blocking a connection.
 *
 * @param connection [RemoveConfirmation] containing the player's data.
 * @param onRemove Callback for when the player is removed.
 * @param onBlock Callback for when the player is blocked.
 * @param onCancel Callback for when the sheet is canceled.
 */
internal class RemoveConnectionSheetBody(
    private val connection: RemoveConfirmation,
    private val onRemove: () -> Unit,
    private val flags: Int,
    private val onBlock: () -> Unit,
    private val onCancel: () -> Unit
) : (c_2, e_2) -> Unit {
    /**
     * Configures the items to be displayed in the LazyList for the removal sheet.
     *
     * This function adds individual items such as the avatar, name, subtitle, and action buttons to the LazyList,
     * separated by the shared spacer items. Each item built from the [connection] data or a callback is wrapped
     * in a composable lambda for proper composition handling.
     *
     * @param state The content parameter passed by the bottom sheet.
     */
    override fun invoke(scope: c_2, state: e_2)
    {
        // Items are added in display order: avatar, name, subtitle, label, message, then Remove,
        // Block and Cancel, with spacers between groups and after Cancel. Reordering these calls
        // reorders the sheet.
        val avatarItem = RemoveConnectionAvatarItem(connection)
        // Every c_2.n call here passes null and 3. Each a_2 wrapper gets its own integer constant,
        // and no two items share one.
        c_2.n(scope, null, a_2(true, -1784572574, avatarItem), 3)
        // Spacers are ComposableSingletons lambdas that capture nothing, so they are passed
        // directly with no a_2 wrapper.
        val spacerAfterAvatar = ComposableSingletons.lambda1
        c_2.n(scope, null, spacerAfterAvatar, 3)
        val nameItem = RemoveConnectionNameItem(connection)
        c_2.n(scope, null, a_2(true, -963585238, nameItem), 3)
        val subtitleItem = RemoveConnectionSubtitleItem(connection)
        c_2.n(scope, null, a_2(true, -92763639, subtitleItem), 3)
        val spacerAfterSubtitle = ComposableSingletons.lambda2
        c_2.n(scope, null, spacerAfterSubtitle, 3)
        val labelItem = RemoveConnectionLabelItem(connection)
        c_2.n(scope, null, a_2(true, 1648879559, labelItem), 3)
        val messageItem = RemoveConnectionMessageItem(connection)
        c_2.n(scope, null, a_2(true, -1775266138, messageItem), 3)
        val spacerAfterMessage = ComposableSingletons.lambda3
        c_2.n(scope, null, spacerAfterMessage, 3)
        // The same flags value goes to all three buttons. Each button extracts a different
        // three-bit group from it.
        val removeButtonItem = RemoveConnectionRemoveButtonItem(onRemove, flags)
        c_2.n(scope, null, a_2(true, -33622940, removeButtonItem), 3)
        val spacerAfterRemoveButton = ComposableSingletons.lambda4
        c_2.n(scope, null, spacerAfterRemoveButton, 3)
        val blockButtonItem = RemoveConnectionBlockButtonItem(onBlock, flags)
        c_2.n(scope, null, a_2(true, 553741513, blockButtonItem), 3)
        val spacerAfterBlockButton = ComposableSingletons.lambda5
        c_2.n(scope, null, spacerAfterBlockButton, 3)
        val cancelButtonItem = RemoveConnectionCancelButtonItem(onCancel, flags)
        c_2.n(scope, null, a_2(true, -1999582585, cancelButtonItem), 3)
        val spacerAfterCancel = ComposableSingletons.lambda6
        c_2.n(scope, null, spacerAfterCancel, 3)
    }
}
