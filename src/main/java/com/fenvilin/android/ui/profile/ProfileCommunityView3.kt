/*
 * Supplies lazy-list item content for a community that failed to load: a MessageView with a
 * warning icon, a failure title and a network-retry hint, padded 40dp above and below.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.base.MessageView
import messages.MessageContent

private class ProfileCommunityView3(
    private val onRetry: () -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        // onRetry is handed straight to MessageView, and the trailing 384 and 0 are fixed values
        // rather than derived from this call's flags.
        MessageView(
            MessageContent(
                R.drawable.ic_exclamation_triangle,
                R.string.community_failed_to_load_profile,
                R.string.check_network_retry
            ),
            onRetry,
            Modifier.padding(vertical = 40.dp),
            composer,
            384,
            0
        )
    }
}
