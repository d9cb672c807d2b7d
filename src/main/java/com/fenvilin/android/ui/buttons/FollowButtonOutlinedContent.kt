/*
 * Fills the follow button with its inner content, choosing by state. While state.isLoading is
 * true, only a Y_2.a element at 16f is drawn, in colorState's color. Otherwise it draws the label
 * from resolveText, and when showIcon is set it adds a leading group and a trailing ic_xmark icon.
 * The leading group is a hand-built layout node holding an ic_xmark icon and an animated icon. The
 * animated icon's last non-null resource is kept in an X_2 holder shared with
 * FollowButtonInlinedVisibility. Both ic_xmark icons take the theme's text color, while the label,
 * the animated icon and Y_2.a use colorState.
 */
package com.fenvilin.android.ui.buttons

import C.O_2

import K0.X_2

import U.B0_2

import Z.p0_2

import androidx.compose.animation.j
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.H_2
import androidx.compose.material3.J0_2
import androidx.compose.material3.Y_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2

import app.theme2.LocalThemeColors

import l0.k_2

import model.FollowButtonUiState

import s0.v_2

import app.theme2.ThemeColors as AppColors
import style.buttonLabel

import text.resolveText
import app.theme2.text

internal class FollowButtonOutlinedContent(
    private val state: FollowButtonUiState,
    private val colorState: p0_2<v_2>,
) : Function3<O_2, d_2, Int, Unit> {
    override fun invoke(scope: O_2, composer: d_2, changed: Int) {
        // Worked mask: changed = 16 gives 16 and 0x51 = 16, which allows the composer.Q() path.
        // changed = 17 gives 17, so the body runs.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val isLoading = state.isLoading
            val modifier = k_2.a
            // Button content
            if (!isLoading) {
                // Opens two keyed groups. They are closed by the q(false) after the showIcon block
                // and by the one after the trailing icon, so both values of showIcon leave them
                // balanced.
                composer.Y(2095538025)
                composer.Y(2095538043)
                val type = state.type
                // type and showIcon are read once, so the leading and trailing icons always appear
                // or disappear together.
                val showIcon = state.showIcon
                if (showIcon) {
                    // Box node holding the leading icon slot and the animated icon
                    val measurePolicy = androidx.compose.foundation.layout.f_2.e(l0.b_2.f, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val boxModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d_2.b
                    composer.b0()
                    // When composer.O is true the factory goes to composer.l; otherwise
                    // composer.k0 runs. Either way the measure policy, locals and modifier are set
                    // next.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // The hash is written when composer.O is true or when composer.M() differs
                    // from the hash captured before the node began.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    e_2.m(composer, boxModifier, androidx.compose.ui.node.d_2.d)
                    // Mirrors the trailing icon. Here 8f sits in the third padding slot with mask
                    // 11; there it sits in the first slot with mask 14. Both icons use size 20f.
                    val leadingModifier = f.a_2.c(q.k(u_2.n(modifier, 20f), 0f, 0f, 8f, 0f, 11), 0f)
                    val leadingPainter = D3.a_2.B(com.regasoftware.fenvilin.R.drawable.ic_xmark, 0, composer)
                    composer.Y(1576339633)
                    // The theme read sits in its own keyed group. The cast throws if
                    // LocalThemeColors holds a value that is not ThemeColors.
                    val leadingColors = composer.k(LocalThemeColors.local) as AppColors
                    composer.q(false)
                    H_2.a(leadingPainter, null, leadingModifier, leadingColors.text, composer, 440, 0)
                    // The enter and exit transitions each join two effects with .a. All four
                    // effects come from fresh iconAnimationSpec() calls on every pass through this
                    // block.
                    val enter = j.f(iconAnimationSpec(), 0f, 2).a(j.p(iconAnimationSpec(), null, 2))
                    val exit = j.g(iconAnimationSpec(), 2).a(j.u(iconAnimationSpec(), null, 2))
                    composer.Y(-1392975489)
                    // If composer.M() returns the Z.f_2.a sentinel, m9.c_2.f(composer) supplies a
                    // new holder; otherwise the earlier value is reused.
                    val remembered = composer.M()
                    @Suppress("UNCHECKED_CAST")
                    val lastIconRes = (if (remembered === Z.f_2.a) m9.c_2.f(composer) else remembered) as X_2<Int?>
                    // Keeps the last icon so it can still be drawn while animating out
                    val icon = type.icon
                    // This must run before a_2.f so the content reads the updated value on the
                    // same pass. Example: an icon going R1 then null keeps R1, and null then R2
                    // stores R2.
                    lastIconRes.a = icon ?: lastIconRes.a
                    // Visibility is simply icon != null. The content lambda receives the holder
                    // rather than the icon itself.
                    androidx.compose.animation.a_2.f(
                        icon != null, modifier, enter, exit, null,
                        h0.a_2.b(-771664297, composer, FollowButtonInlinedVisibility(lastIconRes, colorState)),
                        composer, 196608, 16,
                    )
                    composer.q(false)
                    composer.q(true)
                }
                // Closes the inner group opened at the start of the label section; it runs whether
                // or not the icon block ran.
                composer.q(false)
                // The label style is buttonLabel applied to the value read from J0_2.a. The cast
                // to B0_2 throws if that value is of another type.
                A0_2.b(
                    resolveText(type.label, composer), null, colorState.value.a, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, buttonLabel(composer.k(J0_2.a) as B0_2),
                    composer, 0, 3072, 57338,
                )
                if (showIcon) {
                    val trailingModifier = f.a_2.c(q.k(u_2.n(modifier, 20f), 8f, 0f, 0f, 0f, 14), 0f)
                    val trailingPainter = D3.a_2.B(com.regasoftware.fenvilin.R.drawable.ic_xmark, 0, composer)
                    composer.Y(1576339633)
                    val trailingColors = composer.k(LocalThemeColors.local) as AppColors
                    composer.q(false)
                    H_2.a(trailingPainter, null, trailingModifier, trailingColors.text, composer, 440, 0)
                }
                composer.q(false)
            } else {
                // In the loading branch the label and icons are skipped entirely. Only Y_2.a is
                // drawn, with 2f and a 16f modifier.
                composer.Y(2095540291)
                val indicatorModifier = u_2.n(modifier, 16f)
                Y_2.a(2f, 0, 390, 24, colorState.value.a, 0L, composer, indicatorModifier)
                composer.q(false)
            }
        }
    }
}
