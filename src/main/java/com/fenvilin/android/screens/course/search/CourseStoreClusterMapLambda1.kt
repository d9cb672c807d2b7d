/*
 * Draws one cluster badge from a cluster, a composer and a changed value. It builds a modifier
 * chain from a shape and the theme colours, emits a layout node with that chain, and places the
 * cluster's text inside it. Each colour lookup sits between Y(1576339633) and q(false). The node's
 * setup runs from b0() to the closing q(true), so added content must go between those calls.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.datastore.preferences.protobuf.D_2
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.text.AppTexts
import design.AppColors
import design.TextStyles
import kotlin.jvm.internal.Lambda
import l0.k_2
import q6.o0_2
import U.B0_2
import we.f_2

internal object CourseStoreClusterMapLambda1 : Lambda<Any?>(3), f_2 {

    override fun d(
        cluster: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val innerCluster = cluster as r7.a_2
        val innerComposer = composer as d_2
        (changed as Number).toInt()
        val modifier = k_2.a
        innerComposer.Y(1576339633)
        val colors = innerComposer.k(ThemeLocals.LocalAppColors) as AppColors
        innerComposer.q(false)
        val shape = K.e_2.a
        // Circular badge: background, border, padding and a fixed size
        val backgroundCircle = androidx.compose.foundation.c_2.e(modifier, colors.background(), shape)
        val outerPadding = 4f
        val textBorderStroke = 4f
        innerComposer.Y(1576339633)
        val borderColors = innerComposer.k(ThemeLocals.LocalAppColors) as AppColors
        innerComposer.q(false)
        // Each modifier wraps the previous one, so the order is background, then border, then
        // padding, then size. Both the border stroke and the padding are 4f.
        val border = o0_2.I(backgroundCircle, textBorderStroke, borderColors.content(), shape)
        val padding = q.g(border, outerPadding)
        val size = u_2.n(padding, 40f)

        // Emits the row layout node that holds the count text
        val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.e, l0.b_2.o, innerComposer, 54)
        val compositeKeyHash = innerComposer.P
        val localMap = innerComposer.m()
        val materialized = androidx.compose.ui.b_2.c(innerComposer, size)
        val factory = androidx.compose.ui.node.d_2.b
        innerComposer.b0()
        // Calls l(factory) when innerComposer.O is true and k0() otherwise. The three e_2.m calls
        // then apply the measure policy, the local map and the built modifier, in that order.
        if (innerComposer.O) {
            innerComposer.l(factory)
        } else {
            innerComposer.k0()
        }
        androidx.compose.runtime.e_2.m(innerComposer, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.m(innerComposer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The hash is written when O is true or when M() differs from the value read from P before
        // the node began.
        if (innerComposer.O || innerComposer.M() != compositeKeyHash) {
            D_2.v(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.m(innerComposer, materialized, androidx.compose.ui.node.d_2.d)

        // The label is the string form of whatever c() returns. Its colour is the theme content
        // colour, the same colour as the border.
        val text = innerCluster.c().toString()
        val style = TextStyles.fromTypography(innerComposer.k(J0_2.a) as B0_2)
        innerComposer.Y(1576339633)
        val textColors = innerComposer.k(ThemeLocals.LocalAppColors) as AppColors
        innerComposer.q(false)
        AppTexts.AppText(
            null,
            text,
            textColors.content(),
            style,
            0,
            0L,
            0,
            innerComposer,
            0,
            113
        )
        innerComposer.q(true)
        return ie.q.a
    }
}
