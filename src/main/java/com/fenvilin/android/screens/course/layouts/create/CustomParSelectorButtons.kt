/*
 * Draws the custom par picker: a title, five primary buttons labelled par 2 to 6, and a secondary
 * Cancel button, each placed with a 12dp spacing modifier. Tapping a par button calls onSelect
 * with that number through one of the CustomParSelectorDialogBodyButton wrappers, while Cancel
 * calls onCancel directly. Each wrapper is kept in the composer's remembered slots and rebuilt
 * only when onSelect changes, so each button keeps the same click instance across recompositions.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import button.AppButtonConfig
import button.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.AppButton
import layout.spacing
import theme.AppColorsUtils

internal class CustomParSelectorButtons(
    private val changed: Int,
    private val onCancel: () -> Unit,
    private val onSelect: (Int) -> Unit
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changedSlot: Int
    ) {
        // Draws unless the masked change bits equal 2 and the composer allows skipping. With
        // changedSlot 2, 2 and 11 = 2, so a skipping composer jumps to skipToGroupEnd. With
        // changedSlot 3, 3 and 11 = 3, so everything is drawn.
        if ((changedSlot and 11) != 2 || !composer.skipping) {
            val title = stringResource(R.string.scorecard_select_the_par, composer)
            val titleStyle = AppColorsUtils.textStyle(composer.consume(LocalTypography))
            // Reading LocalAppColors inside its own replace group keeps that read in a separate
            // slot group, so the start and end calls must stay paired.
            composer.startReplaceGroup(1576339633)
            val colors = composer.consume(LocalAppColors)
            composer.endReplaceGroup()
            Text(
                title, null, colors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65530
            )

            // Each spacing call places a 12dp gap and returns the modifier for the next button
            val parTwoModifier = spacing(Modifier, 12.0f, composer, Modifier, 1.0f)
            val parTwoConfig = AppButtonConfig(
                style = ButtonStyle.Primary,
                text = stringResource(R.string.par_with_number, arrayOf<Any>(2), composer)
            )
            // changed records onSelect in the next slot and reports whether it differs from the
            // value stored there on the last composition.
            val parTwoChanged = composer.changed(onSelect)
            // Remembered slots are read by position, so the five buttons must keep this order and
            // always run. Skipping or reordering one would hand a cached click wrapper to the
            // wrong button.
            var parTwoClick = composer.rememberedValue()
            // A new wrapper is built on the first composition, when the slot is Composer.Empty, or
            // when onSelect changed. Otherwise the stored wrapper is reused.
            if (parTwoChanged || parTwoClick == Composer.Empty) {
                parTwoClick = CustomParSelectorDialogBodyButton(onSelect)
                composer.updateRememberedValue(parTwoClick)
            }
            // The cast holds because this slot only ever receives the wrapper set just above.
            AppButton(parTwoConfig, parTwoClick as () -> Unit, parTwoModifier, null, null, null, composer, 384, 56)

            val parThreeModifier = spacing(Modifier, 12.0f, composer, Modifier, 1.0f)
            val parThreeConfig = AppButtonConfig(
                style = ButtonStyle.Primary,
                text = stringResource(R.string.par_with_number, arrayOf<Any>(3), composer)
            )
            val parThreeChanged = composer.changed(onSelect)
            var parThreeClick = composer.rememberedValue()
            if (parThreeChanged || parThreeClick == Composer.Empty) {
                parThreeClick = CustomParSelectorDialogBodyButton2(onSelect)
                composer.updateRememberedValue(parThreeClick)
            }
            AppButton(parThreeConfig, parThreeClick as () -> Unit, parThreeModifier, null, null, null, composer, 384, 56)

            val parFourModifier = spacing(Modifier, 12.0f, composer, Modifier, 1.0f)
            val parFourConfig = AppButtonConfig(
                style = ButtonStyle.Primary,
                text = stringResource(R.string.par_with_number, arrayOf<Any>(4), composer)
            )
            val parFourChanged = composer.changed(onSelect)
            var parFourClick = composer.rememberedValue()
            if (parFourChanged || parFourClick == Composer.Empty) {
                parFourClick = CustomParSelectorDialogBodyButton3(onSelect)
                composer.updateRememberedValue(parFourClick)
            }
            AppButton(parFourConfig, parFourClick as () -> Unit, parFourModifier, null, null, null, composer, 384, 56)

            val parFiveModifier = spacing(Modifier, 12.0f, composer, Modifier, 1.0f)
            val parFiveConfig = AppButtonConfig(
                style = ButtonStyle.Primary,
                text = stringResource(R.string.par_with_number, arrayOf<Any>(5), composer)
            )
            val parFiveChanged = composer.changed(onSelect)
            var parFiveClick = composer.rememberedValue()
            if (parFiveChanged || parFiveClick == Composer.Empty) {
                parFiveClick = CustomParSelectorDialogBodyButton4(onSelect)
                composer.updateRememberedValue(parFiveClick)
            }
            AppButton(parFiveConfig, parFiveClick as () -> Unit, parFiveModifier, null, null, null, composer, 384, 56)

            val parSixModifier = spacing(Modifier, 12.0f, composer, Modifier, 1.0f)
            val parSixConfig = AppButtonConfig(
                style = ButtonStyle.Primary,
                text = stringResource(R.string.par_with_number, arrayOf<Any>(6), composer)
            )
            val parSixChanged = composer.changed(onSelect)
            var parSixClick = composer.rememberedValue()
            if (parSixChanged || parSixClick == Composer.Empty) {
                parSixClick = CustomParSelectorDialogBodyButton5(onSelect)
                composer.updateRememberedValue(parSixClick)
            }
            AppButton(parSixConfig, parSixClick as () -> Unit, parSixModifier, null, null, null, composer, 384, 56)

            val cancelModifier = spacing(Modifier, 12.0f, composer, Modifier, 1.0f)
            val cancelConfig = AppButtonConfig(
                style = ButtonStyle.Secondary,
                text = stringResource(R.string.all_cancel, composer)
            )
            // Passes on the caller's change bits for onCancel
            AppButton(cancelConfig, onCancel, cancelModifier, null, null, null, composer, changed and 0x70 or 0x180, 56)
            return
        }
        // Nothing is drawn on this path, and skipToGroupEnd keeps the output from the previous
        // composition.
        composer.skipToGroupEnd()
    }
}
