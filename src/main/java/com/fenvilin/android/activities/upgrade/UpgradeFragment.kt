/*
 * Builds the upgrade screen as a Compose view hosted in a fragment. The fragment-scoped view model
 * supplies a premium flag as LiveData, which the content observes to pick the app-bar logo, and
 * the same view model is passed to the upgrade screen body. The body's login callback leaves this
 * screen by starting the login activity, with arguments that tag the upgrade account page as the
 * event source.
 */
package com.fenvilin.android.activities.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.e
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appbar.AppBarHelper
import com.fenvilin.android.R
import com.fenvilin.android.activities.login.LoginActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavTitles
import com.fenvilin.android.screens.upgrade.UpgradeScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import compose.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import scaffold.FragmentScaffold
import titles.screenTitle

@AndroidEntryPoint
class UpgradeFragment : Fragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes, and one instance serves both
     * the app-bar observation and the upgrade screen below.
     */
    private val viewModel: UpgradeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(
            this,
            content = {
                val isPremium by viewModel.premiumState.observeAsState()
                AppTheme(false) {
                    FragmentScaffold(
                        this@UpgradeFragment,
                        screenTitle(NavTitles.upgrade),
                        true
                    ) {
                        AppBar(
                            requireActivity(),
                            AppBarHelper.forFragment(this@UpgradeFragment),
                            {
                                // observeAsState yields null until the LiveData first emits, so
                                // comparing with true shows the free logo both while loading and
                                // for non-premium users, and switches to the premium logo once
                                // true arrives.
                                Image(
                                    painter = painterResource(
                                        id = if (isPremium == true) R.drawable.premium_upgrade_logo else R.drawable.free_logo
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.e(30)
                                )
                            },
                            null
                        )
                    }
                    val activity = requireActivity()
                    // Each click builds a fresh explicit intent; with FLAG_ACTIVITY_CLEAR_TOP, a
                    // LoginActivity already in the task is brought forward and the activities
                    // above it are finished, instead of a second copy being stacked.
                    UpgradeScreen(
                        activity = activity!!,
                        onLoginClick = {
                            val context = requireContext()
                            val source = MixpanelEventSource.UPGRADE_ACCOUNT_PAGE
                            val intent = Intent()
                            intent.setClass(context, LoginActivity::class.java)
                            intent.putExtra("login_flow_arg_key", Flows.Login.Args(true, true, source))
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                        },
                        viewModel = viewModel
                    )
                }
            }
        )
    }
}
