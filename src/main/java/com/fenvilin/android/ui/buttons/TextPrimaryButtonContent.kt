/*
 * Replays one ButtonVariants.TextPrimary call, the one with the most arguments among these
 * holders. It also stores enabled and checked booleans and a shape, and invoke passes all seven in
 * constructor order, followed by the composer and the two flag words.
 */
package com.fenvilin.android.ui.buttons

import d1.n_2
import j1.t_2
import jr.a_2
import jr.e_2
import kotlin.jvm.internal.Lambda
import label.ButtonLabel
import r0.h_2
import r0.m_2
import xq.o_2
import y.e0_2

// Restart lambda: calls ButtonVariants.TextPrimary again with the captured arguments when its scope recomposes.
internal class TextPrimaryButtonRestart(
    @JvmField val buttons: ButtonVariants,
    @JvmField val label: ButtonLabel,
    @JvmField val onClick: a_2,
    @JvmField val modifier: n_2,
    @JvmField val enabled: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val shape: t_2,
    @JvmField val contentPadding: e0_2,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), e_2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // This cast fails with ClassCastException if the caller passes anything but an h_2.
        val composer = composerArg as h_2
        (changedArg as Number).toInt()
        // enabled and checked are forwarded exactly as captured, while changedFlags gets bit 0
        // set, so 12 becomes 13.
        buttons.TextPrimary(
            label,
            onClick,
            modifier,
            enabled,
            checked,
            shape,
            contentPadding,
            composer,
            m_2.n(changedFlags or 1),
            defaultFlags
        )
        return o_2.a
    }
}
