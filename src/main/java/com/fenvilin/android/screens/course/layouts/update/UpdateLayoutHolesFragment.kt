/*
 * Hosts the layout-holes screen in a fragment the same way as the details screen, but without a
 * view model. Each composition looks up the title from ScreenTitles and registers a standalone app
 * bar through ScaffoldHelper. It then draws UpdateLayoutHolesScreen under AppTheme, passing a back
 * callback and null as its second argument.
 */
package com.fenvilin.android.screens.course.layouts.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import navigation.AppBarHelper
import scaffold.ScaffoldHelper
import titles.ScreenTitles

class UpdateLayoutHolesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            val title = ScreenTitles.titleFor(NavigationRoutes.layoutHolesTitle)
            ScaffoldHelper.setAppBar(this@UpdateLayoutHolesFragment, title = title, isStandalone = true) {
                AppBar(
                    activity = requireActivity(),
                    navController = AppBarHelper.navController(this@UpdateLayoutHolesFragment),
                    {}
                )
            }

            AppTheme(false) {
                // Remembered with the fragment as key, so recompositions reuse one lambda instance
                // instead of creating a new callback each time.
                val onClickBack: () -> Unit = remember(this@UpdateLayoutHolesFragment) {
                    { AppBarHelper.navController(this@UpdateLayoutHolesFragment).navigateUp() }
                }
                UpdateLayoutHolesScreen(onClickBack, null)
            }
        }
    }
}
