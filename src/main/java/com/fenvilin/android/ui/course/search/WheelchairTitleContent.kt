/*
 * Builds a dialog header: a vertically centered row holding the course_wheelchair_info_title text
 * in title style and the theme text color. After the text comes an icon button with ic_xmark in
 * the iconTint color, which receives onClose. After the row, one element is built from the same
 * 16f size, and then InfoSection. InfoSection is therefore emitted by this same lambda, after the
 * header.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import buttonmodel.IconSource
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.IconButtonKt
import layout.RowPolicies
import layout.WeightedRowScope
import palette.AppColors
import palette.AppColorsUtils
import strings.ComposeStringsKt
import typography.AppThemeTypography
import uilayout.Alignments
import uilayout.EmptyModifier

internal class WheelchairTitleContent(
    val onClose: () -> Unit,
    val `$changed`: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Same skip check as the close-button row: only when changed and 0xb equals 2 and
        // composer.D() is true does Q() replace the whole body, InfoSection included.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val modifier = EmptyModifier.instance
            val measurePolicy = RowPolicies.measurePolicy(c_2.a, Alignments.centerVertically, composer, 48)
            // Row node: create or reuse it, then apply policy, locals, key hash and modifier.
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)

            val weightModifier = WeightedRowScope.instance.weight(modifier, 1.0f, true)
            val title = ComposeStringsKt.stringResource(
                com.regasoftware.fenvilin.R.string.course_wheelchair_info_title,
                composer
            )
            val titleStyle = AppColorsUtils.titleStyle(composer.k(J0_2.a) as AppThemeTypography)
            // The colors local is read twice, each read wrapped in its own Y(1576339633)/q(false)
            // pair: once for the title text color and once for the icon tint.
            composer.Y(1576339633)
            val localColors = ThemeLocals.localColors
            val colors = composer.k(localColors) as AppColors
            composer.q(false)
            A0_2.b(
                title, weightModifier, colors.text(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 0, 0, 65528
            )

            val closeIcon = IconSource(com.regasoftware.fenvilin.R.drawable.ic_xmark)
            // One value sets both the icon button's size argument and the modifier of the element
            // after the row, so changing it changes both.
            val size = 16f
            composer.Y(1576339633)
            val iconColors = composer.k(localColors) as AppColors
            composer.q(false)
            val iconColor = iconColors.iconTint()
            // Flags are (`$changed` and 0x70) or 0xc00; with `$changed` = 0x35 this gives 0x30 or
            // 0xc00 = 0xc30.
            IconButtonKt.iconButton(
                closeIcon,
                onClose,
                null,
                size,
                iconColor,
                composer,
                (`$changed` and 0x70) or 0xc00,
                4
            )
            // Comes after the icon button and before the trailing element and InfoSection, so only
            // the title and the button are emitted inside the row.
            composer.q(true)
            D3.a_2.e(composer, u_2.e(modifier, size))

            // Called with flags 0 rather than a value derived from `$changed`.
            InfoSection(
                0,
                composer
            )
        }
    }

}
