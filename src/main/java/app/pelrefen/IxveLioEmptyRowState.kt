/*
 * Wraps a single IxveLioErrorState as the whole state of an empty row.
 */
package app.pelrefen

import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState

data class IxveLioEmptyRowState(val errorState: IxveLioErrorState)
