/*
 * Draws the body of the map update dialog in this order: a title, a prompt, a fine-tune GPS
 * button, a map manager button, a spacer and a cancel button. Both action buttons share
 * ActionStyle and each runs its own captured callback directly; only the map manager button
 * carries an icon. Each of the three buttons reads a different slice of dialogChanged as its
 * flags.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import buttonstyle.ActionStyle
import buttonstyle.ButtonConfig
import buttonstyle.CancelStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.ButtonsKt
import kotlin.jvm.internal.Lambda
import modifiers.SpacedModifiers
import resources.Strings
import spacers.Spacers
import styles.TypographyStyles
import textspacing.SpacedText
import ui.BaseModifier

internal class CourseLayoutMapEditMapDialogContent(
   @JvmField val dialogChanged: Int,
   @JvmField val onFineTuneGps: () -> Unit,
   @JvmField val onVisitMapManager: () -> Unit,
   @JvmField val onCancel: () -> Unit
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

   /**
    * The body runs unless (changed and 0xb) equals 2 and composer.D() returns true. For example,
    * changed 2 consults D(), while changed 10 gives 10 and goes straight to the drawing branch.
    */
   override fun invoke(composer: d_2, changed: Int) {
      // Nothing changed and the composer may skip: leave the group as it is.
      if ((changed and 0xb) == 2 && composer.D()) {
         composer.Q()
      } else {
         val title = Strings.resource(R.string.course_layout_map_update, composer)
         val typographyLocal = J0_2.a
         val titleStyle = TypographyStyles.titleStyle(composer.k(typographyLocal))
         // Replaceable group around the theme colors lookup.
         composer.Y(1576339633)
         val colorsLocal = LocalThemeColors.local
         val titleColors = composer.k(colorsLocal)
         composer.q(false)
         A0_2.b(title, null, titleColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
         val modifier = BaseModifier.instance
         // The 12f spacing is used by the prompt, both action-button modifiers and the spacer, but
         // not by the cancel modifier.
         val spacing = 12f
         val prompt = SpacedText.spacedString(modifier, spacing, composer, R.string.course_layout_map_update_ambassador_prompt,
               composer)
         val promptStyle = TypographyStyles.bodyStyle(composer.k(typographyLocal))
         composer.Y(1576339633)
         val promptColors = composer.k(colorsLocal)
         composer.q(false)
         A0_2.b(prompt, null, promptColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, promptStyle, composer, 0, 0,
               65530)
         val fineTuneModifier = SpacedModifiers.spacedFullWidth(modifier, spacing, composer, modifier, 1.0f)
         // One ActionStyle instance is shared by both action buttons, so they differ only in text,
         // icon, callback and flags.
         val actionStyle = ActionStyle
         val fineTuneConfig = ButtonConfig(actionStyle,
               Strings.resource(R.string.course_layout_map_update_fine_tune_gps, composer))
         val flags = this.dialogChanged
         // The fine-tune button masks dialogChanged with 0x70 without a shift, then ors in 0x180,
         // so 0x20 gives 0x1A0.
         ButtonsKt.AppButton(fineTuneConfig, onFineTuneGps, fineTuneModifier, null, null, null, composer, flags and 0x70 or 0x180, 56)
         val mapManagerModifier = SpacedModifiers.spacedFullWidth(modifier, spacing, composer, modifier, 1.0f)
         // The map manager button shifts dialogChanged right by 3 before masking, so 0x380 gives
         // 0x70, which becomes 0x1F0.
         ButtonsKt.AppButton(ButtonConfig(actionStyle,
               Strings.resource(R.string.course_layout_map_update_visit_map_manager, composer),
               iconRes = R.drawable.ic_exit_link), onVisitMapManager, mapManagerModifier, null,
               null, null, composer, flags shr 3 and 0x70 or 0x180, 56)
         // A spacer separates the two action buttons from cancel; unlike the edit-options dialog,
         // nothing follows the cancel button.
         Spacers.spacer(composer, u_2.e(modifier, spacing))
         // The cancel modifier comes from u_2.c with 1.0f instead of the spaced full-width helper.
         val cancelModifier = u_2.c(modifier, 1.0f)
         // The cancel button shifts dialogChanged left by 3 before masking, so 0x0E gives 0x70,
         // which becomes 0x1F0.
         ButtonsKt.AppButton(ButtonConfig(CancelStyle, Strings.resource(R.string.all_cancel, composer)),
               onCancel, cancelModifier, null, null, null, composer, flags shl 3 and 0x70 or 0x180, 56)
      }
   }
}
