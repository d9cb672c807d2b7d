/*
 * Hosts the course selection screen in a Compose view and feeds the view model's screen state
 * through BaseScreen into SelectCourseScreen. Selector and permission-settings clicks go to the
 * view model, while custom-course and course clicks navigate by route. The location is fetched
 * again on each resume.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.ext.LifecycleCallbacks
import com.fenvilin.android.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import fragmentcompose.composeView
import navigation.navController
import routes.routeWithId
import screen.rememberScreenSize
import state.LoadingState
import toolbar.setToolbar

@AndroidEntryPoint
class SelectCourseFragment : Fragment() {

  /**
   * viewModels() scopes the view model to this fragment, so its state outlives configuration
   * changes.
   */
  private val viewModel: SelectCourseViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return composeView(this) {
      setToolbar(this, "scorecard_setup_select_course", true) {
        AppBar(requireActivity(), navController(this), selectCourseAppBarTitle)
      }

      LifecycleCallbacks({ }, { })

      // Until the LiveData first emits, the screen composes with LoadingState.
      val screenState by viewModel.screenState.observeAsState(LoadingState)

      AppTheme(false) {
        BaseScreen(screenState) { contentState ->
          val activity = requireActivity()
          // A course click builds its route from COURSE_SCORECARD_SETUP and the clicked course id.
          SelectCourseScreen(
            contentState,
            rememberScreenSize(activity),
            viewModel::onSelectorOptionClicked,
            { navigateTo(this, "scorecard_setup_create_custom") },
            { courseId -> navigateTo(this, routeWithId(NavRoutes.COURSE_SCORECARD_SETUP, courseId)) },
            viewModel::onUpdatePermissionSettingsClicked
          )
        }
      }

      // Refresh the location every time the screen resumes
      LifecycleResumeEffect {
        viewModel.fetchLocation()
        // LifecycleResumeEffect requires this block; it is empty because nothing must be undone on
        // pause.
        onPauseOrDispose { }
      }
    }
  }
}
