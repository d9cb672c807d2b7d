/*
 * Emits the content of the course search filter tooltip as one vertical column: a bold title in
 * the primary text colour, then a body text, a bold label and two rows built from a drawable and a
 * string resource, all in the secondary colour or plain layout. Typography and AppColors are read
 * from composition locals before each text, so each text follows the current theme. Any change to
 * the number or order of the composer group calls alters the group structure the composer tracks.
 */
package com.fenvilin.android.ui.course.search

import A.l_2
import Md.h_2
import P.I0_2
import T.Z_2
import androidx.appcompat.view.menu.G_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.r0_2
import androidx.compose.material3.z0_2
import appstyle.AppColors
import appstyle.TypographyStyles
import com.parse.j0_2
import com.fenvilin.android.R
import com.fenvilin.android.theme.AppThemeLocals
import f0.j_2
import kotlin.jvm.internal.Lambda
import yd.o_2

internal object CourseSearchFilterTooltipLambda1 : Lambda<Any?>(2), Ld.e_2<Any?, Any?, Any?> {
    /**
     * Receives the composer and the changed-bits integer; when the bits masked with 0xb equal 2
     * and composer.G() is true, only composer.U() runs and nothing is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.d_2
        val changed = (p2 as Number).toInt()
        if ((changed and 0xb) == 2 && composer.G()) {
            composer.U()
        } else {
            // Column holding the tooltip's texts and the filter legend
            composer.b0(-483455358)
            val modifier = j_2.c
            // The measure policy is built from the arrangement and alignment values passed here,
            // before the node is created, because the node setup below stores it.
            val measurePolicy = l_2.a(androidx.compose.foundation.layout.c_2.c, f0.b_2.n, composer)
            composer.b0(-1323940314)
            val hash = composer.P
            val localMap = composer.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val materialized = androidx.compose.ui.layout.d_2.i(modifier)
            if (composer.a !is T.c_2) {
                T.j_2.B()
            }
            composer.e0()
            // When composer.O is true a new layout node is built from the constructor; otherwise
            // the existing one is reused with q0().
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.q0()
            }
            androidx.compose.runtime.e_2.m(androidx.compose.ui.node.d_2.g, composer, measurePolicy)
            androidx.compose.runtime.e_2.m(androidx.compose.ui.node.d_2.f, composer, localMap)
            val setBlock = androidx.compose.ui.node.d_2.j
            // The stored hash is written again only when inserting or when it differs from the
            // current one, which avoids a redundant write on recomposition.
            if (composer.O || !h_2.b(composer.P(), hash)) {
                G_2.w(hash, composer, hash, setBlock)
            }
            G_2.x(0, materialized, Z_2(composer), composer, 2058660585)

            val title = T4.d_2.T(R.string.course_search_filters_tooltip_title, composer)
            val typographyLocal = z0_2.a
            val titleStyle = TypographyStyles.boldBody(composer.m(typographyLocal) as I0_2)
            // Each b0(1576339633) opens a group around the colour read and is closed by the
            // t(false) two lines later; the two calls must stay paired.
            composer.b0(1576339633)
            val colorsLocal = AppThemeLocals.localAppColors
            val titleColors = composer.m(colorsLocal) as AppColors
            composer.t(false)
            r0_2.b(title, null, titleColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                65530)

            val paddingValue = 6f
            // The body text comes from j0_2.D, which receives the modifier, the 6f value and the
            // body string resource.
            val body = j0_2.D(modifier, paddingValue, composer, R.string.course_search_filters_tooltip_body, composer)
            val bodyStyle = (composer.m(typographyLocal) as I0_2).k
            composer.b0(1576339633)
            val bodyColors = composer.m(colorsLocal) as AppColors
            composer.t(false)
            r0_2.b(body, null, bodyColors.textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                65530)

            // The label is built by passing the resolved string and ":" to A.j_2.j.
            val label = A.j_2.j(j0_2.D(modifier, paddingValue, composer, R.string.general_time_desc, composer), ":")
            val labelStyle = TypographyStyles.boldBody(composer.m(typographyLocal) as I0_2)
            composer.b0(1576339633)
            val labelColors = composer.m(colorsLocal) as AppColors
            composer.t(false)
            val labelColor = labelColors.textSecondary()
            r0_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)

            T4.d_2.e(composer, u_2.e(modifier, paddingValue))
            FilterTooltipRows.iconLabelRow(R.drawable.ic_rounds_with_tees_24, R.string.rounds_subtitle, composer, 0)
            T4.d_2.e(composer, u_2.e(modifier, paddingValue))
            FilterTooltipRows.iconLabelRow(R.drawable.ic_layout_grid_24, R.string.layout_subtitle, composer, 0)
            // Closes the groups opened for the column and its layout node above, so it must stay
            // after the last row.
            G_2.y(composer, false, true, false, false)
        }
        return o_2.a
    }
}
