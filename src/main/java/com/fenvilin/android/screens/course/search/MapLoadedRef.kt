/*
 * Records that the map has finished loading; no state update follows.
 */
package com.fenvilin.android.screens.course.search

internal class MapLoadedRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.isMapLoaded = true
    }
}
