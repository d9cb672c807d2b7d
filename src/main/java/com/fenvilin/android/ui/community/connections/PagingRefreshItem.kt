/*
 * Shows an error section for a failed load held in the state given at construction. An
 * UnknownHostException in that state selects NetworkErrorType and anything else GenericErrorType.
 * onRetry is passed to HomeYouViewComposables.errorSection unchanged.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.home.HomeYouViewComposables
import errors.GenericErrorType
import errors.NetworkErrorType
import java.net.UnknownHostException
import l0.k_2
import o2.j

class PagingRefreshItem(
    private val loadState: j,
    private val onRetry: () -> Unit
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: d_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 0x10 && composer.D()) {
            composer.Q()
            return
        }
        val modifier = q.k(
            q.g(
                k_2.a,
                40f
            ), 0f, 0f, 0f, 8f, 7
        )
        // Throws if the stored state is any other type, so this item should only be built for an
        // o2.g_2 state.
        val errorType = loadState as o2.g_2
        HomeYouViewComposables.errorSection(
            when (errorType.b) {
                is UnknownHostException -> NetworkErrorType
                else -> GenericErrorType
            },
            onRetry,
            modifier,
            composer,
            384
        )
    }
}
