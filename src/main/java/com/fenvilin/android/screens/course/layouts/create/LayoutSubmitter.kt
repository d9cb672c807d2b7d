/*
 * Sends the model's name, description, par, holes and per-hole pars to the layout repository for
 * the course held in courseDataWrapper, which CourseDataLoader.load fills. It then sets a dialog
 * state on the model: a thank-you message on success or a network-error message on failure,
 * neither with an action. Only success sets submitted to true, and the UI is refreshed in both
 * cases.
 */
package com.fenvilin.android.screens.course.layouts.create

import com.regasoftware.fenvilin.R
import dialogs.CourseSelectionState

internal class LayoutSubmitter(
    private val model: CreateLayoutViewModel
) {
    suspend fun submit() {
        val submitted = model.layoutRepository.submitLayout(
            courseId = model.courseDataWrapper.course().id,
            name = model.name,
            specs = model.description,
            par = model.par,
            holes = model.holes,
            layoutPars = model.pars
        )
        if (submitted) {
            model.submitted = true
            model.selectionState = CourseSelectionState(
                title = model.contextWrapper.context.getString(R.string.course_layout_submitted),
                description = model.contextWrapper.context.getString(R.string.course_layout_submitted_thank_you),
                action = null
            )
        } else {
            model.selectionState = CourseSelectionState(
                title = model.contextWrapper.context.getString(R.string.all_network_error),
                description = model.contextWrapper.context.getString(R.string.all_network_error_try_again),
                action = null
            )
        }
        model.updateUi()
    }
}
