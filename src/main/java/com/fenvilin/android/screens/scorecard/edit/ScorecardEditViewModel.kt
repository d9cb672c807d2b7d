/*
 * Loads a scorecard and its related data, then turns that data into the edit screen's form, header
 * and save-button state, published through LiveData. On creation it reads the navigation argument,
 * then loads the scorecard, course, entries, layout data and layout holes on the io dispatcher.
 * Saving writes the current name to the repository and sends rename analytics only when the name
 * is not blank. It then always emits Close on the event channel. The loading coroutine,
 * updateUiState and onSaveClicked share the loaded fields, and all three depend on scorecard
 * having been assigned.
 */
package com.fenvilin.android.screens.scorecard.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.utils.date.DateTimeFormatting
import com.fenvilin.android.utils.ext.isNotNullOrBlank
import braze.BrazeManager
import app.analytics.AnalyticsTracker
import com.fenvilin.android.screens.base.ScreenState
import kotlinx.coroutines.launch
import scorecardedit.SaveButtonState
import scorecardedit.ScorecardEditEvent
import textfield.ScorecardEditFormState
import scorecardedit.ScorecardEditState
import dispatch.AppDispatcher
import events.EventChannel
import scorecardheader.ScorecardHeader

class ScorecardEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDispatcher: AppDispatcher,
    private val scorecardRepository: ScorecardRepository,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val courseRepository: CourseRepository,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the handle has nothing under
     * "scorecard_edit_arg_key".
     */
    private val args = checkNotNull(savedStateHandle.get<Screens.Scorecard.Edit.Args>("scorecard_edit" + "_arg_key"))

    /**
     * Assigned only in the init coroutine; reading it before that completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scorecard: Scorecard
    private var course: Course? = null

    /**
     * name feeds the form, while originalName keeps the loaded value so the save button can
     * compare against it.
     */
    private var name: String? = null
    private var originalName: String? = null

    private var entries: List<ScorecardEntryDataWrapper> = emptyList()
    private var layoutData: CourseLayoutDataWrapper? = null
    private var layoutHoles: List<*> = emptyList<Any?>()

    val uiState = MutableLiveData<ScreenState>()
    val saveButtonState = MutableLiveData(SaveButtonState(false))
    val eventChannel = EventChannel<ScorecardEditEvent>()

    init {
        viewModelScope.launch(appDispatcher.io) {
            // A missing scorecard throws inside the coroutine. The scorecard must load first
            // because the course and layout lookups read its courseId and layoutId.
            scorecard = scorecardRepository.getScorecard(args.scorecardId) ?: error("Scorecard should not be null")
            // A null courseId, like a null layoutId below, skips the query and leaves the field
            // null.
            course = scorecard.courseId?.let { courseRepository.getCourse(it) }
            name = scorecard.name
            originalName = name
            entries = scorecardEntryRepository.getEntries(args.scorecardId)
            layoutData = scorecard.layoutId?.let { courseLayoutRepository.getLayoutData(it) }
            layoutHoles = scorecardLayoutHoleRepository.getLayoutHoles(args.scorecardId)
            updateUiState()
        }
    }

    private fun updateUiState() {
        val currentName = name
        val currentScorecard = scorecard
        val currentCourse = course

        // The counter measures length against 80: "Back nine" gives "9/80" and a null name gives
        // "0/80". valid is false for a null or blank name.
        val form = ScorecardEditFormState(
            value = currentName ?: "",
            titleResId = R.string.round_edit_name_prompt,
            counter = "${currentName?.length ?: 0}/80",
            valid = currentName.isNotNullOrBlank(),
        )

        // When the scorecard has its own name, the title combines course and layout, e.g. "Pine
        // Hills - Blue". Otherwise it shows the layout name, or "Custom Layout" when that is null.
        val headerTitle = if (!currentScorecard.name.isNullOrEmpty()) {
            currentScorecard.courseName + " - " + currentScorecard.layoutName
        } else {
            currentScorecard.layoutName ?: "Custom Layout"
        }
        val headerSubtitle = Scorecard.formatDate(
            scorecard = currentScorecard,
            formatStyle = DateTimeFormatting.SHORT,
        )
        val header = ScorecardHeader(
            titleText = headerTitle,
            subtitleText = headerSubtitle,
            badgeText = currentCourse?.displayName
        )

        val state = ScorecardEditState(form, header)
        // postValue is used because this runs on the io dispatcher, not the main thread.
        uiState.postValue(ScreenState(data = state))
        // Enabled only while the edited name differs from originalName.
        saveButtonState.postValue(SaveButtonState(enabled = currentName != originalName))
    }

    fun onSaveClicked() {
        viewModelScope.launch(appDispatcher.io) {
            // The local shadows the property. The name is written even when null or blank, but
            // analytics fire only for a non-blank one.
            val name = this@ScorecardEditViewModel.name
            val currentScorecard = scorecard
            scorecardRepository.updateScorecardName(currentScorecard.id, name)
            if (name.isNotNullOrBlank()) {
                // The cast reaches the concrete tracker's mixpanel instance. Entries holding 18
                // and 9 hole scores give a total of 27, and the highest holeIndex falls back to 0
                // when there are no entries.
                val analytics = mixpanelAnalytics as MixpanelAnalytics
                val properties = MixpanelAnalytics.toJsonObject(
                    MixpanelAnalytics.withDefaults(
                        MixpanelAnalytics.roundProperties(
                            currentScorecard,
                            entries.sumOf { it.holeScores.size },
                            layoutData,
                            layoutHoles.size,
                            entries.maxOfOrNull { it.holeIndex } ?: 0,
                            entries.firstOrNull { it.isCurrentUser },
                            entries.any { it.hasStats },
                            entries.any { it.entry.status != 0 },
                            false,
                        )
                    )
                )
                analytics.mixpanel.track("Rename Round", properties)
                brazeManager.logEvent(BrazeEvent.rename_round)
            }
            // Close is sent after the update whether or not analytics ran.
            eventChannel.send(ScorecardEditEvent.Close)
        }
    }

}
