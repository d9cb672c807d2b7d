/*
 * Builds the follow button shell as a composable lambda. Each pass reads the five p0_2 holders,
 * assembles the modifier, the corner shape, the colors, the border and the content padding, and
 * hands them to i_2.d. It also passes a FollowButtonOutlinedContent lambda that draws the inner
 * content. Whether the button is enabled comes only from state.type.isEnabled.
 */
package com.fenvilin.android.ui.buttons

import C.K_2

import U.g_2

import Z.p0_2

import androidx.compose.animation.f_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.h0_2
import androidx.compose.material3.i_2
import androidx.compose.runtime.d_2

import ef.s_2

import l0.n_2

import model.FollowButtonUiState

import s0.v_2

/** Outlined button around the follow button content, with animated size and 8dp corners and padding. */
internal class FollowButtonBody(
    private val modifier: n_2,
    private val state: FollowButtonUiState,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val containerColor: p0_2<v_2>,
    private val borderWidth: p0_2<Float>,
    private val borderColor: p0_2<v_2>,
    private val elevation: p0_2<Float>,
    private val contentColor: p0_2<v_2>,
) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changed: Int) {
        // Worked mask: changed = 6 gives 6 and 0xb = 2, so when composer.D() is true only
        // composer.Q() runs. With changed = 4 the result is 0 and the body always runs.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val verticalPadding = 40f
            val buttonModifier = f_2.a(u_2.b(modifier, 0f, verticalPadding, 1), null, 3)
            // Consumes the theme's shapes local
            composer.k(h0_2.a)
            // The single spacing value feeds both the four equal corner sizes and the four-sided
            // contentPadding, so changing it moves both together.
            val spacing = 8f
            val cornerSize = K.b_2(spacing)
            val buttonShape = K.d_2(cornerSize, cornerSize, cornerSize, cornerSize)
            val containerColorValue = containerColor.value.a
            val colors = g_2.a(v_2.c(borderWidth.value, containerColorValue), 0L, composer, 14)
            val borderColorValue = borderColor.value.a
            val border = s_2.a(1f, v_2.c(elevation.value, borderColorValue))
            val type = state.type
            val contentPadding = K_2(spacing, spacing, spacing, spacing)
            // The content lambda captures state and the contentColor holder and carries a fixed
            // key.
            val content = h0.a_2.b(
                -1285936178, composer,
                FollowButtonOutlinedContent(state, contentColor),
            )
            // Kotlin infix and/or/shr share one precedence and apply left to right. Example:
            // changedFlags = 128 gives 128 shr 6 = 2, then 2 and 0xe = 2, then or 0x30000000 =
            // 0x30000002.
            val flags = (changedFlags shr 6) and 0xe or 0x30000000
            // onClick is passed straight through on every pass. OutlinedIconButtonBody differs
            // here, because it stores and reuses a click wrapper.
            i_2.d(
                onClick, buttonModifier, type.isEnabled, buttonShape, colors, null, border,
                contentPadding, null, content, composer, flags, 288,
            )
        }
    }
}
