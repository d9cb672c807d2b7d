/*
 * Re-enters Header with the captured title; Header takes the flags first and the title last, after
 * the composer.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2

internal class HeaderContent(private val title: String, private val changed: Int) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        Header(j.N(changed or 1), composer, title)
    }
}
