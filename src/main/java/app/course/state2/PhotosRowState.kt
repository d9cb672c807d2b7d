package app.course.state2

import infotab.HeaderTile

/**
 * The photo row at the top of the course details: the main tile and the tiles after it. Built by
 * CourseDetailsViewModel.buildScreenState.
 */
data class PhotosRowState(
    val mainTile: HeaderTile,
    val tiles: List<HeaderTile>,
)
