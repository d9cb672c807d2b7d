/*
 * Hosts the course search screen in a Hilt-enabled fragment whose view is a Compose view rendering
 * CourseSearchFragmentContent.
 */
package com.fenvilin.android.screens.course.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import compose.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseSearchFragment : Fragment() {
    companion object {
        fun getViewModel(fragment: CourseSearchFragment): CourseSearchViewModel {
            return fragment.viewModel
        }
    }

    /**
     * Activity-scoped, so it survives view recreation; getViewModel lets this package's
     * composables and callbacks reach it.
     */
    private val viewModel by activityViewModels<CourseSearchViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            CourseSearchFragmentContent(this)
        }
    }
}
