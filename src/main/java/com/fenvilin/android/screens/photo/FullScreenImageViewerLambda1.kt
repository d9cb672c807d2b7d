/*
 * A composable singleton that emits nothing; it at most runs composer.Q() when the 0xb-masked
 * flags equal 2 and composer.D() is true, and it always returns q.a.
 */
package com.fenvilin.android.screens.photo

import androidx.compose.runtime.d_2
import ie.q
import kotlin.jvm.internal.Lambda

internal object `ComposableSingletons$FullScreenImageViewerKt$lambda_1$1` : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.Q()
        }

        return q.a
    }
}
