/*
 * Renders one settings entry inside a lazy list, choosing its layout by index. Index 0 shows a
 * SwitchRow whose onSelected is wrapped in a remembered SettingsCallback. Index 1 shows a
 * SwitchRow wrapped through a remembered ForwardingCallback, then calls c_2.i with the theme's
 * divider color. Every other index passes onSelected straight to SwitchRow and then makes the same
 * c_2.i call. The instance itself is the item lambda: the constructor fixes options, onSelected
 * and index, and each invoke gets the item receiver, the composer and the changed bits.
 */
package app.compose.screens

import app.callbacks.ForwardingCallback
import app.modifier.ModifierCompanion
import androidx.compose.runtime.Composer
import app.runtime.EmptyRememberedValue
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.ui.SwitchRow
import rowstate.SwitchRowState

/**
 * index is compared only with 0 and 1, so negative or larger values all take the else branch.
 */
class SettingsLazyItem(
    val options: SwitchRowState,
    val onSelected: (Boolean) -> Unit,
    val index: Int,
) : (androidx.compose.foundation.lazy.b_2, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing changed and the composer may skip this item.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    // Case 0 passes 20f and 8f to a_2.r, while the other cases pass 12f and 0f to
                    // a_2.s.
                    val modifier = androidx.compose.foundation.layout.a_2.r(
                        20f,
                        8f,
                        ModifierCompanion,
                    )
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(-445281602)
                    val onSelected = this.onSelected
                    val callbackChanged = composerImpl.g(onSelected)
                    var remembered = composerImpl.L()
                    // The wrapper is rebuilt and stored through j0 only when g(onSelected) returns
                    // true or the slot still holds EmptyRememberedValue. Otherwise the value from
                    // L() is reused, so SwitchRow keeps getting the same wrapper while onSelected
                    // is unchanged.
                    if (callbackChanged || remembered === EmptyRememberedValue) {
                        remembered = SettingsCallback(onSelected, 0)
                        composerImpl.j0(remembered)
                    }
                    val callback = remembered as (Boolean) -> Unit
                    composerImpl.p(false)

                    SwitchRow(
                        options,
                        callback,
                        modifier,
                        null,
                        null,
                        composerImpl,
                        384,
                        56,
                    )
                }
            }

            1 -> {
                // The skip test needs bit 4 set and bit 0 clear. For example, changed = 16 gives
                // 16 and 0x11 = 16, while changed = 17 or 0 fails and goes to the else branch.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    // The SwitchRow here gets sizedModifier passed on through a_2.s, so it carries
                    // both the 54f from t_2.g and the 12f from a_2.s.
                    val sizedModifier = androidx.compose.foundation.layout.t_2.g(
                        ModifierCompanion,
                        54f,
                        0f,
                        2,
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.s(
                        sizedModifier,
                        12f,
                        0f,
                        2,
                    )
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(813024052)
                    val onSelected = this.onSelected
                    val callbackChanged = composerImpl.g(onSelected)
                    var remembered = composerImpl.L()
                    if (callbackChanged || remembered === EmptyRememberedValue) {
                        // Unlike case 0, this case wraps onSelected in ForwardingCallback, under
                        // its own group key 813024052.
                        remembered = ForwardingCallback(onSelected, 0)
                        composerImpl.j0(remembered)
                    }
                    val callback = remembered as (Boolean) -> Unit
                    composerImpl.p(false)

                    SwitchRow(
                        options,
                        callback,
                        paddedModifier,
                        null,
                        null,
                        composerImpl,
                        384,
                        56,
                    )
                    // This modifier is built from ModifierCompanion, not sizedModifier, so the
                    // c_2.i call does not get the 54f.
                    val modifier2 = androidx.compose.foundation.layout.a_2.s(
                        ModifierCompanion,
                        12f,
                        0f,
                        2,
                    )
                    composerImpl.Y(1576339633)
                    // The value from LocalThemeColors is cast to ThemeColors, so a provider of any
                    // other type would throw ClassCastException here.
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    androidx.compose.material3.c_2.i(
                        modifier2,
                        0f,
                        colors.divider,
                        composerImpl,
                        6,
                        2,
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.s(
                        ModifierCompanion,
                        12f,
                        0f,
                        2,
                    )

                    // This branch neither remembers nor wraps onSelected: SwitchRow gets the
                    // lambda itself and the uncast composer.
                    SwitchRow(
                        options,
                        onSelected,
                        modifier,
                        null,
                        null,
                        composer,
                        384,
                        56,
                    )
                    val modifier2 = androidx.compose.foundation.layout.a_2.s(
                        ModifierCompanion,
                        12f,
                        0f,
                        2,
                    )
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(LocalThemeColors) as ThemeColors
                    composerImpl.p(false)
                    // Same color lookup and c_2.i arguments as case 1, so cases 1 and else end
                    // alike.
                    androidx.compose.material3.c_2.i(
                        modifier2,
                        0f,
                        colors.divider,
                        composer,
                        6,
                        2,
                    )
                }
            }
        }
    }
}
