package com.fenvilin.android.ui.layouts.select

import Z.j
import androidx.compose.runtime.d_2
import courseheader.CourseHeaderItem
import kotlin.jvm.internal.Lambda

// Restart lambda: runs CourseHeader again with the caller's changed flags.
internal class CourseHeaderContent(private val header: CourseHeaderItem, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Bit 0 is always set on the stored changed flags before the rerun, and the incoming i is
        // never used.
        CourseHeader(this.header, composer, j.N(this.changed or 1))
    }
}
