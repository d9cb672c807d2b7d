/*
 * Shows an error view with a retry callback for a load state given at construction. The icon is
 * NoConnectionError when the state's b value is an UnknownHostException, and GenericError for any
 * other value.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.home.HomeYouViewComposables
import errors.GenericError
import errors.NoConnectionError
import java.net.UnknownHostException

internal class PagingRefreshSection(
    private val loadState: o2.j,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The two paddings stack: 40 dp on every side, then a further 8 dp at the bottom, for 48
        // dp in total there.
        val errorModifier = Modifier
            .padding(40.dp)
            .padding(bottom = 8.dp)
        // The load state held here is expected to be an error state.
        HomeYouViewComposables.ErrorWithRetry(
            errorIcon = if ((loadState as o2.g_2).b is UnknownHostException) NoConnectionError else GenericError,
            onRetry = onRetry,
            modifier = errorModifier
        )
    }


}
