/*
 * Describes the fetchCourseConfigurations cloud call, at version 1, for one course.
 */
package com.fenvilin.android.data.course

import com.fenvilin.android.data.parse.base.ParseCloudRequest
import java.util.Date

class FetchCourseConfigurationRequest(
    private val courseId: Int,
    private val layoutConfigurationUpdatedAt: Date?
) : ParseCloudRequest {

    companion object {
        private const val FUNCTION_NAME = "fetchCourseConfigurations"
        private const val VERSION = 1
        private const val COURSE_ID_KEY = "courseId"
        private const val LAYOUT_CONFIGURATION_UPDATED_AT_KEY =
            "layoutConfigurationUpdatedAt"
    }

    val cloudFunctionName: String = FUNCTION_NAME

    /**
     * The updated-at date is sent only when it is known. With null, the map holds only version and
     * courseId; with a date, it also gains layoutConfigurationUpdatedAt as a third entry.
     */
    val params: Map<String, Any>
        get() = buildMap {
            put("version", VERSION)
            put(COURSE_ID_KEY, courseId)
            layoutConfigurationUpdatedAt?.let { put(LAYOUT_CONFIGURATION_UPDATED_AT_KEY, it) }
        }

}
