package app.wishlist

import app.courses.PlayerCourseListScreenState

/** The player's course list selector: which list (played or wishlist) is shown. */
data class WishlistSelectorState(val selector: PlayerCourseListScreenState.PlayerCourseSelector)
