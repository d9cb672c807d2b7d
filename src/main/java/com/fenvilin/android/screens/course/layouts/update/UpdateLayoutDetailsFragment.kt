/*
 * Hosts a Compose screen inside a fragment. onCreateView returns a Compose view that first
 * registers a standalone app bar with ScaffoldHelper, titled from the layout-details route. It
 * then draws UpdateLayoutDetailsScreen under AppTheme. The screen gets this fragment's view model
 * and a back callback that navigates up through the controller AppBarHelper finds for the
 * fragment.
 */
package com.fenvilin.android.screens.course.layouts.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import dagger.hilt.android.AndroidEntryPoint
import navigation.AppBarHelper
import routes.RouteTitles
import scaffold.ScaffoldHelper

@AndroidEntryPoint
class UpdateLayoutDetailsFragment : Fragment() {
    private val viewModel: UpdateLayoutDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            ScaffoldHelper.setAppBar(
                this@UpdateLayoutDetailsFragment,
                title = RouteTitles.titleOf(NavigationRoutes.layoutDetailsTitle),
                isStandalone = true
            ) {
                AppBar(
                    activity = requireActivity(),
                    navController = AppBarHelper.navController(this@UpdateLayoutDetailsFragment),
                    {}
                )
            }

            AppTheme(false) {
                UpdateLayoutDetailsScreen(
                    viewModel = viewModel,
                    onClickBack = {
                        AppBarHelper.navController(this@UpdateLayoutDetailsFragment).navigateUp()
                    }
                )
            }
        }
    }
}
