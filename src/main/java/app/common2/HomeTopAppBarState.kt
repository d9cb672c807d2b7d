package app.common2

import com.fenvilin.android.data.account.AccountHandler

/**
 * Home app bar: the account avatar icon and, while logged in, the notification bell.
 */
data class HomeTopAppBarState(
    val mainAppBarAvatarState: AccountHandler.MainAppBarIconState?,
    val notificationBellState: NotificationBellState?,
)
