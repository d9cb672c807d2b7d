/*
 * Replays CourseWebsite with the captured model, click callback and flags each time the composer
 * calls it, and ignores the composer's own changed argument.
 */
package com.fenvilin.android.ui.course

import coursemodel.CourseWebsiteModel
import n0.g_2
import np.f_2

internal class CourseWebsiteContent(
    private val state: CourseWebsiteModel,
    private val onClick: () -> Unit,
    private val flags: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, changed: Int) {
        // Bit 0 is always set on the stored flags, so 6 becomes 7 and 7 stays 7.
        CourseWebsite(state, onClick, composer, f_2.u(flags or 1))
    }
}
