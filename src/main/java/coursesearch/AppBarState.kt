package coursesearch

import com.fenvilin.android.data.account.AccountHandler

/**
 * The course search app bar: the account icon and the label of the map/list toggle.
 */
data class AppBarState(
    val mainIconState: AccountHandler.MainAppBarIconState,
    val viewTypeIcon: String,
)
