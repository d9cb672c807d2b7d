/*
 * Supplies the content of one lazy-list item on the settings screen: a checkbox row, padded 20 dp
 * horizontally and 8 dp vertically, bound to one of owner's setting states chosen by variant. The
 * change handler wraps callback. Variant 0 uses a ValueForwarder; the others use a CallbackAdapter
 * whose variant (1 to 5) casts the checkbox value to Boolean. The wrapper is stored in the
 * composer's remembered slot, so it is rebuilt only on the first composition or when callback
 * changes.
 */
package app.compose.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.CheckboxRow
import app.profile.ValueForwarder

/**
 * variant is fixed at construction, so each instance always binds the same setting row.
 */
class ItemPickerLambda(
    val owner: SettingsScreenState,
    val callback: (Any?) -> Unit,
    val variant: Int,
) : (LazyItemScope, Composer, Int) -> Unit
{
    // The suppression covers the casts of remembered values, which the composer returns as Any?.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int)
    {
        // Nothing changed since the last composition.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            // For example, an intValue of 16 while the composer is skipping leaves the previously
            // composed row as it was.
            composer.skipToGroupEnd()
            return
        }

        // Built on every call and shared by all branches, so every row gets the same padding.
        val modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)

        when (variant)
        {
            0 ->
            {
                val state = owner.useMetricSwitchSettingState
                // Each branch has its own group key, which keeps the remembered wrappers of
                // different rows in separate slots.
                composer.startReplaceGroup(-538078195)
                val changed = composer.changed(callback)
                var onChange = composer.rememberedValue()
                // A new wrapper is created only on the first composition or when a different
                // callback arrives. Otherwise CheckboxRow receives the same instance as before.
                if (changed || onChange == Composer.Empty) {
                    // Only this branch uses ValueForwarder. Its value 29 is passed as is.
                    onChange = ValueForwarder(callback, 29)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceGroup()
                // The trailing nulls and the numbers 384 and 56 are identical in every branch, so
                // only the state and the handler differ between rows.
                CheckboxRow(
                    state,
                    onChange as (Any?) -> Unit,
                    modifier,
                    null,
                    null,
                    composer,
                    384,
                    56,
                )
            }

            1 ->
            {
                val state = owner.askToRateCoursesState
                composer.startReplaceGroup(-538042797)
                val changed = composer.changed(callback)
                var onChange = composer.rememberedValue()
                if (changed || onChange == Composer.Empty) {
                    // CallbackAdapter variant 1 casts the reported value to Boolean, so a row
                    // reporting anything else throws when changed.
                    onChange = CallbackAdapter(callback, 1)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceGroup()
                CheckboxRow(
                    state,
                    onChange as (Any?) -> Unit,
                    modifier,
                    null,
                    null,
                    composer,
                    384,
                    56,
                )
            }

            2 ->
            {
                val state = owner.askToUpdateConditionsState
                composer.startReplaceGroup(-538029575)
                val changed = composer.changed(callback)
                var onChange = composer.rememberedValue()
                if (changed || onChange == Composer.Empty) {
                    // The adapter variant equals this branch's number, giving the same Boolean
                    // cast.
                    onChange = CallbackAdapter(callback, 2)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceGroup()
                CheckboxRow(
                    state,
                    onChange as (Any?) -> Unit,
                    modifier,
                    null,
                    null,
                    composer,
                    384,
                    56,
                )
            }

            3 ->
            {
                val state = owner.statsToggleState
                composer.startReplaceGroup(-538016433)
                val changed = composer.changed(callback)
                var onChange = composer.rememberedValue()
                if (changed || onChange == Composer.Empty) {
                    // Same pairing of branch number and adapter variant as above.
                    onChange = CallbackAdapter(callback, 3)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceGroup()
                CheckboxRow(
                    state,
                    onChange as (Any?) -> Unit,
                    modifier,
                    null,
                    null,
                    composer,
                    384,
                    56,
                )
            }

            4 ->
            {
                val state = owner.sayTeeOrderState
                composer.startReplaceGroup(-538003665)
                val changed = composer.changed(callback)
                var onChange = composer.rememberedValue()
                if (changed || onChange == Composer.Empty) {
                    // Same Boolean adapter, variant 4.
                    onChange = CallbackAdapter(callback, 4)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceGroup()
                CheckboxRow(
                    state,
                    onChange as (Any?) -> Unit,
                    modifier,
                    null,
                    null,
                    composer,
                    384,
                    56,
                )
            }

            else ->
            {
                // Reached for variant 5 and any other value, negatives included, all of which bind
                // defaultToActivityModeState.
                val state = owner.defaultToActivityModeState
                composer.startReplaceGroup(-537990567)
                val changed = composer.changed(callback)
                var onChange = composer.rememberedValue()
                if (changed || onChange == Composer.Empty) {
                    // Adapter variant 5 also casts to Boolean, like variants 1 to 4.
                    onChange = CallbackAdapter(callback, 5)
                    composer.updateRememberedValue(onChange)
                }
                composer.endReplaceGroup()
                CheckboxRow(
                    state,
                    onChange as (Any?) -> Unit,
                    modifier,
                    null,
                    null,
                    composer,
                    384,
                    56,
                )
            }
        }
    }
}
