package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import app.course.search.CourseListItemState
import app.theme2.LocalThemeColors
import app.ui.compose6.FenviLinTabRowState
import app.ui.compose6.FenviLinTabState
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseLifecycleEffect
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseScreenLambda1
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseScreenState
import com.fenvilin.android.screens.scorecard.creation.selection.course.SelectCourseViewModel
import com.fenvilin.android.ui.tabs.FenviLinTabRow
import com.regasoftware.fenvilin.R
import course.selection.SelectCourseState

/**
 * Round setup's first step (ComposeScreens.ScorecardSetup.SelectCourse): [SelectCourseViewModel]'s
 * Nearby and Recent tabs. A course opens the layout selection, the custom row the custom round.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectCourseScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectCourseViewModel = hiltViewModel<SelectCourseViewModel>(),
) {
    // The location is read again each time the screen resumes.
    LifecycleResumeEffect(viewModel, effects = SelectCourseLifecycleEffect(viewModel))
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    Column(modifier.fillMaxSize()) {
        SelectCourseScreenLambda1.INSTANCE.invoke()
        BaseScreen<SelectCourseState>(state) { content ->
            SelectCourseContent(
                content,
                onTypeSelected = viewModel::onSelectorOptionClicked,
                onCreateCustomClicked = { navController.navigate(ComposeScreens.ScorecardSetup.CreateCustom) },
                onCourseClicked = { course ->
                    navController.navigate(
                        ComposeScreens.ScorecardSetup.SelectLayout(course.courseId, course.nameAndLocation.name, course.nameAndLocation.location)
                    )
                },
                onOpenSettingsClicked = {
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
                },
            )
        }
    }
}

@Composable
private fun SelectCourseContent(
    state: SelectCourseState,
    onTypeSelected: (SelectCourseScreenState.Type) -> Unit,
    onCreateCustomClicked: () -> Unit,
    onCourseClicked: (CourseListItemState) -> Unit,
    onOpenSettingsClicked: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        FenviLinTabRow(
            FenviLinTabRowState(SelectCourseScreenState.Type.entries.map { type ->
                FenviLinTabState(text = stringResource(type.titleRes), isSelected = state.type == type, onClickKey = type)
            }),
            onTabSelected = { onTypeSelected(it as SelectCourseScreenState.Type) },
        )
        TextButton(onCreateCustomClicked, Modifier.fillMaxWidth()) { Text(stringResource(R.string.course_create_custom_scorecard)) }
        val nearby = state.type == SelectCourseScreenState.Type.NEARBY
        val courses = if (nearby) state.nearbyCourses else state.recentCourses
        when {
            courses.isNotEmpty() -> LazyColumn(Modifier.fillMaxSize()) {
                items(courses, key = { it.courseId }) { course ->
                    Column(Modifier.fillMaxWidth().clickable { onCourseClicked(course) }.padding(16.dp)) {
                        Text(course.nameAndLocation.name, style = MaterialTheme.typography.titleMedium)
                        course.nameAndLocation.location?.let {
                            Text(it, color = LocalThemeColors.current.textSecondary, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    HorizontalDivider()
                }
            }
            nearby && state.showLocationPermissionsNeeded -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.location_permissions_disabled))
                TextButton(onOpenSettingsClicked) { Text(stringResource(R.string.dialog_location_permissions_go_to_settings)) }
            }
            nearby && (state.isQueryingForLocation || state.isLoadingNearbyCourses) -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                CircularProgressIndicator()
            }
            nearby -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.course_list_nearby_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.course_list_nearby_subtitle))
            }
        }
    }
}
