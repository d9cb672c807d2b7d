/*
 * Wraps onClose in a zero-argument callable that invokes it and then returns q.a.
 */
package com.fenvilin.android.screens.photo

import ie.q
import kotlin.jvm.internal.Lambda

internal class `FullScreenImageViewerKt$FullScreenImageViewer$1$1$1$1$1`(
    private val onClose: we.a_2<*>,
) : Lambda<Any?>(0), we.a_2<Any?> {
    override fun invoke(): Any? {
        onClose.invoke()
        return q.a
    }
}
