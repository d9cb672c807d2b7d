/*
 * Draws the body of the throw-sharing dialog: a themed title, the image built from the throw's
 * bitmap, then three buttons stacked in a fixed order. The buttons use the primary, secondary and
 * tertiary callbacks in that order. The first two buttons use the primary style and the last uses
 * the cancel style. Each button gets its own slice of the packed changed flags. Drawing happens
 * only when the check on p1 and the composer lets it through; otherwise the composer's P call runs
 * instead.
 */
package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.d_2
import buttonstyle.ButtonModel
import buttonstyle.CancelButtonStyle
import buttonstyle.PrimaryButtonStyle
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.NewButton
import composeutil.SpacerModifiers
import graphics.BitmapImage
import resources.stringResource
import throwshare.ShareThrowState
import ui.EmptyModifier

internal class ShareThrowDialogContent(
    val changed: Int,
    val throwInfo: ShareThrowState,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val tertiaryAction: () -> Unit,
): Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, p1: Int) {
        // Drawing is skipped only when p1 masked with 11 is exactly 2 and composer.D() is true.
        // For example, p1 = 2 gives 2 and 11 = 2, so composer.D() decides. With p1 = 3, 3 and 11 =
        // 3, so the body always draws.
        if ((p1 and 11) != 2 || !composer.D()) {
            val titleText = stringResource(2131820844, composer)
            // The title takes its text style from A0_2.a and its color from the theme colors read
            // below. Both feed the t0_2.b call.
            val titleStyle = composer.k(A0_2.a).bodyStyle
            composer.W(1576339633)
            val colors = composer.k(LocalThemeColors.local)
            composer.r(false)
            t0_2.b(
                titleText, null, colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65530
            )
            // A new BitmapImage is wrapped around throwInfo.bitmap each time the body draws.
            e_2.c(BitmapImage(throwInfo.bitmap), composer)
            val modifier = EmptyModifier.INSTANCE
            val fullWidthModifier = t_2.c(modifier, 1.0f)
            // This style is shared by the first two buttons. Only the third button switches to
            // CancelButtonStyle.
            val buttonStyle = PrimaryButtonStyle
            // Each action's change flags are shifted into the button's onClick slot. The primary
            // flags already sit at 0x70 and need no shift.
            NewButton(
                ButtonModel(buttonStyle, stringResource(2131820855, composer)),
                primaryAction,
                fullWidthModifier,
                null,
                null,
                null,
                composer,
                changed and 0x70 or 0x180,
                56
            )
            // The same spacing of 12 feeds the modifiers of both the second and third buttons.
            // Changing it moves both buttons.
            val spacing = 12f
            val shareModifier = SpacerModifiers.spacedModifier(modifier, spacing, composer, modifier, 1.0f)
            // Here bits 0x380 of changed land in 0x70, since 0x380 shr 3 = 0x70.
            NewButton(
                ButtonModel(buttonStyle, stringResource(2131820841, composer)),
                secondaryAction,
                shareModifier,
                null,
                null,
                null,
                composer,
                changed shr 3 and 0x70 or 0x180,
                56
            )
            val dismissModifier = SpacerModifiers.spacedModifier(modifier, spacing, composer, modifier, 1.0f)
            // The tertiary flags sit at 0x1C00 and land in 0x70 by shr 6. 0x180 is set for all three
            // buttons.
            NewButton(
                ButtonModel(CancelButtonStyle, stringResource(2131820689, composer)),
                tertiaryAction,
                dismissModifier,
                null,
                null,
                null,
                composer,
                changed shr 6 and 0x70 or 0x180,
                56
            )
        }
        else {
            // This is the only work done when drawing is skipped.
            composer.P()
        }
    }
}
