package com.fenvilin.android.screens.course.layouts.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.ContextWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.datastore.settings.SettingsDataStoreImpl
import formatting.formatDistance
import holes.HoleNamesAndPars
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import routes.UpdateLayoutHolesArgs
import settings.SettingsDataStore
import updatelayout.UpdateLayoutHolesFormState

class UpdateLayoutHolesViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val settingsDataStore: SettingsDataStore,
    private val contextWrapper: ContextWrapper
) : ViewModel() {

    val uiEvents = MutableLiveData<UpdateLayoutHolesFormState>()
    private lateinit var courseLayoutDataWrapper: CourseLayoutDataWrapper

    // Navigation arguments read from the saved state.
    private val args: UpdateLayoutHolesArgs =
        checkNotNull(f2.b.m(savedStateHandle, UpdateLayoutHolesArgs::class, emptyMap()))
    private var holeNames: List<String> = emptyList()
    private var holePars: List<Int> = emptyList()

    private var useMetricUnits: Boolean = false

    init {
        // This runs alongside the layout collection. States emitted before it finishes format the
        // distance with the default of false, and finishing emits a new state if a layout is loaded.
        viewModelScope.launch(Dispatchers.Main) {
            useMetricUnits = withContext(Dispatchers.IO) {
                (settingsDataStore as SettingsDataStoreImpl).isUsingMetricUnits()
            }
            if (::courseLayoutDataWrapper.isInitialized) emitFormState()
        }
        viewModelScope.launch(Dispatchers.Main) {
            courseLayoutRepository.observeLayout(args.layoutId).collect { wrapper ->
                courseLayoutDataWrapper = wrapper
                // Both lists are built from wrapper.holes in order, so index i in each refers to
                // the same hole. emitFormState relies on this when it indexes them by the holes'
                // positions.
                holeNames = wrapper.holes.map { it.hole.name }
                holePars = wrapper.holes.map { it.hole.par }
                emitFormState()
            }
        }
    }

    private fun emitFormState() {
        // A distance of zero or less shows an empty string instead of a formatted value. A
        // course with no location shows an empty string as its location.
        uiEvents.value = UpdateLayoutHolesFormState(
            courseName = courseLayoutDataWrapper.getCourseDataWrapper()!!.course.name,
            courseLocation = courseLayoutDataWrapper.getCourseDataWrapper()!!.course.location.orEmpty(),
            layoutName = courseLayoutDataWrapper.layout.name,
            layoutDistance = if (courseLayoutDataWrapper.getDistance(false) > 0.0) formatDistance(courseLayoutDataWrapper.getDistance(false), contextWrapper.context, isRounded = true, useMetricUnits = useMetricUnits) else "",
            layoutDetails = courseLayoutDataWrapper.layout.description.orEmpty(),
            holeNamesAndPars = HoleNamesAndPars(
                count = holePars.size,
                names = holeNames,
                pars = holePars
            ),
            // A hole counts as unchanged only when its name matches a non-blank entry and its par matches.
            updateLayoutHolesButtonEnabled = courseLayoutDataWrapper.holes.filterIndexed { index, wrapper ->
                !(wrapper.hole.name == holeNames[index] && holeNames[index].isNotBlank() && wrapper.hole.par == holePars[index])
            }.isNotEmpty()
        )
    }

    fun onSubmitLayoutButtonClicked() {
        viewModelScope.launch {
            courseLayoutRepository.updateLayoutHoles(
                courseId = courseLayoutDataWrapper.getCourseDataWrapper()!!.course.id,
                layoutId = courseLayoutDataWrapper.layout.id,
                pars = holePars,
                names = holeNames
            )
        }
    }
}
