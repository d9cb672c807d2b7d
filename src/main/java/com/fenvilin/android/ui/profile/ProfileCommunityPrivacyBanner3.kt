/*
 * Calls ProfileCommunityPrivacyBanner again with the captured modifier and click handler, after
 * setting bit 0x1 on the stored flags and passing them through updateChangedFlags.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class ProfileCommunityPrivacyBanner3(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        // The callee expects flags and composer before modifier and onClick.
        ProfileCommunityPrivacyBanner(
            flags,
            composer,
            modifier,
            onClick
        )
    }
}
