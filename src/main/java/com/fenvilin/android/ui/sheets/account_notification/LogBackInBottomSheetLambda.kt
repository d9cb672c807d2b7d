/*
 * Draws the log-back-in sheet body as one lazy-list item: a column with a bird image, a title and
 * a message from string resources, then a primary log-in button and a secondary remind-me-later
 * button. Both texts take their colour from LocalThemeColors.local instead of their text style.
 * The changedFlags given to invoke only decide whether the item is skipped; the changed value
 * captured at construction supplies the button flags.
 */
package com.fenvilin.android.ui.sheets.account_notification

import U.B0_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import button.ButtonConfig
import button.PrimaryButtonStyle
import button.SecondaryButtonStyle
import c1.h_2
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.ActionButton
import l0.k_2
import app.theme2.ThemeColors as AppColors
import style.bodyTextStyle
import style.titleTextStyle
import app.theme2.text

internal class LogBackInBottomSheetLambda(
    val changed: Int,
    val onLogIn: () -> Unit,
    val onRemindMeLater: () -> Unit
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: d_2, changedFlags: Int) {
        // Skips the item when nothing it reads has changed.
        if ((changedFlags and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = k_2.a
            val columnModifier = q.i(u_2.c(modifier, 1.0f), 30f, 0.0f, 2)
            val horizontalAlignment = l0.b_2.o
            val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.c, horizontalAlignment, composer, 48)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = androidx.compose.ui.b_2.c(composer, columnModifier)
            val constructor = androidx.compose.ui.node.d_2.b
            // Emits the column layout node.
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompoundKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.O || composer.M() != compoundKeyHash) {
                D_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
            val imageModifier = u_2.n(modifier, 200f)
            androidx.compose.foundation.c_2.b(D3.a_2.B(R.drawable.image_bird_on_basket, 0, composer),
                null, imageModifier, null, null, 0.0f, null, composer, 440, 120)
            val taggedText = C0.a_2.k(modifier, 20f, composer, R.string.login_logged_out_notification_title, composer)
            val typography = J0_2.a
            // The title uses titleTextStyle and the message bodyTextStyle, both built from the
            // same typography value read from J0_2.a, so a change there restyles both texts.
            val textTheme = titleTextStyle(composer.k(typography) as B0_2)
            composer.Y(1576339633)
            val colors = LocalThemeColors.local
            val theme = composer.k(colors) as AppColors
            composer.q(false)
            A0_2.b(taggedText, null, theme.text, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, textTheme, composer, 0, 0,
                65018)
            val taggedText2 = C0.a_2.k(modifier, 16f, composer, R.string.login_logged_out_notification_message, composer)
            val textTheme2 = bodyTextStyle(composer.k(typography) as B0_2)
            composer.Y(1576339633)
            val theme2 = composer.k(colors) as AppColors
            composer.q(false)
            A0_2.b(taggedText2, null, theme2.text, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, textTheme2, composer, 0,
                0, 65018)
            // One 40f value sets both button gaps: it is the second of the four float arguments to
            // q.k for the log-in button and the fourth for the remind-me-later button, so editing
            // it moves both.
            val buttonSpacing = 40f
            val padding = q.k(u_2.c(modifier, 1.0f), 0.0f, buttonSpacing, 0.0f, 0.0f, 13)
            val logInButton = ButtonConfig(PrimaryButtonStyle, Yf.c_2.I(R.string.login_log_in, composer))
            // The log-in flags take the low three-bit group of changed, bits 0x0E, and shift it
            // three places into 0x70, the group Compose uses for a call's second parameter, here
            // the callback. With changed = 0x6: 0x6 shl 3 = 0x30, and 0x70 keeps 0x30, or 0x180
            // gives 0x1B0.
            ActionButton(logInButton, onLogIn, padding, null, null, null, composer, ((changed shl 3) and 0x70) or 0x180, 56)
            D3.a_2.e(composer, u_2.e(modifier, 4f))
            val padding2 = q.k(u_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, buttonSpacing, 7)
            // The remind-me-later flags keep bits 0x70 of changed in place: changed = 0x20 gives
            // 0x20 or 0x180 = 0x1A0, while changed = 0x6 gives just 0x180.
            ActionButton(ButtonConfig(SecondaryButtonStyle,
                Yf.c_2.I(R.string.login_remind_me_later, composer)), onRemindMeLater, padding2, null, null, null, composer, (changed and 0x70) or 0x180, 56)
            composer.q(true)
        }
    }
}
