/*
 * Shows the profile's course ratings screen in a Compose view built for the tab bar. The
 * composition reads the screen arguments, sets an app bar titled with the ratings string, and
 * renders RatingsScreen with the argument source. It then observes the view model's navigation
 * events, and each one opens course details.
 */
package com.fenvilin.android.screens.profile.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import appbar.setAppBar
import base.BaseFragment
import base.NavigationEvent
import base.ViewModelFactory
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens.Course.Details.Args as CourseDetailsArgs
import com.fenvilin.android.navigation.Screens.Course.Ratings.Args
import com.fenvilin.android.theme.FenviLinTheme
import com.fenvilin.android.ui.app_bar.FenviLinAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.navigate
import composeview.composeForTabBar
import di.ViewModelFactoryProvider
import entrypoint.ActivityEntryPoints
import kotlinx.coroutines.flow.d_2
import navhost.findNavController
import routes.path
import routes.routeName

class RatingsFragment : BaseFragment() {

    /**
     * Set only inside the composition. checkNotNull throws IllegalStateException if no arguments
     * are stored under the course_ratings_arg_key key.
     */
    lateinit var args: Args
    /**
     * The factory runs lazily on first access and reads args.source. Touching viewModel before the
     * composition assigns args throws UninitializedPropertyAccessException.
     */
    private val viewModel: ProfileRatingsViewModel by viewModels(
        factoryProducer = {
            val assistedFactory = ActivityEntryPoints.fromActivity(
                requireActivity(),
                ViewModelFactoryProvider::class.java,
            ).ratingsViewModelFactory()
            ViewModelFactory(assistedFactory, args.source)
        },
    )

    private fun onNavigationEvent(event: NavigationEvent) {
        if (event is NavigationEvent) {
            // Navigates to the course details route, passing the event's courseId and
            // COURSE_RATING_HISTORY as the source.
            navigate(
                NavigationRoutes.CourseDetails.path(
                    CourseDetailsArgs(
                        courseId = event.courseId,
                        source = MixpanelEventSource.COURSE_RATING_HISTORY
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeForTabBar {
            // The screen arguments are read again on every composition
            args = checkNotNull(arguments?.getParcelable<Args>("course_ratings" + "_arg_key"))
            setAppBar(NavigationRoutes.CourseRatings.routeName(), true) {
                FenviLinAppBar(
                    requireActivity(),
                    findNavController(),
                    title = { _, _ ->
                        Text(text = stringResource(R.string.profile_home_nav_ratings))
                    },
                )
            }
            FenviLinTheme(false) {
                RatingsScreen(args.source)
            }
            // Runs after args is assigned, so the lazy view model can be built here; each event
            // received goes to onNavigationEvent.
            ObserveAsEvents(d_2.q(viewModel.navEvent.channel), null, ::onNavigationEvent)
        }
    }
}
