/*
 * Lazy-list item content for the invite row, passing the captured onClick and enabled to
 * CommunityConnectionViews.InviteYourPeople with 0 as the first argument and a null modifier.
 */
package com.fenvilin.android.ui.community.connections

import kotlin.jvm.internal.Lambda

internal class CommunitySuggestedViewKtCommunitySuggestedView1(
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean) : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.d_2, changed: Int) {
        // Example: changed 17 gives 17 and 0x51 = 17, not 16, so InviteYourPeople is called
        // without consulting composer.D().
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            CommunityConnectionViews.InviteYourPeople(0, composer, null, onClick, enabled)
        }
    }
}
