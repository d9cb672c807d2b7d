/*
 * Draws one row entry: builds a MoreListRowItem from the row's type and icon and hands MoreRow a
 * select callback kept in the composer across passes, with changed flags 0.
 */
package com.fenvilin.android.screens.more

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import morestate.MoreListRowItem
import morestate.MoreScreenContentItem

internal class MoreScreenKtMoreScreen912(val `$rowItem`: MoreScreenContentItem.Row, val `$onRowSelected`: Function1<MoreScreenState.MoreListRowType, Unit>, `$$index`: Int) : Lambda<Unit>(3), Function3<b_2, d_2, Int, Unit> {
    override fun invoke(p1: b_2, p2: d_2, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.D()) {
            p2.Q();
        } else {
            val rowItem = this.`$rowItem`;
            val item = MoreListRowItem(rowItem.type, rowItem.icon);
            val onRowSelected = this.`$onRowSelected`;
            // Both the callback and the row are checked, so a change to either one replaces the
            // stored callback.
            val changed = p2.f(onRowSelected) or p2.f(rowItem);
            // Reuse the remembered callback unless its inputs changed
            var onSelect = p2.M();
            if (changed || onSelect === Z.f_2.a) {
                onSelect = MoreScreenKtMoreScreen91Lambda(onRowSelected, rowItem);
                p2.h0(onSelect);
            }
            // The callback ignores the type MoreRow passes it and always reports the captured
            // row's type.
            MoreScreen.MoreRow(item, onSelect as Function1<MoreScreenState.MoreListRowType, Unit>, p2, 0);
        }
    }
}
