/*
 * Switches between the wishlist and played lists. It stores the new selector, clears the selected
 * course and recomputes the map bounds from the matching list, then refreshes the header and the
 * screen state.
 */
package com.fenvilin.android.screens.course.list

import app.courses.PlayerCourseListScreenState.PlayerCourseSelector
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel

class SelectorChangeHandler(private val receiver: PlayerCourseListViewModel) : (PlayerCourseSelector) -> Unit {
    override fun invoke(playerCourseSelector: PlayerCourseSelector) {
        receiver.selector = playerCourseSelector
        // A course selected in the old list is dropped, so it does not stay selected after the
        // list changes.
        receiver.selectedCourse = null
        when (playerCourseSelector) {
            PlayerCourseSelector.WISHLIST -> {
                receiver.updateMapBounds(receiver.coursesWishlisted)
            }

            PlayerCourseSelector.PLAYED -> {
                receiver.updateMapBounds(receiver.coursesPlayed)
            }
        }

        receiver.updateHeader()
        receiver.updateScreenState()
    }
}
