/*
 * Copies holeNames, replaces the entry at index, stores the copy back, then calls emitFormState;
 * an index outside the list throws.
 */
package com.fenvilin.android.screens.course.layouts.update

internal class UpdateHoleName(
    private val viewModel: UpdateLayoutHolesViewModel,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, name: String) {
        val newList = ArrayList<String>()
        newList.addAll(viewModel.holeNames)
        newList[index] = name
        viewModel.holeNames = newList.toList()
        viewModel.emitFormState()
    }
}
