/*
 * Holds the top app bar's account icon state and its mode label text.
 */
package app.course.map2

import com.fenvilin.android.data.account.AccountHandler

data class TopAppBarState(
    val iconState : AccountHandler.MainAppBarIconState,
    val modeLabel: String,
)
