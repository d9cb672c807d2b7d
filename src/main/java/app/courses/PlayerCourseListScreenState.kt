/*
 * Screen state that pairs the wishlist selector with the current CoursesState, such as the list or
 * map variant. Equality, hashing and toString are written by hand over exactly these two fields.
 * Two instances with equal parts therefore compare equal, as a data class would.
 */
package app.courses

import app.wishlist.WishlistSelectorState

class PlayerCourseListScreenState(
    val wishlistSelectorState: WishlistSelectorState,
    val coursesState: CoursesState) {

    /** Which of the player's course lists is shown. */
    enum class PlayerCourseSelector { PLAYED, WISHLIST }

    /**
     * Delegates to the fields' own equals, so the comparison of the CoursesState variants depends
     * on their data-class equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerCourseListScreenState) return false

        if (wishlistSelectorState != other.wishlistSelectorState) return false
        if (coursesState != other.coursesState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wishlistSelectorState.hashCode()
        result = 31 * result + coursesState.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerCourseListScreenState(wishlistSelectorState=$wishlistSelectorState, coursesState=$coursesState)"
    }
}
