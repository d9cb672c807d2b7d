/*
 * Groups six SwitchRowState values, one for each course search view setting, into one immutable
 * value compared field by field.
 */
package app.course.search

import rowstate.SwitchRowState

data class CourseSearchViewPreferencesState(
    val objectCoursesSettingState: SwitchRowState,
    val unavailableCoursesSettingState: SwitchRowState,
    val specialEventSettingState: SwitchRowState,
    val limitedAccessSettingState: SwitchRowState,
    val storesSettingState: SwitchRowState,
    val courseImagesSettingState: SwitchRowState,
)
