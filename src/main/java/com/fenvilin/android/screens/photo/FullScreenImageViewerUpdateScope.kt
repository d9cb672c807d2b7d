/*
 * Re-enters FullScreenImageViewer with the captured imageUrl, onClose and modifier. Before the
 * call, it sets the low bit of changed and passes the result through Z.j.N.
 */
package com.fenvilin.android.screens.photo

import androidx.compose.runtime.d_2
import ie.q
import kotlin.jvm.internal.Lambda
import l0.n_2

internal class `FullScreenImageViewerKt$FullScreenImageViewer$2`(
    private val changed: Int,
    private val imageUrl: String,
    private val modifier: n_2,
    private val onClose: we.a_2<*>,
) : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        (p2 as Number).toInt()
        val updatedChanged = Z.j.N(changed or 1)
        FullScreenImageViewerKt.FullScreenImageViewer(imageUrl, onClose, modifier, composer, updatedChanged)
        return q.a
    }
}
