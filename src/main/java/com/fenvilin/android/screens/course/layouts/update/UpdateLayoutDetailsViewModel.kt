/*
 * Keeps an editable copy of a course layout's name, description and status and compares it with
 * the stored layout to decide whether saving is allowed. The init block collects the layout from
 * the repository, and each emission resets the edited fields, clears the error dialog and calls
 * emitFormState, which posts a form state to uiEvents. onActiveStatusChanged may look up the
 * course's active layouts before it emits. onSubmitLayoutClicked sends the trimmed values to the
 * repository. Both handlers read layoutDataWrapper, so they need a layout to have arrived first.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.ContextWrapper
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import dialogs.CourseSelectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import routes.UpdateLayoutDetailsArgs
import updatelayout.UpdateLayoutDetailsFormState

class UpdateLayoutDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val accountHandler: AccountHandler,
    private val contextWrapper: ContextWrapper
) : ViewModel() {

    val uiEvents = MutableLiveData<UpdateLayoutDetailsFormState>()
    /**
     * Reading this before the first flow emission throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutDataWrapper: CourseLayoutDataWrapper

    // Navigation arguments read from the saved state.
    private val args: UpdateLayoutDetailsArgs =
        checkNotNull(f2.b.m(savedStateHandle, UpdateLayoutDetailsArgs::class, emptyMap()))
    private var layoutName: String = ""
    private var layoutDetails: String = ""
    private var activeStatus: CourseLayout.Status = CourseLayout.Status.ACTIVE
    private var errorDialog: CourseSelectionState? = null

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // Every emission overwrites unsaved edits with the stored values.
            courseLayoutRepository.observeLayout(args.layoutId).collect { wrapper ->
                layoutDataWrapper = wrapper
                layoutName = wrapper.layout.name
                // A null description is held as an empty string, so it compares equal to an empty
                // edit in emitFormState.
                layoutDetails = wrapper.layout.description.orEmpty()
                activeStatus = wrapper.layout.status
                errorDialog = null
                emitFormState()
            }
        }
    }

    /**
     * The button is enabled when the name, description or status differs from the stored layout.
     * For example, a stored name "A" and an edited "A " enable it, although submitting trims the
     * name back to "A".
     */
    private fun emitFormState() {
        // Assigning value needs the main thread, and both callers run in viewModelScope, which
        // defaults to the main dispatcher.
        uiEvents.value = UpdateLayoutDetailsFormState(
            layoutDataWrapper.getCourseDataWrapper()!!.course.name,
            layoutDataWrapper.getCourseDataWrapper()!!.course.location.orEmpty(),
            layoutName,
            layoutDetails,
            activeStatus,
            updateLayoutButtonEnabled = !(layoutDataWrapper.layout.name == layoutName && layoutDataWrapper.layout.description.orEmpty() == layoutDetails && activeStatus == layoutDataWrapper.layout.status),
            advancedSettingsVisible = accountHandler.canEditCourse(args.courseId),
            errorDialog
        )
    }

    fun onActiveStatusChanged(status: CourseLayout.Status) {
        activeStatus = status
        // Picking a status again hides any earlier error dialog.
        errorDialog = null
        viewModelScope.launch {
            if (activeStatus == CourseLayout.Status.ACTIVE) {
                emitFormState()
                return@launch
            }

            // If the layout isn't active, we don't need to check the number of layouts remaining.
            if (layoutDataWrapper.layout.status != CourseLayout.Status.ACTIVE) {
                emitFormState()
                return@launch
            }
            val answer = courseLayoutRepository.getActiveLayouts(layoutDataWrapper.getCourseDataWrapper()?.course?.id ?: -1)
            // Reached only when the stored status is ACTIVE, so one active layout means this is
            // the last one and the error dialog is shown and activeStatus returns to the stored
            // value; otherwise it keeps the new value.
            if (answer.size == 1) {
                // Example: the stored status is ACTIVE, the user picks another status, and one
                // active layout comes back. The status reverts to ACTIVE, so with no other edits
                // the button stays disabled.
                activeStatus = layoutDataWrapper.layout.status
                errorDialog = CourseSelectionState(
                    title = contextWrapper.context.getString(R.string.course_cannot_inactivate_course),
                    message = contextWrapper.context.getString(R.string.course_layout_courses_must_have_at_least_one_active_layout),
                    cta = null
                )
                emitFormState()
            } else {
                emitFormState()
            }
        }
    }

    fun onSubmitLayoutClicked() {
        viewModelScope.launch {
            // The coroutine is not awaited, and nothing here reacts to the result of the update.
            courseLayoutRepository.updateLayoutDetails(
                courseId = layoutDataWrapper.layout.courseId,
                layoutId = layoutDataWrapper.layout.id,
                name = layoutName.trim(),
                description = layoutDetails.trim(),
                status = activeStatus.toApiString()
            )
        }
    }
}
