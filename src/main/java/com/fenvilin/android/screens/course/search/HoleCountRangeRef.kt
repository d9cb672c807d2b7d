package com.fenvilin.android.screens.course.search

internal class HoleCountRangeRef(
    private val receiver: CourseSearchViewModel
) : (Int, Int) -> Unit {

    /**
     * Example: a range of 9..27 stores 9 and Int.MAX_VALUE, while 9..18 stores 9 and 18.
     */
    override fun invoke(min: Int, max: Int) {
        receiver.sheetFilters.minHoles = min
        // the top value of the range stands for no upper limit
        receiver.sheetFilters.maxHoles = if (max == 27) Int.MAX_VALUE else max
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
