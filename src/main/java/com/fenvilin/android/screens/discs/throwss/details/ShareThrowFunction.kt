/*
 * Performs the same launch as ShareThrowFromMenuFunction: onShareThrowClickedBlock on
 * Dispatchers.IO in the bound view model's viewModelScope. Nothing is changed or refreshed
 * beforehand, so invoke itself leaves the state as it was.
 */
package com.fenvilin.android.screens.discs.throwss.details

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShareThrowFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.viewModelScope.launch(Dispatchers.IO, block = onShareThrowClickedBlock(ralteRenDetailsViewModel))
        return Unit
    }
}
