/*
 * Re-runs ProfileEditScreen with the captured viewModel and onBack, passing changed with its
 * lowest bit forced on through j_2.M; the incoming changedFlags is unused.
 */
package com.fenvilin.android.screens.account.edit

import T.j_2
import androidx.compose.runtime.d_2

internal class ProfileEditScreenLambda(
    private val changed: Int,
    private val onBack: () -> Unit,
    private val viewModel: ProfileEditViewModel
) : (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, changedFlags: Int) {
        ProfileEditScreenKt.ProfileEditScreen(viewModel, onBack, composer, j_2.M(changed or 1))
    }
}
