/*
 * Emits the button for the account's pro status, then a spacer. Ordinals 0 and 1 get a standard
 * button wired to LoggedIn6Item3Action, which needs the state, the context and onResult. Ordinals
 * 2 and 4 get a pro-styled button that calls onClick directly, each with its own text. Ordinal 3
 * and any ordinal above 4 emit only an empty group, so no button appears.
 */
package com.fenvilin.android.screens.account.edit

import android.content.Context
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttonspec.ButtonSpec
import buttonspec.ProStyle
import buttonspec.StandardStyle
import com.fenvilin.android.ui.buttons.ButtonKt
import profileedit.ProfileEditUpgradeState

// Pro status actions, chosen by the ordinal of the pro status.
internal class LoggedIn6Item3(
    private val state: ProfileEditUpgradeState,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val onResult: (Boolean) -> Unit,
    private val context: Context,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        itemChanged: Int
    ) {
        if (itemChanged and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = this.state
            // Branching on ordinal ties this code to the declaration order of ProStatus;
            // reordering that enum changes which button each status gets.
            val ordinal = state.proStatus.ordinal
            val modifier = Modifier
            if (ordinal != 0 && ordinal != 1) {
                val proStyle = ProStyle
                val changed = this.changed
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Every branch, even an empty one, opens a group with its own key, so
                            // a status change swaps one group for another.
                            composer.startReplaceableGroup(-1210161256)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-1210161789)
                            val buttonModifier = u_2.c(modifier, 1.0f)
                            // The flags move bits 10 to 12 of changed into the 0x70 slot and add
                            // 0x180. For changed 0xC00 the result is 0x30 or 0x180, which is
                            // 0x1B0.
                            ButtonKt.AppButton(
                                ButtonSpec(proStyle, bf.a_2.f0(2131822663, composer)),
                                onClick,
                                buttonModifier,
                                null,
                                null,
                                null,
                                composer,
                                changed shr 6 and 0x70 or 0x180,
                                56,
                            )
                            composer.endReplaceableGroup()
                        }
                    } else {
                        composer.startReplaceableGroup(-1210161409)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.startReplaceableGroup(-1210162158)
                    val buttonModifier = u_2.c(modifier, 1.0f)
                    ButtonKt.AppButton(
                        ButtonSpec(proStyle, bf.a_2.f0(2131822140, composer)),
                        onClick,
                        buttonModifier,
                        null,
                        null,
                        null,
                        composer,
                        changed shr 6 and 0x70 or 0x180,
                        56,
                    )
                    composer.endReplaceableGroup()
                }
            } else {
                composer.startReplaceableGroup(-1210163912)
                val buttonModifier = u_2.c(modifier, 1.0f)
                // This button does not use onClick and always passes 384. Its callback is the
                // subscription action built from state, onResult and context.
                ButtonKt.AppButton(
                    ButtonSpec(StandardStyle, bf.a_2.f0(2131822653, composer)),
                    LoggedIn6Item3Action(
                        state,
                        onResult,
                        context,
                    ),
                    buttonModifier,
                    null,
                    null,
                    null,
                    composer,
                    384,
                    56,
                )
                composer.endReplaceableGroup()
            }

            val oneTimePurchase = ProfileEditScreenState.LoggedIn.Companion.ProStatus.ONE_TIME_PURCHASE
            // A spacer from u_2.e with 40 follows every status except ONE_TIME_PURCHASE, including
            // ordinals that drew no button.
            if (state.proStatus != oneTimePurchase) {
                bf.a_2.d(composer, u_2.e(modifier, 40))
            }
        }
    }
}
