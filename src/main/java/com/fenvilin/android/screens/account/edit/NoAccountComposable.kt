/*
 * Re-runs NoAccount with the captured account state and three callbacks whenever Compose invokes
 * it with a composer, passing the stored changed flags with their lowest bit set through
 * updateChangedFlags.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import accountedit.ProfileEditContent

internal class NoAccountComposable(
    private val accountState: ProfileEditContent,
    private val onSignIn: () -> Unit,
    private val onCreateAccount: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        NoAccount(this.accountState, this.onSignIn, this.onCreateAccount, this.onDismiss, composer, updateChangedFlags(this.changedFlags or 1));
    }
}
