/*
 * Fills a lazy list with eight items in a fixed order: five static contents taken from
 * NoAccountItems, interleaved with three composableLambdaInstance wrappers built from the captured
 * account state, callbacks and changed flags. Reordering these calls reorders the items on screen.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import accountedit.ProfileEditContent

internal class NoAccountLazyListContent(
    private val accountState: ProfileEditContent,
    private val onSignIn: () -> Unit,
    private val changedFlags: Int,
    private val onCreateAccount: () -> Unit,
    private val onDismiss: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = NoAccountItems.firstItem);
        lazyListScope.item(content = NoAccountItems.secondItem);
        lazyListScope.item(content = NoAccountItems.thirdItem);
        // The state item takes accountState, onSignIn and changedFlags; each of the three wrappers
        // is created with its own fixed key and tracking enabled.
        lazyListScope.item(content = composableLambdaInstance(1423336595, true, NoAccountStateItem(this.accountState, this.onSignIn, this.changedFlags)));
        lazyListScope.item(content = NoAccountItems.itemAfterState);
        lazyListScope.item(content = composableLambdaInstance(-1968710123, true, NoAccountClickItem(this.onCreateAccount, this.changedFlags)));
        lazyListScope.item(content = NoAccountItems.itemAfterClick);
        lazyListScope.item(content = composableLambdaInstance(-1065789545, true, NoAccountTextFieldItem(this.onDismiss, this.changedFlags, this.accountState)));
    }
}
