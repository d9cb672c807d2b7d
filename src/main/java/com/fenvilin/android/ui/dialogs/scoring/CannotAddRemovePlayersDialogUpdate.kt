/*
 * Keeps the arguments of one CannotAddRemovePlayersDialog call so that the same call can be made
 * again later with a new composer.
 */
package com.fenvilin.android.ui.dialogs.scoring

import d1.n_2

import kotlin.jvm.internal.Lambda

import models.CannotAddRemovePlayersDialogState

import r0.h_2
import r0.m_2

// Re-runs the dialog composable when its scope is recomposed.
internal class CannotAddRemovePlayersDialogUpdate(
    val player: CannotAddRemovePlayersDialogState,
    val onDismiss: () -> Unit,
    val onRemoveSelf: () -> Unit,
    val onDeleteRound: () -> Unit,
    val modifier: n_2,
    val changed: Int,
    val changed1: Int,
) : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changedFlags: Int) {
        // changed is ORed with 1 before m_2.n, so bit 0 is always set (6 becomes 7), while
        // changed1 passes through as is.
        CannotAddRemovePlayersDialog(player, onDismiss, onRemoveSelf, onDeleteRound, modifier, composer, m_2.n(changed or 1), changed1)
    }
}
