/*
 * Hosts the scoring screen as a Compose view inside a fragment: onCreateView wraps Content, which
 * draws the top app bar inside AppTheme. OnGoogleFitEvent turns a Google Fit event into a side
 * effect: opening the store listing, requesting the activity-recognition permission, or starting a
 * Google sign-in. Each platform result flows one way, back into a ScoringViewModel method.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.fragment.app.c0_2
import androidx.fragment.app.viewModels
import appbar.FragmentTopAppBar
import base.BaseFragment
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.theme.AppTheme
import compose.composeView
import events.GoogleFitEvent
import events.InstallGoogleFit
import events.RequestActivityRecognitionPermission
import events.SignInToGoogleFit
import extensions.openPlayStore
import routes.toRoute

class ScoringFragment : BaseFragment(2) {

    /**
     * viewModels() creates the view model on first access and scopes it to this fragment, so each
     * callback class that reads fragment.viewModel gets the same instance.
     */
    val viewModel: ScoringViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) {
            Content()
        }
    }

    @Composable
    fun Content() {
        AppTheme(false) {
            TopAppBar()
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun OnGoogleFitEvent(event: GoogleFitEvent) {
        when (event) {
            InstallGoogleFit -> {
                val activity = requireActivity()
                // The string resource is read when the event arrives, so the fragment must be
                // attached for requireActivity and getString to succeed.
                val string = getString(2131822038)
                openPlayStore(activity, string)
            }

            RequestActivityRecognitionPermission -> {
                val permissionState = rememberPermissionState("android.permission.ACTIVITY_RECOGNITION")
                // rememberSaveable keeps the flag across recreation, so the request is not
                // launched again after a configuration change.
                var permissionRequested by rememberSaveable { mutableStateOf(false) }
                // Both effects restart whenever the permission status changes. Example: the status
                // is not granted and the flag is false, so this effect reports nothing while the
                // next one sets the flag and opens the request. When the user answers and the
                // status changes, both effects run again with the flag now true: this one reports
                // isGranted and the next one does nothing. If the permission was already granted
                // on entry, nothing is requested or reported.
                LaunchedEffect(permissionState.status) {
                    if (permissionRequested) {
                        viewModel.onActivityRecognitionPermissionResult(permissionState.status.isGranted)
                    }
                }
                LaunchedEffect(permissionState.status) {
                    if (!permissionState.status.isGranted && !permissionRequested) {
                        permissionRequested = true
                        permissionState.launchPermissionRequest()
                    }
                }
            }

            is SignInToGoogleFit -> {
                // The launcher is registered during composition, and the sign-in result is handed
                // straight to onGoogleFitSignInResult.
                val startForResult = rememberLauncherForActivityResult(c0_2(2)) { result ->
                    viewModel.onGoogleFitSignInResult(result)
                }
                val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.l)
                builder.a(event.extension)
                val options = builder.build()
                // The options and client are rebuilt on every recomposition of this branch, but
                // only the intent read when the effect starts is launched.
                val client = GoogleSignIn.getClient(requireContext(), options)
                // LaunchedEffect runs after the composition is applied and once per event, so the
                // launch never happens while composition is in progress.
                LaunchedEffect(event) {
                    startForResult.launch(client.signInIntent)
                }
            }

            else -> {
            }
        }
    }

    @Composable
    fun TopAppBar() {
        // Passes this fragment and the Scoring route, with an empty trailing lambda.
        FragmentTopAppBar(
            this,
            toRoute(NavRoutes.Scoring),
            false,
        ) {
        }
    }

}
