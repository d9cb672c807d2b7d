/*
 * Accepts a string and does nothing, filling a required callback.
 */
package com.fenvilin.android.ui.community.reactions

internal object CommunityNicedByListStringNoOp1 : Function1<String, Unit> {
    override fun invoke(
        value: String,
    ) = Unit
}
