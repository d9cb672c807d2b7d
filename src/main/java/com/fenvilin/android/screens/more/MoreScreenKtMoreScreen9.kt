/*
 * Fills the lazy list with one entry per content item, in the state's order, and then a social
 * footer. Each Row is followed by an extra EMPTY_ITEM entry. Header and Update items get one entry
 * each, and other item kinds are skipped.
 */
package com.fenvilin.android.screens.more

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.internal.a_2
import kotlin.jvm.internal.Lambda
import morestate.ContentState
import morestate.MoreScreenContentItem

internal class MoreScreenKtMoreScreen9(val `$$changed`: Int, val `$contentState`: ContentState, val `$onPrimaryAction`: Function0<Unit>, val `$onSecondaryAction`: Function0<Unit>, val `$onTertiaryAction`: Function0<Unit>, val `$onRowSelected`: Function1<MoreScreenState.MoreListRowType, Unit>) : Lambda<Unit>(1), Function1<c_2, Unit> {
    override fun invoke(p0: c_2) {
        // Example: items Header, Row, Row, Update yield header, row, empty, row, empty, update,
        // footer, which makes seven entries.
        for (item in this.`$contentState`.items) {
            if (item is MoreScreenContentItem.Row) {
                c_2.n(p0, null, a_2(true, -214486605, MoreScreenKtMoreScreen912(item, this.`$onRowSelected`, this.`$$changed`)), 3);
                c_2.n(p0, null, MoreScreenSingletons.EMPTY_ITEM, 3);
            } else if (item is MoreScreenContentItem.Header) {
                c_2.n(p0, null, a_2(true, -156504332, MoreScreenKtMoreScreen913(item)), 3);
            } else if (item is MoreScreenContentItem.Update) {
                c_2.n(p0, null, a_2(true, -98522059, MoreScreenKtMoreScreen914(this.`$onPrimaryAction`, this.`$$changed`)), 3);
            }
        }
        // The footer gets the secondary and tertiary actions, which feed its Instagram and
        // Facebook buttons.
        c_2.n(p0, null, a_2(true, 1427462097, MoreScreenKtMoreScreen92(this.`$$changed`, this.`$onSecondaryAction`, this.`$onTertiaryAction`)), 3);
    }
}
