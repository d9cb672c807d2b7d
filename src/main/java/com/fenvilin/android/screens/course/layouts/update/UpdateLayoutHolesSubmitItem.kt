/*
 * Builds the submit entry. A Primary ButtonConfig is labelled with the localized
 * course_layout_submit_layout_for_review string and takes its enabled value from
 * texts.submitButtonText. ActionButton then receives that config, a remembered SubmitClickAction
 * and a modifier built with u_2.c and q.h.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import button.ButtonConfig
import button.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.ActionButton
import resources.localizedString
import runtime.ComposerEmpty
import runtime.MutableState
import ui.EmptyModifier
import uistate.UpdateLayoutHolesTexts

internal class SubmitItem(
    private val texts: UpdateLayoutHolesTexts,
    private val onSubmit: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    changedFlags: Int,
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(scope: b_2, composer: d_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val buttonConfig = ButtonConfig(
                ButtonStyle.Primary,
                localizedString(R.string.course_layout_submit_layout_for_review, composer),
                enabled = texts.submitButtonText,
            )
            // Reuse the remembered click handler unless one of its inputs changed
            val inputsChanged = composer.f(onSubmit) or composer.f(showDialog)
            var onClick = composer.M()
            // A new SubmitClickAction is created when either input changed or composer.M returns
            // ComposerEmpty.value. It is then stored through composer.h0 so later calls reuse it.
            if (inputsChanged || onClick == ComposerEmpty.value) {
                onClick = SubmitClickAction(onSubmit, showDialog)
                composer.h0(onClick)
            }
            ActionButton(
                buttonConfig,
                onClick as () -> Unit,
                q.h(u_2.c(EmptyModifier.instance, 1.0f), 12f, 8f),
                null,
                null,
                null,
                composer,
                384,
                56
            )
        }
    }
}
