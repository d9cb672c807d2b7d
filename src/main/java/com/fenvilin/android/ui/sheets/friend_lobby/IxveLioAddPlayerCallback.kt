/*
 * Function object bound to a view model: calling it with a player name casts the bound receiver
 * and passes the name to its onAddPlayer.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import kotlin.jvm.internal.FunctionReferenceImpl

private class IxveLioAddPlayerCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (String) -> Unit {

    fun addPlayer(playerName: String) {
        (receiver as IxveLioBottomSheetViewModel).onAddPlayer(playerName)
    }

    override fun invoke(playerName: String) {
        addPlayer(playerName)
    }
}
