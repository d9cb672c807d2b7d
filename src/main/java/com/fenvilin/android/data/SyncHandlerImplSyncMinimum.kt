/*
 * Runs a fixed sequence of repository refreshes, uploads and clears as an extension of
 * SyncHandlerImpl. The calls run one after another in the order shown, and an exception thrown by
 * any of them skips all the later ones.
 */
package com.fenvilin.android.data

import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.badge.CourseBadgeRepository
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.course.rating.CourseRatingRepository
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerRepository
import com.fenvilin.android.data.label.RoundLabelRepository
import com.fenvilin.android.data.rulebook.RulesRepository
import com.fenvilin.android.data.store.StoreRepository

suspend fun SyncHandlerImpl.syncMinimum() {
    courseRepository.loadCourses()
    courseRatingRepository.syncRatings()
    courseConditionsRepository.uploadConditionsNeedingSync()
    storeRepository.sync()
    discManufacturerRepository.syncFromParse()
    rulesRepository.refreshRulebook()
    // Unlike the other steps, this one clears badges rather than fetching or uploading.
    courseBadgeRepository.clearBadges()
    roundLabelRepository.syncRoundLabels()
}
