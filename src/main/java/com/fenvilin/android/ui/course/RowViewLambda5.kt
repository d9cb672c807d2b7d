/*
 * Composer callback that calls RowView again with the captured index, item, onClick, onLongClick
 * and onSelect, and it ignores the incoming Int.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenvilin.android.ui.course

import infotab.HeaderTile
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class RowViewLambda5(private val index: Int, private val item: HeaderTile, private val
onClick: () -> Unit, private val onLongClick: () -> Unit, private val onSelect: (Int) -> Unit,
private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> { override fun invoke(composer: Composer?, i: Int) {
        // updateChangedFlags from the Compose runtime receives changed with bit 0x1 set, and its
        // result becomes RowView's flags argument.
        RowView(index, item, onClick, onLongClick, onSelect, composer, updateChangedFlags(changed or 0x1))
    }

}
