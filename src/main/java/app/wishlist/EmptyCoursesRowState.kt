package app.wishlist

/** The row shown in place of the courses when the selected list is empty. */
class EmptyCoursesRowState {
    override fun equals(other: Any?): Boolean = other is EmptyCoursesRowState

    override fun hashCode(): Int = EmptyCoursesRowState::class.hashCode()
}
