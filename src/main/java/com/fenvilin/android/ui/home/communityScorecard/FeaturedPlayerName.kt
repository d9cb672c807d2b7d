/*
 * Maps each featured participant to a label. A participant whose userId equals name gets a fixed
 * string resource; every other participant keeps its own name.
 */
package com.fenvilin.android.ui.home.communityScorecard

import android.content.Context
import kotlin.jvm.internal.Ref
import participants.FeaturedParticipant

internal class FeaturedPlayerName(
    val name: String,
    val matchedCurrentUser: Ref.BooleanRef,
    val context: Context,
) : Function1<FeaturedParticipant, String> {
    override fun invoke(p1: FeaturedParticipant): String {
        return if (p1.userId == name) {
            // The flag is shared with the caller and never reset here. Once any participant
            // matches, it stays true for the rest of the mapping.
            matchedCurrentUser.element = true
            context.getString(2131821451)
        } else {
            p1.name
        }
    }
}
