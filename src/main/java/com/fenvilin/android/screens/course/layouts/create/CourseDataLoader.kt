/*
 * Loads course data for args.courseId into the model, then calls updateUi.
 */
package com.fenvilin.android.screens.course.layouts.create

internal class CourseDataLoader(
    private val model: CreateLayoutViewModel
) {
    suspend fun load() {
        model.courseDataWrapper = model.courseRepository.getCourseData(model.args.courseId)!!
        model.updateUi()
    }
}
