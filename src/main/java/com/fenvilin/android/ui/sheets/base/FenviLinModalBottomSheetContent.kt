/*
 * Stores every argument of a FenviLinModalBottomSheetLayout call so that it can be replayed later
 * as a composable lambda given a Composer and an int.
 */
package com.fenvilin.android.ui.sheets.base

import androidx.compose.material.w_2
import compose.Composer
import flags.ChangedFlags
import modifier.Modifier

internal class FenviLinModalBottomSheetContent(
    val sheetState: w_2,
    val sheetContent: Function3<*, *, *, *>,
    val modifier: Modifier,
    val content: Function2<*, *, *>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The int argument is unused. The stored changed flags, with the lowest bit set, pass through
     * ChangedFlags.update instead.
     */
    override fun invoke(composer: Composer, int: Int) {
        FenviLinModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = sheetContent,
            modifier = modifier,
            content = content,
            composer = composer,
            changedFlags = ChangedFlags.update(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
