/*
 * Builds the body of the full-screen viewer from three untyped arguments, cast to a padding value,
 * the composer and an Int of change flags. It applies the padding to the modifier u_2.c and emits
 * a layout node with that modifier and a measure policy. Inside the node it calls p0_2.a with the
 * theme background color and a wrapped FullScreenImageViewerKt$FullScreenImageViewer$1$2$1$1,
 * which carries imageUrl and changed down to the zoomable image.
 */
package com.fenvilin.android.screens.photo

import C.J_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.p0_2
import androidx.compose.runtime.d_2
import androidx.datastore.preferences.protobuf.D_2
import colors.AppColors
import com.fenvilin.android.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

internal class `FullScreenImageViewerKt$FullScreenImageViewer$1$2`(
    private val imageUrl: String,
    private val changed: Int,
) : Lambda<Any?>(3), we.f_2<Any?, Any?, Any?, Any?> {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = p1 as J_2
        val composer = p2 as d_2
        val intValue = (p3 as Number).toInt()
        // When the flags masked by 0xe are zero, the padding bits are filled from
        // composer.f(contentPadding): 4 if it returns true, 2 otherwise. For example, intValue 0
        // with composer.f returning true gives dirty 4.
        val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.f(contentPadding)) 4 else 2) else intValue
        // Only when dirty masked by 0x5b equals 18 and composer.D() is true does it run just
        // composer.Q() and emit nothing; a dirty of 4 or 2 from the step above never matches, so
        // those cases always emit.
        if ((dirty and 0x5b) == 18 && composer.D()) {
            composer.Q()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.q.f(u_2.c, contentPadding)
            // Inlined column: emits the layout node and sets its policy, locals and modifier
            val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.e, l0.b_2.n, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, paddedModifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written again only when composer.O is set or the value stored in the
            // composer differs from compositeKeyHash.
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
            composer.Y(1576339633)
            // This is the same theme background color that the scaffold and top bar use, so the
            // inner content matches them.
            val appColors = composer.k(ThemeLocals.LocalColors) as AppColors
            composer.q(false)
            p0_2.a(
                null, null, appColors.background, 0L, 0.0f, 0.0f, null,
                h0.a_2.b(-1474864078, composer, `FullScreenImageViewerKt$FullScreenImageViewer$1$2$1$1`(imageUrl, changed)),
                composer, 12582912, 123,
            )
            composer.q(true)
        }

        return ie.q.a
    }
}
