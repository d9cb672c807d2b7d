/*
 * Builds the entries for the course options bottom sheet and publishes them through the view
 * model. Users who may edit the course get duplicate, add-module, improve-data, help, edit and
 * delete entries, and other users get suggestion entries instead. Every user then gets a
 * change-image entry, and one more entry may follow, depending on recorded scorecards and the
 * course's map data. The finished list is stored as optionsSheet, and updateState pushes it to the
 * UI.
 */
package com.fenvilin.android.screens.course.details

import courseoptions.AddMap
import courseoptions.AddMissingInfo
import courseoptions.AddModule
import courseoptions.ChangeCourseImage
import courseoptions.CourseOptionsSheet
import courseoptions.DeleteCourse
import courseoptions.DuplicateCourse
import courseoptions.EditCourse
import courseoptions.ImproveCourseData
import courseoptions.ManageHelpInformation
import courseoptions.SuggestCourseDataImprovement
import courseoptions.SuggestCourseEdit
import options.OptionItem

class OptionsButtonClickedAction(private val receiver: CourseDetailsViewModel) : () -> Unit {
    override fun invoke() {
        val context = receiver.contextProvider.context
        val accountHandler = receiver.accountHandler
        val syncId = receiver.syncId
        val details = receiver.courseDetailsDataWrapper
        val reportMap = receiver.finishedScorecardEntriesByLayoutMap
        val options = mutableListOf<OptionItem>()
        // canEditCourse picks which of the two entry sets is shown. Both sets include a
        // ManageHelpInformation entry, so help management is reachable either way, with different
        // titles per set.
        val showCourseOptions = accountHandler.canEditCourse(syncId)
        if (showCourseOptions) {
            options.addAll(arrayOf(
                OptionItem(
                    2131165582, context.getString(2131821406), DuplicateCourse, context.getString(2131821407), 2131165473),
                OptionItem(
                    2131165515, context.getString(2131821479), AddModule, context.getString(2131821480), 2131165473),
                OptionItem(
                    2131165383, context.getString(2131821361), ImproveCourseData, context.getString(2131821362), 2131165473),
                OptionItem(
                    2131165448, context.getString(2131821207), ManageHelpInformation, context.getString(2131821206), 2131165473),
                OptionItem(
                    2131165606, context.getString(2131821271), EditCourse, context.getString(2131821272)),
                OptionItem(
                    2131165407, context.getString(2131821357), DeleteCourse, context.getString(2131821358), 2131165473)
            ))
        } else {
            options.addAll(arrayOf(
                OptionItem(
                    2131165383, context.getString(2131821359), SuggestCourseDataImprovement, context.getString(2131821360), 2131165473),
                OptionItem(
                    2131165479, context.getString(2131821481), ManageHelpInformation, context.getString(2131821206), 2131165473),
                OptionItem(
                    2131165606, context.getString(2131821404), SuggestCourseEdit, context.getString(2131821405))
            ))
        }

        // Added whatever the edit rights are, after the role-specific entries, so it always
        // appears below them.
        options.add(OptionItem(
            2131165570,
            context.getString(2131821163),
            ChangeCourseImage,
            null
        ))

        // The last option is only offered while no layout has finished scorecard entries
        synchronized(reportMap) {
            // This runs under a lock on reportMap, which only excludes other code that
            // synchronizes on the same map. Layouts whose lists are empty count as having no
            // entries, so {layoutA: []} still allows the extra entry.
            val hasAnyUserMaps = reportMap.any { (_, list) -> list.isNotEmpty() }
            if (!hasAnyUserMaps) {
                // AddMap is offered only for a course marked as mapped that still has zero maps.
                // Every other case, including unmapped courses, gets AddMissingInfo.
                if (details.isMapped && details.mapCount == 0) {
                    options.add(
                        OptionItem(
                            2131165536,
                            context.getString(2131821353),
                            AddMap,
                            null
                        )
                    )
                } else {
                    options.add(
                        OptionItem(
                            2131165417,
                            context.getString(2131821342),
                            AddMissingInfo,
                            null
                        )
                    )
                }
            }
        }

        // Replacing optionsSheet has no visible effect until updateState runs.
        receiver.optionsSheet = CourseOptionsSheet(options)
        receiver.updateState()
    }

}
