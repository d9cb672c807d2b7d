/*
 * Handles a chosen RalteRen.ThrowType. It leaves selection mode by clearing isSelectingThrow and
 * refreshing, then launches onThrowTypeSelectedBlock with that type on Dispatchers.IO in the bound
 * view model's viewModelScope.
 */
package com.fenvilin.android.screens.discs.throwss.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.disc.throwss.RalteRen
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ThrowTypeSelectedFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), (RalteRen.ThrowType) -> Unit {
    override fun invoke(p1: RalteRen.ThrowType) {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.isSelectingThrow = false
        ralteRenDetailsViewModel.refreshState()
        // The flag is cleared before the launch, so isSelectingThrow is already false whatever the
        // background block does or however it ends.
        ralteRenDetailsViewModel.viewModelScope.launch(Dispatchers.IO, block = onThrowTypeSelectedBlock(ralteRenDetailsViewModel, p1))
    }
}
