/*
 * Draws the icon resource held in lastIconRes, tinted with colorState's color, as the animated
 * content that FollowButtonOutlinedContent hands to its visibility call.
 */
package com.fenvilin.android.ui.buttons

import K0.X_2

import Z.p0_2

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.H_2
import androidx.compose.runtime.d_2

import l0.k_2

import s0.v_2

import v.g_2

class FollowButtonInlinedVisibility(
    private val lastIconRes: X_2<Int?>,
    private val colorState: p0_2<v_2>,
) : Function3<g_2, d_2, Int, Unit> {

    override fun invoke(state: g_2, composer: d_2, changed: Int) {
        val icon = lastIconRes.a
        // A null holder draws nothing. This holds only until a non-null icon has been stored,
        // because the caller never writes null back once a value is present.
        if (icon != null) {
            // Uses 20f with 8f in the third padding slot and mask 11, the same modifier as the
            // leading ic_xmark icon in FollowButtonOutlinedContent.
            val modifier = q.k(u_2.n(k_2.a, 20f), 0f, 0f, 8f, 0f, 11)
            H_2.a(D3.a_2.B(icon, 0, composer), null, modifier, colorState.value.a, composer, 440, 0)
        }
    }
}
