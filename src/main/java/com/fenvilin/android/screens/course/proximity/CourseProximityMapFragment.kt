/*
 * Shows a full-screen map whose content comes from CourseProximityMapComposables, and turns
 * view-model navigation events into route strings. onViewCreated sets up the app bar and the
 * Compose content, then observes the view model's events. onNavigationEvent maps each event kind
 * to a route and hands it to navigateToRoute.
 */
package com.fenvilin.android.screens.course.proximity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.setupScreen
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.navigateToRoute
import databinding.LeagueEventDetailsBinding
import kotlinx.serialization.json.Json
import navhost.findNavController
import proximitymap.MapBindingFragment
import viewbindings.ViewBindingBase

class CourseProximityMapFragment : MapBindingFragment<LeagueEventDetailsBinding>() {

    private val viewModel: CourseProximityMapViewModel by viewModels()

    /**
     * Reports full-screen mode to the MapBindingFragment base class on every call.
     */
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBindingBase {
        return LeagueEventDetailsBinding.inflate(inflater, container)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupScreen(true) {
            AppBar(
                requireActivity(),
                findNavController(this),
                CourseProximityMapComposables.appBarContent
            )
        }

        (binding as LeagueEventDetailsBinding).apply {
            composeView.setContent(CourseProximityMapComposables.screenContent)
        }

        // Events are tied to the view's lifecycle, so navigation runs only while the view exists.
        viewModel.events.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun onNavigationEvent(event: CourseProximityMapViewModel.NavigationEvents) {
        when (event) {
            is CourseProximityMapViewModel.NavigationEvents.ArgsCompanion -> {
                // The course details properties are wrapped in Args and serialized to JSON so they
                // can travel inside the route string.
                val args = Screens.Course.Details.Args(event.courseDetailsScreenProperties)
                val argsString = Json.encodeToString(
                    serializer = Screens.Course.Details.Args.serializer(),
                    value = args
                )
                // URI-encoding keeps slashes, braces and quotes in the JSON from breaking the
                // route. For example, a slash becomes %2F, so the route stays course_details/
                // followed by a single segment.
                val argsStringEncoded = Uri.encode(argsString)
                "course_details/${argsStringEncoded}".let {
                    navigateToRoute(it)
                }
            }
            is CourseProximityMapViewModel.NavigationEvents.ArgsCreator -> {
                // The event's pdgaNumber goes into the path unencoded, so 12345 gives
                // store_details/12345.
                val path = "store_details/${event.pdgaNumber}"
                navigateToRoute(path)
            }
        }
    }
}
