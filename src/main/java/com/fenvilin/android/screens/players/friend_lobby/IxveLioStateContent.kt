/*
 * Lazy-list item content for a lobby with no players and no invites. It shows the user state if
 * there is one, else the error with a retry action, else nothing.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2

import com.fenvilin.android.ui.friend_lobby.IxveLioComposables
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import com.fenvilin.android.ui.sheets.IxveLioUserState

import lobby.ErrorState

internal class IxveLioStateContent(
    private val userState: IxveLioUserState?,
    private val errorState: IxveLioErrorState?,
    private val onRetry: () -> Unit,
    changed: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as c_2).G()) {
            (composer as c_2).U()
            return
        }

        val composerImpl = composer as c_2
        // Precedence: a non-null userState alone decides the output, so an errorState passed with
        // it is never shown.
        if (userState != null) {
            composerImpl.b0(-2022900546)
            IxveLioComposables.UserStateContent(userState, composerImpl, 0)
            composerImpl.t(false)
        } else if (errorState != null) {
            composerImpl.b0(-2022900444)
            // Two b0 calls open in this branch and two t(false) calls close them: the inner pair
            // wraps the retry callback, and the outer one closes after LobbyError.
            val error = ErrorState(errorState)
            // Remembers the retry callback while onRetry stays the same
            composerImpl.b0(1157296644)
            val retryChanged = composerImpl.g(onRetry)
            var retryCallback: Any? = composerImpl.P()
            // IxveLioRetryCallback is rebuilt and passed to n0 only if g reports onRetry changed
            // or P returns Composer.Empty. Otherwise the earlier object from P is reused.
            if (retryChanged || retryCallback === Composer.Empty) {
                retryCallback = IxveLioRetryCallback(onRetry)
                composerImpl.n0(retryCallback)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            IxveLioComposables.LobbyError(error, retryCallback as () -> Unit, composerImpl, 0)
            composerImpl.t(false)
        } else {
            // With both states null, this branch still opens and closes its own b0 key but
            // composes nothing else.
            composerImpl.b0(-2022900279)
            composerImpl.t(false)
        }
    }
}
