package info

import app.coursedetails.layouts.LayoutsContentState

/** The layouts part of the course details before anything is shown there (CourseDetailsViewModel.mapState). */
data object CourseSheetHidden : LayoutsContentState()
