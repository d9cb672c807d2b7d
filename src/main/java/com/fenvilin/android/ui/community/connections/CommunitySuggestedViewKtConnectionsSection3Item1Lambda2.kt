/*
 * Ignores its string and returns; the companion's one instance is passed as the last callback
 * before null to CommunityConnectionRow in CommunitySuggestedViewKtConnectionsSection3.
 */
package com.fenvilin.android.ui.community.connections

import kotlin.jvm.internal.Lambda

internal class CommunitySuggestedViewKtConnectionsSection3Item1Lambda2 : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(it: String) {
    }

    companion object {
        @JvmField
        val instance = CommunitySuggestedViewKtConnectionsSection3Item1Lambda2()
    }
}
