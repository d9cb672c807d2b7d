/*
 * Top app bar state wrapping one AccountHandler icon state, compared by value.
 */
package app.more

import com.fenvilin.android.data.account.AccountHandler

data class TopAppBarState(val iconState: AccountHandler.MainAppBarIconState)
