/*
 * Holds the inputs of the custom scorecard form and turns them into screen state. Each input
 * handler stores its value and calls refreshUiState, which rebuilds the whole
 * CreateCustomScorecardScreenState from the three fields and posts it to uiState. onCreateClicked
 * maps the chosen option to a number and sends a CourseNameAndHoleCount on events.
 */
package app.lazycontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.EventChannel
import app.resources2.ResourceStringProvider
import model.SegmentOption
import model.SegmentOptions
import com.fenvilin.android.R
import app.lazycontent.CreateCustomScorecardScreenState.HoleNumber
import com.fenvilin.android.screens.base.ContentState
import ui.textfield.FenviLinOutlinedTextFieldState

class CreateCustomScorecardViewModel(val contextWrapper: ResourceStringProvider) :
    ViewModel() {

    // state
    var courseNameInput = ""
    /**
     * Starts at NINE, so the first posted state has the nine option selected and no custom field.
     */
    var holeNumber = HoleNumber.NINE
    /**
     * Null when nothing parsable was entered; while holeNumber is CUSTOM, this keeps create
     * disabled and makes onCreateClicked return early.
     */
    var customHoleNumber: Int? = null

    /**
     * Filled with postValue, so a value arrives later on the main thread, and several posts made
     * before delivery leave only the last one.
     */
    val uiState = MutableLiveData<ContentState<CreateCustomScorecardScreenState>>()
    val events = EventChannel<Any>()

    init {
        // Runs once on construction so observers get a state before any input arrives.
        refreshUiState()
    }

    fun refreshUiState() {
        val context = contextWrapper.context
        val courseNameInput = this.courseNameInput
        val holeNumber = this.holeNumber
        val customHoleNumber = this.customHoleNumber
        // Examples: a name of "  " gives false. "Oak" with CUSTOM and no custom number gives
        // false. "Oak" with CUSTOM and 12, or with NINE, gives true.
        val isCreateEnabled = courseNameInput.isBlank()
            .not() && (this.holeNumber != HoleNumber.CUSTOM || this.customHoleNumber != null)
        val screenState = CreateCustomScorecardScreenState(
            courseNameTextField = FenviLinOutlinedTextFieldState(
                value = courseNameInput,
                label = context.getString(R.string.course_name)
            ),
            holeNumberSelecter = listOf(
                SegmentOption(
                    label = context.getString(R.string.nine),
                    value = HoleNumber.NINE,
                    selected = holeNumber == HoleNumber.NINE
                ),
                SegmentOption(
                    label = context.getString(R.string.eighteen),
                    value = HoleNumber.EIGHTEEN,
                    selected = holeNumber == HoleNumber.EIGHTEEN
                ),
                SegmentOption(
                    label = context.getString(R.string.custom),
                    value = HoleNumber.CUSTOM,
                    selected = holeNumber == HoleNumber.CUSTOM
                ),
            ).let { SegmentOptions(it) },
            customHoleNumberTextField = if (holeNumber == HoleNumber.CUSTOM) {
                // A null customHoleNumber becomes "". So after text that fails to parse, the next
                // state shows an empty field.
                FenviLinOutlinedTextFieldState(
                    value = customHoleNumber?.toString().orEmpty(),
                    label = context.getString(R.string.num_holes)
                )
            } else {
                // A null field for NINE or EIGHTEEN is what makes CustomScorecardLambda hide the
                // custom field.
                null
            },
            isCreateEnabled = isCreateEnabled
        )
        uiState.postValue(ContentState(screenState))
    }

    fun updateCourseName(name: String) {
        // The name is stored as typed; blankness only matters in isCreateEnabled.
        courseNameInput = name
        refreshUiState()
    }

    fun onHoleNumberSelected(value: HoleNumber) {
        // customHoleNumber is kept when switching away from CUSTOM, so switching back shows the
        // earlier number again.
        holeNumber = value
        refreshUiState()
    }

    /** Text that is no whole number leaves the custom count unset. */
    fun onCustomHoleNumChanged(text: String) {
        // For example, "12" gives 12, while "" or "1.5" gives null.
        customHoleNumber = text.toIntOrNull()
        refreshUiState()
    }

    /** Goes on to the player selection with the course name and its hole count. */
    fun onCreateClicked() {
        // For example, "Oak" with EIGHTEEN sends CourseNameAndHoleCount("Oak", 18). CUSTOM with a
        // null count returns without sending anything.
        val holeCount = when (holeNumber) {
            HoleNumber.NINE -> 9
            HoleNumber.EIGHTEEN -> 18
            HoleNumber.CUSTOM -> customHoleNumber ?: return
        }
        events.send(CourseNameAndHoleCount(courseNameInput, holeCount))
    }
}
