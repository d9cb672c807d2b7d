/*
 * Flips one layout's active flag by asking the repository to store the opposite of its current
 * value.
 */
package com.fenvilin.android.screens.course.details

class OnLayoutActiveToggleClicked(
    private val viewModel: CourseDetailsViewModel,
    private val layoutId: Int,
) {
    suspend fun perform() {
        // An id not among the wrappers does nothing.
        val wrapper = viewModel.layoutWrappers.find { it.layout.id == layoutId } ?: return
        viewModel.courseLayoutRepository.setLayoutActive(
            layoutId = layoutId,
            isActive = !wrapper.layout.isActive
        )
    }
}
