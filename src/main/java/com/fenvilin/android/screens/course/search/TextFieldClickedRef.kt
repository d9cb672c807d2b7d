/*
 * Switches to the list view whenever the search text field is clicked.
 */
package com.fenvilin.android.screens.course.search

internal class TextFieldClickedRef(
    private val receiver: CourseSearchViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.showList()
    }
}
