/*
 * Runs first and then second, discarding both results; if first throws, second never runs.
 */
package com.fenvilin.android.ui.scoring.content.map

import ie.q
import kotlin.jvm.internal.Lambda

internal class LeftSideMapControlsCombinedCallback(
    @JvmField val first: we.a_2,
    @JvmField val second: we.a_2
) : Lambda<Any?>(0), we.a_2 {

    override fun invoke(): Any? {
        first.invoke()
        second.invoke()
        return q.a
    }
}
