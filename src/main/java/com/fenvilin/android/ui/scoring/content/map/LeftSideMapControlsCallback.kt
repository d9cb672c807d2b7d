/*
 * Zero-argument adapter that runs callback and returns q.a, discarding the callback's own result.
 */
package com.fenvilin.android.ui.scoring.content.map

import ie.q
import kotlin.jvm.internal.Lambda

internal class LeftSideMapControlsCallback(
    @JvmField val callback: we.a_2
) : Lambda<Any?>(0), we.a_2 {

    override fun invoke(): Any? {
        callback.invoke()
        return q.a
    }
}
