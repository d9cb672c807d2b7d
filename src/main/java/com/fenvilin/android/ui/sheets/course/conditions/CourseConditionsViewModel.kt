/*
 * Holds the state of the course conditions sheet for one course. On creation it collects that
 * course from the repository on the IO dispatcher and rebuilds the UI state on each emission.
 * refreshState derives the course name, status holder, text field and save availability from the
 * current status and details, then posts them to uiState. status and details are set from outside
 * and read at refresh and save time. onSaveClicked loads or creates the stored conditions, writes
 * the chosen values, marks them for syncing, tracks an analytics event and starts the upload.
 */
package com.fenvilin.android.ui.sheets.course.conditions

import app.analytics.AnalyticsTracker
import app.analytics.FieldValue
import app.analytics.ScoringField
import app.analytics.UpdateCourseConditions
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import app.course.conditions.ConditionStatusHolder
import conditionsui.CourseConditionsUiState
import app.sheets.conditions.CourseConditionsBottomSheetArgs
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources2.ResourceStringProvider
import ui.textfield.FenviLinOutlinedTextFieldState

class CourseConditionsViewModel(
    courseRepository: CourseRepository,
    courseConditionsRepository: CourseConditionsRepository,
    val mixpanelAnalytics: AnalyticsTracker,
    val contextWrapper: ResourceStringProvider,
    val sourceId: Int,
    val source: MixpanelEventSource
) : ViewModel() {
    /**
     * Set only by the collector in init. refreshState checks isInitialized, but onSaveClicked
     * reads it without that check, so it needs the course to have loaded first.
     */
    lateinit var course: Course
    /**
     * null means no rating is chosen: save stays disabled, and a save would write Status.NULL.
     */
    var status: CourseConditions.Status? = null
    val conditionsRepository = courseConditionsRepository
    val uiState = MutableLiveData<CourseConditionsUiState>()
    /**
     * Free-text details; the text field counter shows its length out of 200, so 12 characters
     * gives "12/200".
     */
    var details = ""

    init {
        viewModelScope.launch(Dispatchers.IO) {
            courseRepository.observeCourse(sourceId)
                .collect { course = it; updateState() }
        }
    }

    fun refreshState() {
        viewModelScope.launch(Dispatchers.IO) {
            // Skips the update until the first course arrives, so nothing is posted before then.
            if (::course.isInitialized) {
                val context = contextWrapper.context
                // Reads the fields into locals once, so the state is built from a single snapshot
                // of them.
                val details = details
                val status = status
                val courseName = course.name
                val textFieldState = FenviLinOutlinedTextFieldState(
                    details,
                    context.getString(2131886191),
                    null,
                    "${details.length}/200",
                )
                val statusHolder = ConditionStatusHolder(status)
                // A caution rating needs details; any other chosen rating can be saved as is.
                val canSave = status == CourseConditions.Status.CAUTION && details.length > 0 ||
                    status != CourseConditions.Status.CAUTION && status != null
                // postValue is used because this runs on a background dispatcher rather than the
                // main thread.
                uiState.postValue(CourseConditionsUiState(courseName, statusHolder, textFieldState, canSave))
            }
        }
    }

    fun updateState() = refreshState()

    /** Builds the view model of one sheet from its arguments. */
    fun interface Factory {
        fun create(args: CourseConditionsBottomSheetArgs): CourseConditionsViewModel
    }

    fun onSaveClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            var conditions = conditionsRepository.getByCourseParseId(course.parseId)
            // When the course has no stored record yet, an UNKNOWN one is created and stored
            // before the chosen values are written.
            if (conditions == null) {
                conditions = CourseConditions(
                    course.parseId,
                    CourseConditions.Status.UNKNOWN,
                    null,
                    null,
                    null,
                    false
                )
                conditionsRepository.upsert(conditions)
            }
            val details = details
            // Empty details are stored as null rather than as an empty string.
            conditions.details = if (details.length == 0) null else details
            val status = status
            conditions.status = status ?: CourseConditions.Status.NULL
            conditions.updatedAt = Date()
            // The flag marks the record for uploadConditionsNeedingSync, which runs last, after
            // the event is tracked.
            conditions.needsSyncing = true
            conditionsRepository.upsert(conditions)
            val courseName = course.name
            val conditionParseName = conditions.status.parseName
            (mixpanelAnalytics as MixpanelAnalytics).track(
                UpdateCourseConditions,
                listOf<FieldValue>(
                    ScoringField(courseName, "Course Name"),
                    ScoringField(conditionParseName, "Course Condition Rating"),
                    ScoringField(24, source)
                )
            )
            conditionsRepository.uploadConditionsNeedingSync()
        }
    }
}
