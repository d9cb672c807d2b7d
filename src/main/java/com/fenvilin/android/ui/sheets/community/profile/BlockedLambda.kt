/*
 * Stores one Blocked call's arguments and replays that call with a given composer.
 */
package com.fenvilin.android.ui.sheets.community.profile

import Z.j
import androidx.compose.runtime.d_2
import ie.q
import kotlin.jvm.internal.Lambda
import l0.n_2
import we.a_2
import we.e_2

// Restarts Blocked when its scope is recomposed.
internal class BlockedLambda(
    val changed: Int,
    val modifier: n_2?,
    val content: a_2
) : Lambda<Any?>(2), e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        // Bit 0 of the stored flags is forced on, so 0 becomes 1; changedArg is never read.
        Blocked(j.N(changed or 1), composer, modifier, content)
        return q.a
    }
}
