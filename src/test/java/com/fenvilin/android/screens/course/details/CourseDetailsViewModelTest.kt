/*
 * Checks that CourseDetailsViewModel turns a course stored in Room into its screen state. It
 * starts MainActivity under Robolectric and inserts a course through the app's DAO. It then builds
 * the view model with courseId 5 in its default arguments and polls its LiveData, draining the
 * main looper, until a loaded state appears. course() builds the stored row positionally, with the
 * name, location and hole count that the test expects back.
 */
package com.fenvilin.android.screens.course.details

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.coursedetails.state2.CourseDetailsScreenState
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.firebaseStartedWithoutSessions
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uistate.LoadedUiState

@RunWith(RobolectricTestRunner::class)
class CourseDetailsViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    @Test
    fun theStoredCourseIsShownUnderItsNameAndHoleCount() {
        // setup() takes the activity through create, start and resume, so its component and view
        // model store exist.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val database = ((activity.application as FenviLinApplication).generatedComponent() as AppComponent).appDatabase.get() as AppDatabase
        runBlocking(Dispatchers.IO) { database.courseDao().insertCourses(course(5)) }
        // DEFAULT_ARGS_KEY hands this bundle to the view model's SavedStateHandle, the way
        // navigation arguments would arrive.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf("courseId" to 5)) }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[CourseDetailsViewModel::class.java]
        // A LiveData without an active observer is not kept up to date, so an empty observer keeps
        // it active.
        viewModel.stateLiveData.observeForever { }
        // Unwraps ContentState and then LoadedUiState; any other state gives null.
        fun content() = ((viewModel.stateLiveData.value as? ContentState<*>)?.content as? LoadedUiState<*>)?.content as? CourseDetailsScreenState
        val deadline = System.currentTimeMillis() + 30_000
        // The state is loaded off the main thread, so the loop idles the looper and sleeps in real
        // time for up to 30 s.
        while (content() == null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val state = content() ?: error("state: " + viewModel.stateLiveData.value)
        assertEquals(5, state.courseId)
        // Name, location and hole count come from the stored course's fields.
        assertEquals(listOf("Course 5", "Town", 18), state.detailsState.nameAndLocationState.let { listOf(it.name, it.location, it.holeCount) })
    }

    // As SelectPlayersViewModelTest stores a course.
    private fun course(id: Int) = Course(
        id, "p$id", "s$id", "Course $id", "course $id", "Town", "town", null,
        true, null, false, null, null, null, null, null, null, null,
        4.5, 4.2, 10, null, null, null,
        Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
        false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
        null, Course.PlayFeeType.FREE, null, 1990, null,
        45.0, 10.0, 18, Date(1_700_000_000_000), null, true, null, false, 3,
        null, null, null, null, null, null, "UTC",
        listOf(Difficulty.EASY), true, null, null,
        Course.Accessibility.LIMITED, null, Course.ContactInfo("Ann", null, Course.PhonePreference.T, null, null, null),
        null, null, "US", 90, null, null, null,
    )
}
