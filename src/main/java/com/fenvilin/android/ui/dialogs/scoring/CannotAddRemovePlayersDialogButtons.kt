/*
 * Draws the confirm and cancel buttons of the add/remove players dialog.
 * CannotAddRemovePlayersDialogButtons is a two-argument lambda that builds a layout from two 8f
 * arrangements. Inside it, it emits a primary button and a secondary cancel button wired to
 * onDismiss. The primary button's label and click handler both follow player.canRemoveSelf. The
 * handler is a CannotAddRemovePlayersDialogConfirmAction, which calls onDismiss before the chosen
 * callback.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.t_2

import c6.f_2

import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.TextButton

import components.ButtonLabel

import d1.l_2
import d1.n_2

import kotlin.jvm.internal.Lambda

import models.CannotAddRemovePlayersDialogState

import r0.b1_2
import r0.h_2
import r0.m1_2
import r0.y0_2

import ur.d0_2

import y.f0_2
import y.g_2
import y.v_2

/**
 * The dialog state and three callbacks are passed in by CannotAddRemovePlayersDialogContent, and
 * changed carries its flag bits, of which only the 0x70 bits reach the cancel button.
 */
internal class CannotAddRemovePlayersDialogButtons(
    val player: CannotAddRemovePlayersDialogState,
    val onDismiss: () -> Unit,
    val onRemoveSelf: () -> Unit,
    val onDeleteRound: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changedFlags: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 with G() true
        // takes the U() path and emits no buttons; flags 2 give 2 and skip, flags 3 give 3 and
        // build.
        if ((changedFlags and 0xb) == 2 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val modifier = l_2.c
            val rowModifier: n_2 = t_2.c(modifier, 1.0f)
            val spacing = 8f
            // The same 8f value feeds both arrangements, so the gaps match along both axes.
            val horizontalArrangement: g_2 = androidx.compose.foundation.layout.c_2.g(spacing)
            val verticalArrangement: g_2 = androidx.compose.foundation.layout.c_2.h(spacing)
            val composerImpl = composer as androidx.compose.runtime.c_2
            composerImpl.b0(1098475987)
            val measurePolicy: k_2 = y.t_2.c(horizontalArrangement, verticalArrangement, composerImpl)
            composerImpl.b0(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap: b1_2 = composerImpl.p()
            val factory = androidx.compose.ui.node.d_2.b
            val content: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.d_2.n(rowModifier)
            // When a is not an r0.c_2, d0_2.O() is called before any node work starts.
            if (composerImpl.a !is r0.c_2) {
                d0_2.O()
            }
            composerImpl.e0()
            // O picks between o(factory) and q0(); both paths then set the measure policy and the
            // locals below.
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.q0()
            }
            androidx.compose.runtime.d_2.h(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.d_2.h(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
            val setCompoundKeyHash = androidx.compose.ui.node.d_2.j
            // The hash captured before the node is compared with P(), so v runs on first insertion
            // or whenever the two differ.
            if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                y0_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
            }
            y0_2.w(0, content, m1_2(composerImpl), composerImpl, 2058660585)
            v_2.a
            val confirmButton = TextButton.Primary
            val confirmModifier = VerticalAlignElement()
            // The label uses the same canRemoveSelf test as the confirm action, so text and
            // behaviour stay paired: true gives the remove-me text, false the delete-round text.
            val confirmLabel = ButtonLabel(
                f_2.o0(
                    if (player.canRemoveSelf) R.string.scorecard_live_sync_remove_me else R.string.scorecard_delete_round,
                    composerImpl,
                ),
            )
            // All four inputs of the confirm action are keys, so a new state object or any
            // replaced callback yields a new handler instead of a stale one.
            val keys = arrayOf<Any?>(player, onDismiss, onRemoveSelf, onDeleteRound)
            composerImpl.b0(-568225417)
            // The click handler is remembered and only rebuilt when one of its inputs changes.
            var invalid = false
            for (index in 0 until 4) {
                invalid = invalid or composerImpl.g(keys[index])
            }
            var onConfirm = composerImpl.P()
            // The stored value is compared by identity with r0.g_2.b, and a match also forces a
            // new handler even when no key reported a change.
            if (invalid || onConfirm === r0.g_2.b) {
                onConfirm = CannotAddRemovePlayersDialogConfirmAction(player, onDismiss, onRemoveSelf, onDeleteRound)
                composerImpl.n0(onConfirm)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            confirmButton.Button(confirmLabel, onConfirm as () -> Unit, confirmModifier, composerImpl, 3072, 0)
            // A 16f element built by t_2.q is placed between the confirm and cancel buttons.
            androidx.compose.foundation.layout.a_2.d(t_2.q(modifier, 16f), composerImpl)
            val cancelButton = TextButton.Secondary
            val cancelModifier = VerticalAlignElement()
            val cancelLabel = ButtonLabel(f_2.o0(R.string.all_cancel, composerImpl))
            // All four padding values passed to f0_2 are 0f.
            val noPadding = 0f
            // The flag argument keeps only changed's 0x70 bits and ORs in 0xd80000, so changed
            // 0x35 becomes 0xd80030.
            cancelButton.ButtonWithPadding(
                cancelLabel,
                onDismiss,
                cancelModifier,
                false,
                false,
                null,
                f0_2(noPadding, noPadding, noPadding, noPadding),
                composerImpl,
                (changed and 0x70) or 0xd80000,
                56,
            )
            y0_2.y(composerImpl, false, true, false, false)
        }
    }
}

/**
 * Handles clicks on the primary button, and canRemoveSelf is read from the captured state each
 * time it is invoked.
 */
internal class CannotAddRemovePlayersDialogConfirmAction(
    val player: CannotAddRemovePlayersDialogState,
    val onDismiss: () -> Unit,
    val onRemoveSelf: () -> Unit,
    val onDeleteRound: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val canRemoveSelf = player.canRemoveSelf
        // onDismiss runs first in both branches, and exactly one of onRemoveSelf or onDeleteRound
        // follows it per click.
        if (canRemoveSelf) {
            onDismiss()
            onRemoveSelf()
        } else {
            onDismiss()
            onDeleteRound()
        }
    }
}
