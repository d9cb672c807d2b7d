/*
 * Replays LayoutDetails with the captured details and flags, setting bit 0 of the flags and
 * ignoring the composer's changed argument.
 */
package com.fenvilin.android.ui.course

import coursemodel.LayoutDetailsModel
import n0.g_2
import np.f_2

internal class LayoutDetailsContent(
    private val details: LayoutDetailsModel,
    private val flags: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, changed: Int) {
        LayoutDetails(details, composer, f_2.u(flags or 1))
    }
}
