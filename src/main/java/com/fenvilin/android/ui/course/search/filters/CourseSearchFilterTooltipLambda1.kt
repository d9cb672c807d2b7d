/*
 * Emits the awards-filter tooltip as three nested layout nodes built by hand on the composer: an
 * outer one, a second inside it, and a padded box with a background inside that. Each node goes
 * through the same fixed sequence: read composer.P and composer.m(), combine the modifier, call
 * composer.b0(), and either call l(constructor) or k0() depending on composer.O. It then writes
 * the measure policy, local map and modifier under shared slot keys. Text color and typography are
 * read from the composer at the point of use, not passed in.
 */
package com.fenvilin.android.ui.course.search.filters

import C.N_2
import C.n_2

import U.B0_2

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.datastore.preferences.protobuf.D_2

import com.regasoftware.fenvilin.R

import kotlin.jvm.internal.Lambda

import l0.k_2

import theme.AppColorsUtils
import theme.AppTheme

// Tooltip content: trophy icon and title in a row, description below.
object CourseSearchFilterTooltipLambda1 : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        // Content is emitted when the low bits of i masked with 0xb are anything but 2, or when
        // composer.D() is false. For example, i = 2 with D() true goes to composer.Q() instead.
        if (i and 0xb != 0x2 || !composer.D()) {
            // The k_2.a modifier is the base that every child here builds on, including the outer
            // node itself.
            val m = k_2.a
            val columnMeasurePolicy = n_2.a(
                androidx.compose.foundation.layout.c_2.c,
                l0.b_2.n,
                composer,
                0
            )
            val compositionLocal = composer.P
            val compositionLocalMap = composer.m()
            val combinedModifier = androidx.compose.ui.b_2.c(composer, m)
            // The same constructor is reused for all three nodes opened in this method.
            val constructor = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            // This key, and the other three read from d_2 below, are reused unchanged for the
            // second and third nodes, so their names only reflect the first node that uses them.
            val columnMeasurePolicyCopy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.m(
                composer,
                columnMeasurePolicy,
                columnMeasurePolicyCopy
            )
            val compositionLocalMapCopy = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(
                composer,
                compositionLocalMap,
                compositionLocalMapCopy
            )
            val compositionLocalCopy = androidx.compose.ui.node.d_2.g
            // The local is written on the composer.O branch, or when composer.M() differs from the
            // value just read, and skipped otherwise.
            if (composer.O || composer.M() != compositionLocal) {
                D_2.v(
                    compositionLocal,
                    composer,
                    compositionLocal,
                    compositionLocalCopy
                )
            }
            val modifierCopy = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.m(
                composer,
                combinedModifier,
                modifierCopy
            )
            val m_2 = l0.b_2.l
            // The row policy uses the l0.b_2.l alignment and flag 0x30, while the outer node used
            // b_2.n and 0.
            val rowMeasurePolicy = N_2.b(
                androidx.compose.foundation.layout.c_2.a,
                m_2,
                composer,
                0x30
            )
            val compositionLocal_2 = composer.P
            val compositionLocalMap_2 = composer.m()
            val combinedModifier_2 = androidx.compose.ui.b_2.c(composer, m)
            // Same open sequence as the outer node; the steps must stay in this order so each
            // value is written into the node just opened.
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.e_2.m(
                composer,
                rowMeasurePolicy,
                columnMeasurePolicyCopy
            )
            androidx.compose.runtime.e_2.m(
                composer,
                compositionLocalMap_2,
                compositionLocalMapCopy
            )
            if (composer.O || composer.M() != compositionLocal_2) {
                D_2.v(
                    compositionLocal_2,
                    composer,
                    compositionLocal_2,
                    compositionLocalCopy
                )
            }
            androidx.compose.runtime.e_2.m(
                composer,
                combinedModifier_2,
                modifierCopy
            )
            // The background uses the theme's backgroundColor with the K.e_2.a shape value, and
            // then 4f is applied on top of the result by q.g.
            val background = androidx.compose.foundation.c_2.e(
                m,
                AppTheme.colors(composer).backgroundColor(),
                K.e_2.a
            )
            val padded = q.g(
                background,
                4.0f
            )
            val boxAlignment = l0.b_2.b
            // The box alignment is l0.b_2.b, and false is passed as the second argument.
            val boxMeasurePolicy = androidx.compose.foundation.layout.f_2.e(
                boxAlignment,
                false
            )
            val compositionLocal_3 = composer.P
            val compositionLocalMap_3 = composer.m()
            val combinedModifier_3 = androidx.compose.ui.b_2.c(composer, padded)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.e_2.m(
                composer,
                boxMeasurePolicy,
                columnMeasurePolicyCopy
            )
            androidx.compose.runtime.e_2.m(
                composer,
                compositionLocalMap_3,
                compositionLocalMapCopy
            )
            if (composer.O || composer.M() != compositionLocal_3) {
                D_2.v(
                    compositionLocal_3,
                    composer,
                    compositionLocal_3,
                    compositionLocalCopy
                )
            }
            androidx.compose.runtime.e_2.m(
                composer,
                combinedModifier_3,
                modifierCopy
            )
            // The icon modifier applies 12f to the base modifier; the painter is loaded from the
            // trophy drawable, tinted with the theme iconColor and has no content description.
            val col = u_2.n(
                m,
                12.0f
            )
            val res_drawable = R.drawable.ic_trophy
            val painter = D3.a_2.B(
                res_drawable,
                0,
                composer
            )
            val theme = AppTheme.colors(composer)
            val color = theme.iconColor()
            androidx.compose.material3.H_2.a(
                painter,
                null,
                col,
                color,
                composer,
                0x1b8,
                0x0
            )
            // The three composer.q(true) calls match the three b0() calls in reverse order: this
            // one closes the box, so the icon is its only child.
            composer.q(
                true
            )
            // A 4f gap is inserted between the box and the title within the second node.
            D3.a_2.e(
                composer,
                u_2.r(
                    m,
                    4.0f
                )
            )
            // Only the third float, 12f, is non-zero on the title modifier; 11 is passed through
            // unchanged.
            val m_3 = q.k(
                m,
                0.0f,
                0.0f,
                12.0f,
                0.0f,
                11
            )
            val resource = R.string.course_award_filter_tooltip
            val stringResource = Yf.c_2.I(
                resource,
                composer
            )
            val localTypography = J0_2.a
            // The typography is read from J0_2.a and cast to B0_2; an unexpected type would throw
            // ClassCastException here.
            val result_5 = AppColorsUtils.titleStyle(composer.k(localTypography) as B0_2)
            val resource_2 = AppTheme.colors(composer).textColor()
            A0_2.b(
                stringResource,
                m_3,
                resource_2,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                result_5,
                composer,
                48,
                0x0,
                65528
            )
            // Closes the second node, so the title ends beside the icon box, and the description
            // below goes into the outer node.
            composer.q(
                true
            )
            // The description string comes from course_award_filter_tooltip_description, with 8
            // and the base modifier passed alongside it.
            val description = C0.a_2.k(
                m,
                8,
                composer,
                R.string.course_award_filter_tooltip_description,
                composer
            )
            val result_7 = AppColorsUtils.bodyStyle(composer.k(localTypography) as B0_2)
            val resource_3 = AppTheme.colors(composer).textColor()
            A0_2.b(
                description,
                null,
                resource_3,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                result_7,
                composer,
                0x0,
                0x0,
                65530
            )
            // Closes the outer node, which was opened first and so must be closed last.
            composer.q(
                true
            )
        } else {
            composer.Q()
        }
    }
}
