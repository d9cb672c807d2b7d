/*
 * Copies holePars, replaces the entry at index, stores the copy back, then calls emitFormState; an
 * index outside the list throws.
 */
package com.fenvilin.android.screens.course.layouts.update

internal class UpdateHolePar(
    private val viewModel: UpdateLayoutHolesViewModel,
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, par: Int) {
        val newList = ArrayList<Int>()
        newList.addAll(viewModel.holePars)
        newList[index] = par
        viewModel.holePars = newList.toList()
        viewModel.emitFormState()
    }
}
