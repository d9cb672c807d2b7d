/*
 * Turns a stored no-argument callback into a lambda that runs it and returns p.a.
 */
package com.fenvilin.android.ui.profile

import Dd.p
import Qd.a_2
import kotlin.jvm.internal.Lambda

internal class ProfileSummaryRowAction(
    @JvmField val action: a_2<p>
) : Lambda<p>(0), a_2<p> {

    override fun invoke(): p {
        action.invoke()
        return p.a
    }
}
