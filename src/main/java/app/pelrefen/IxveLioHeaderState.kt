/*
 * Header state in which the username and user state may be null. When omitted, errorState defaults
 * to null and showCloseButton to false.
 */
package app.pelrefen

import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState

data class IxveLioHeaderState(
    val myUsername: String?,
    val userState: IxveLioUserState?,
    val errorState: IxveLioErrorState? = null,
    val showCloseButton: Boolean = false,
)
