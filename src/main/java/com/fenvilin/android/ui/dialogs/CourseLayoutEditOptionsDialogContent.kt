/*
 * Draws the body of the course layout edit-options dialog: a title, a prompt, one set of choice
 * buttons and a cancel button, all spaced by one shared value. The captured state decides whether
 * the smart or the classic layout buttons appear, and both sets get the same onSelection callback.
 * The cancel button runs onCancel directly. Bits of dialogChanged are shifted and masked before
 * they are handed to the inner calls.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import buttonstyle.ButtonConfig
import buttonstyle.DismissStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.ButtonsKt
import kotlin.jvm.internal.Lambda
import layoutstate.LayoutEditOptionsState
import modifiers.SpacedModifiers
import resources.Strings
import spacers.Spacers
import styles.TypographyStyles
import textspacing.SpacedText
import ui.BaseModifier

internal class CourseLayoutEditOptionsDialogContent(
   @JvmField val state: LayoutEditOptionsState,
   @JvmField val onSelection: (CourseLayoutEditOptionsDialogState.Selection) -> Unit,
   @JvmField val dialogChanged: Int,
   @JvmField val onCancel: () -> Unit
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

   /**
    * The body runs unless (changed and 0xb) equals 2 and composer.D() returns true. For example,
    * changed 6 gives 2 and consults D(), while changed 3 gives 3 and goes straight to the drawing
    * branch.
    */
   override fun invoke(composer: d_2, changed: Int) {
      // Nothing changed and the composer may skip: leave the group as it is.
      if ((changed and 0xb) == 2 && composer.D()) {
         composer.Q()
      } else {
         val title = Strings.resource(R.string.course_update_layout, composer)
         val typographyLocal = J0_2.a
         // The title uses the headerStyle field of the typography, while the prompt below uses
         // TypographyStyles.bodyStyle of the same typography.
         val titleStyle = composer.k(typographyLocal).headerStyle
         // Replaceable group around the theme colors lookup.
         composer.Y(1576339633)
         val colorsLocal = LocalThemeColors.local
         val titleColors = composer.k(colorsLocal)
         composer.q(false)
         A0_2.b(title, null, titleColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
         val modifier = BaseModifier.instance
         // This one 20f value feeds the prompt spacing, the full-width cancel modifier and both
         // spacer heights, so changing it moves all of them together.
         val spacing = 20f
         val prompt = SpacedText.spacedString(modifier, spacing, composer,
               R.string.course_layout_what_information_would_you_like_to_update, composer)
         val promptStyle = TypographyStyles.bodyStyle(composer.k(typographyLocal))
         // The prompt repeats the title's numbered open, colors lookup and q(false) close, reading
         // the colors again instead of reusing titleColors.
         composer.Y(1576339633)
         val promptColors = composer.k(colorsLocal)
         composer.q(false)
         A0_2.b(prompt, null, promptColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, promptStyle, composer, 0, 0,
               65530)
         Spacers.spacer(composer, u_2.e(modifier, spacing))
         // Exactly one button set is drawn: smart layouts get SmartLayoutButtons, and every other
         // layout gets ClassicLayoutButtons.
         val isSmartLayout = state.isSmartLayout
         val onSelection = this.onSelection
         val flags = this.dialogChanged
         if (isSmartLayout) {
            composer.Y(1046329998)
            // The dialog flags are shifted right by 3 and masked with 0xe, so dialogChanged 0x30
            // gives 6. The classic branch passes the same value.
            SmartLayoutButtons(onSelection, composer, flags shr 3 and 0xe)
            composer.q(false)
         } else {
            composer.Y(1046330059)
            ClassicLayoutButtons(onSelection, composer, flags shr 3 and 0xe)
            composer.q(false)
         }
         // The cancel button goes below whichever button set was chosen, using a full-width
         // modifier built with the shared spacing.
         val buttonModifier = SpacedModifiers.spacedFullWidth(modifier, spacing, composer, modifier, 1.0f)
         // The cancel flags are dialogChanged shifted right by 3, masked with 0x70, then or'd with
         // 0x180. So 0x380 gives 0x70, which becomes 0x1F0.
         ButtonsKt.AppButton(ButtonConfig(DismissStyle, Strings.resource(R.string.all_cancel, composer)),
               onCancel, buttonModifier, null, null, null, composer, flags shr 3 and 0x70 or 0x180, 56)
         Spacers.spacer(composer, u_2.e(modifier, spacing))
      }
   }
}
