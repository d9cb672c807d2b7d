/*
 * Emits two row layouts, one after the other, into a flow row for one TimeRangeState. The first
 * row holds the start text and a dash. The second holds the end text and then DayLabel for the
 * range's day label. Both rows share one arrangement, vertical centre alignment and node
 * constructor, and each goes through the same set-up steps in this order: measure policy, local
 * map, key hash, modifier.
 */
package com.fenvilin.android.ui.time

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import app.theme2.LocalThemeColors
import layouts.FlowRowContentScope
import layouts.RowMeasuring
import app.theme2.ThemeColors as AppColors
import timestate.TimeRangeState
import typography.AppThemeTypography
import uicore.Alignments
import app.theme2.text

// Flow row content: "start - end" in one row, the end time and its day label in a second row.
internal class TimeRangeRowFlowContent(
    val timeRange: TimeRangeState,
) : (FlowRowContentScope, d_2, Int) -> Unit {
    override fun invoke(flowRowScope: FlowRowContentScope, composer: d_2, changed: Int) {
        // When bits 1 to 3 of changed are all clear, 4 or 2 is ORed in, depending on what
        // composer.f returns for the scope. For example, changed 0 with a true result gives
        // changed1 4.
        val changed1 = if ((changed and 0xE) == 0) changed or (if (composer.f(flowRowScope)) 4 else 2) else changed
        // Skip when nothing relevant changed and the composer allows skipping.
        if ((changed1 and 0x5B) == 18 && composer.D()) {
            composer.Q()
        } else {
            val centerVertically = Alignments.verticalCenter
            val rowModifier = VerticalAlignElement()
            val arrangement = c_2.a
            // The second row builds its own policy from these same arguments, including the final
            // 48, so both rows are measured alike.
            val measurePolicy = RowMeasuring.measurePolicyFor(arrangement, centerVertically, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val modifier = androidx.compose.ui.b_2.c(composer, rowModifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composer.b0()
            // Calls l with the constructor when composer.O is set and k0 otherwise. The second row
            // repeats this check with the same constructor.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            e_2.m(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            e_2.m(composer, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written only when composer.O is set or composer.M() no longer equals
            // the hash read from composer.P.
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            e_2.m(composer, modifier, setModifier)
            val alignModifier = VerticalAlignElement()
            // The dash and the end text use the same four values and mask 11 again. In 11 (binary
            // 1011) only bit 2 is clear, which is the slot holding 4.0.
            val text1Modifier = q.k(alignModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11)
            val startText = timeRange.startText
            // These casts throw ClassCastException if the provided typography or colours are of
            // another type.
            val text1Style = (composer.k(J0_2.a) as AppThemeTypography).bodyStyle
            composer.Y(1576339633)
            val colors1 = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            A0_2.b(startText, text1Modifier, colors1.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, text1Style, composer, 0, 0, 65528)
            val dashModifier = q.k(VerticalAlignElement(), 0.0f, 0.0f, 4.0f, 0.0f, 11)
            val dashStyle = (composer.k(J0_2.a) as AppThemeTypography).bodyStyle
            composer.Y(1576339633)
            val dashColors = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            // Only this call passes 6 instead of 0 as its first flag word, and only its text is a
            // constant.
            A0_2.b("-", dashModifier, dashColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dashStyle, composer, 6, 0, 65528)
            // q(true) is called once per row, after that row's content and before the next row's
            // b0.
            composer.q(true)
            val row2AlignModifier = VerticalAlignElement()
            val row2MeasurePolicy = RowMeasuring.measurePolicyFor(arrangement, centerVertically, composer, 48)
            val row2CompositeKeyHash = composer.P
            val row2LocalMap = composer.m()
            val row2ModifierCombined = androidx.compose.ui.b_2.c(composer, row2AlignModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            e_2.m(composer, row2MeasurePolicy, setMeasurePolicy)
            e_2.m(composer, row2LocalMap, setLocalMap)
            if (composer.O || composer.M() != row2CompositeKeyHash) {
                D_2.v(row2CompositeKeyHash, composer, row2CompositeKeyHash, setCompositeKeyHash)
            }
            e_2.m(composer, row2ModifierCombined, setModifier)
            val text2Modifier = q.k(VerticalAlignElement(), 0.0f, 0.0f, 4.0f, 0.0f, 11)
            val text2Style = (composer.k(J0_2.a) as AppThemeTypography).bodyStyle
            composer.Y(1576339633)
            val colors2 = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            val text2Color = colors2.text
            A0_2.b(timeRange.endText, text2Modifier, text2Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, text2Style, composer, 0, 0, 65528)
            val dayLabelAlignModifier = VerticalAlignElement()
            // Both flag words are 0 here, while the DayLabel restart path sets bit 0 of the first.
            DayLabel(timeRange.dayLabel, dayLabelAlignModifier, composer, 0, 0)
            composer.q(true)
        }
    }
}
