/*
 * Closes the league dialog on the bound EventSearchViewModel and refreshes the search.
 */
package com.fenvilin.android.screens.event.search

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearLeagueDialog(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function0<Unit>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke() {
        val viewModel = super.receiver as EventSearchViewModel
        // Same order as closing the event dialog: hide dialogs, null leagueDialogData, then call
        // updateSearch.
        viewModel.hideDialogs()
        viewModel.leagueDialogData = null
        viewModel.updateSearch()
    }
}
