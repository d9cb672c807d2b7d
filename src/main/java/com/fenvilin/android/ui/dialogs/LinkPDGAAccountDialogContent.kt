/*
 * Draws the body of a dialog for linking an account by number. It shows a title, a description, a
 * numeric text field and a row with a cancel and a link button. The field text lives in the shared
 * numberState. LinkPDGAAccountNumberChangedLambda writes that state on each edit, and
 * LinkPDGAAccountLinkClickLambda reads it when the link button is pressed. Cancel calls onDismiss
 * directly.
 */
package com.fenvilin.android.ui.dialogs

import A.L_2
import I.k_2
import P.C0_2
import P.I0_2
import T.F_2
import T.J_2
import T.Q
import T.X_2
import T.f_2
import T.j_2
import T.m0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.B0_2
import androidx.compose.material3.o0_2
import androidx.compose.material3.q0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.d_2
import apptheme.AppTypography
import buttonmodel.ButtonState
import buttonmodel.PrimaryButton
import buttonmodel.SecondaryButton
import com.fenvilin.android.R
import com.fenvilin.android.ui.buttons.ButtonKt
import f0.i
import l0.r_2
import resources.ResourceHelpers
import y0.z_2

internal class LinkPDGAAccountDialogContent(
    private val changed: Int,
    private val onDismiss: () -> Unit,
    private val onLinkClick: (Int) -> Unit,
    private val numberState: J_2<String>
) : (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, changedFlags: Int) {
        // Skips through composer.U() only when the flags masked with 11 equal 2 and composer.G()
        // returns true.
        if (!(changedFlags and 11 == 2 && composer.G())) {
            val str = ResourceHelpers.stringResource(R.string.link_pdga_account_title, composer)
            val titleColor = ResourceHelpers.colors(composer).textColor()
            val typography: m0_2 = B0_2.a
            t0_2.b(str, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.titleStyle(composer.m(typography) as I0_2), composer, 0, 0, 65530)
            val modifier = i.b
            val spacing = 12f
            // The same 12-unit gap separates the title, the description, the field and the button
            // row.
            ResourceHelpers.spacer(composer, u_2.e(modifier, spacing))
            t0_2.b(ResourceHelpers.stringResource(R.string.link_pdga_account_desc, composer), null,
                ResourceHelpers.colors(composer).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (composer.m(typography) as I0_2).k, composer, 0, 0, 65530)
            ResourceHelpers.spacer(composer, u_2.e(modifier, spacing))
            val numberState = this.numberState
            val value = numberState.value
            val transparent = r_2.g
            val cursorColor = ResourceHelpers.colors(composer).cursorColor()
            val fieldColors: C0_2 = o0_2.c(ResourceHelpers.colors(composer).textColor(), 0L, 0L, 0L, transparent,
                0L, 0L, 0L, cursorColor, 0L, ResourceHelpers.colors(composer).borderColor(), 0L, 0L, 0L, 0L, 0L,
                composer, 2147481326)
            val keyboardOptions = k_2(0, 3, 0, 27)
            composer.b0(1157296644)
            val stateChanged = composer.g(numberState)
            var onValueChange = composer.P()
            val empty: F_2 = f_2.a
            // The change callback is rebuilt only when numberState differs from the last pass or
            // nothing is stored yet, so the field otherwise keeps the same callback instance.
            if (stateChanged || onValueChange === empty) {
                onValueChange = LinkPDGAAccountNumberChangedLambda(numberState)
                composer.n0(onValueChange)
            }
            composer.t(false)
            q0_2.b(value, onValueChange as (String) -> Unit, null, false, false, null,
                LinkPDGAAccountDialogSingletons.numberLabel, null, null, null, null, null, null, false, null,
                keyboardOptions, null, true, 0, 0, null, null, fieldColors, composer, 1572864, 12779520, 0)
            A9.a_2.A(modifier, spacing, composer, 693286680)
            // Row holding the cancel and link buttons
            val measurePolicy: z_2 = A.J_2.a(androidx.compose.foundation.layout.c_2.a, f0.b_2.k, composer)
            composer.b0(-1323940314)
            val compoundKeyHash = composer.P
            val localMap: Q = composer.p()
            val createNode = androidx.compose.ui.node.d_2.b
            val skippableUpdate = androidx.compose.ui.layout.d_2.h(modifier)
            if (composer.a !is T.c_2<*>) {
                j_2.C()
            }
            composer.e0()
            if (composer.O) {
                composer.o(createNode)
            } else {
                composer.q0()
            }
            // The measure policy and the locals map from composer.p() are applied to the row node
            // on every pass, but the key hash is written only when composer.O is true or the
            // stored value differs from composer.P.
            androidx.compose.runtime.e_2.m(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
            androidx.compose.runtime.e_2.m(androidx.compose.ui.node.d_2.e, composer, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.O || composer.P() != compoundKeyHash) {
                Y0.a_2.w(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
            }
            Y0.a_2.x(0, skippableUpdate, X_2(composer), composer, 2058660585)
            val rowScope = L_2.a
            val cancelModifier: f0.k_2 = rowScope.a(modifier, 1.0f, true)
            val cancelButton = ButtonState(
                SecondaryButton,
                ResourceHelpers.stringResource(R.string.cancel_dialog_btn_label, composer)
            )
            ButtonKt.Button(cancelButton, this.onDismiss, cancelModifier, null, null, null, composer,
                changed shl 3 and 112, 56)
            ResourceHelpers.spacer(composer, u_2.p(modifier, 8f))
            val linkModifier: f0.k_2 = rowScope.a(modifier, 2.0f, true)
            val linkButton = ButtonState(
                PrimaryButton,
                ResourceHelpers.stringResource(R.string.link_pdga_account_btn_label, composer),
                enabled = kotlin.text.c_2.U(numberState.value) != null
            )
            composer.b0(511388516)
            val onLinkClick = this.onLinkClick
            // Kotlin's or on Booleans does not short-circuit, so composer.g runs for both inputs
            // each pass; either change, or an empty slot, rebuilds the click callback.
            val inputsChanged = composer.g(onLinkClick) or composer.g(numberState)
            var onClick = composer.P()
            if (inputsChanged || onClick === empty) {
                onClick = LinkPDGAAccountLinkClickLambda(onLinkClick, numberState)
                composer.n0(onClick)
            }
            composer.t(false)
            ButtonKt.Button(linkButton, onClick as () -> Unit, linkModifier, null, null, null, composer, 0, 56)
            Y0.a_2.y(composer, false, true, false, false)
        } else {
            composer.U()
        }
    }
}
