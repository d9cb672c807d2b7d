/*
 * Hosts a Compose screen inside a view-binding fragment. The binding's composeView renders
 * CreateLayoutScreen under AppTheme, backed by a CreateLayoutViewModel scoped to this fragment.
 * After super.onViewCreated sets up the binding, setupScreen installs the app bar. The fragment
 * then pops the back stack either from the screen's own back callback or when the view model emits
 * NavigateBack.
 */
package com.fenvilin.android.screens.course.layouts.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvilin.android.screens.base.setupScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import databinding.LeagueEventDetailsBinding
import layoutcreation.BindingFragment
import layoutcreation.NavigateBack
import navhost.findNavController
import viewbindings.ViewBindingBase

class CreateLayoutFragment : BindingFragment<LeagueEventDetailsBinding>() {

    private val viewModel: CreateLayoutViewModel by viewModels()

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
                CreateLayoutComposables.appBarContent
            )
        }

        (binding as LeagueEventDetailsBinding).apply {
            composeView.apply {
                setContent {
                    AppTheme {
                        // The back lambda pops the stack directly, so leaving the screen this way
                        // does not go through a view-model event.
                        CreateLayoutScreen(viewModel) { findNavController(this@CreateLayoutFragment).popBackStack() }
                    }
                }
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // popBackStack is not called for a dead view; any event other than NavigateBack is
        // ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                NavigateBack -> {
                    findNavController(this).popBackStack()
                }
                else -> {}
            }
        }
    }
}
