/*
 * Handles a choice from the disc sheet. It closes the sheet by clearing discSelection and
 * refreshing, then launches onDiscSelectedBlock with the Int argument on Dispatchers.IO in
 * viewModelScope. The sheet is gone before that work starts, and the work is cancelled together
 * with the scope.
 */
package com.fenvilin.android.screens.discs.throwss.details

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DiscSelectedFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), (Int) -> Unit {
    override fun invoke(p1: Int) {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.discSelection = null
        ralteRenDetailsViewModel.refreshState()
        ralteRenDetailsViewModel.viewModelScope.launch(Dispatchers.IO, block = onDiscSelectedBlock(ralteRenDetailsViewModel, p1))
    }
}
