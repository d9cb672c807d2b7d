/*
 * Stores one Following call's arguments and replays that call with a given composer; here the
 * flags come last, unlike in Blocked and Requested.
 */
package com.fenvilin.android.ui.sheets.community.profile

import Z.j
import androidx.compose.runtime.d_2
import ie.q
import kotlin.jvm.internal.Lambda
import l0.n_2
import we.a_2
import we.e_2

// Restarts Following when its scope is recomposed.
internal class FollowingLambda(
    val content: a_2,
    val trailing: a_2,
    val modifier: n_2?,
    val changed: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        // changed or 1 turns stored flags of 6 into 7 before j.N sees them.
        Following(content, trailing, modifier, composer, j.N(changed or 1))
        return q.a
    }
}
