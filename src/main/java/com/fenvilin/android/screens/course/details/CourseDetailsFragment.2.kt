/*
 * Hosts the course details screen. Its view is a Compose tree built by CourseDetailsContent, its
 * view model is scoped to this fragment, and the resume and image-picked callbacks are forwarded
 * to that view model.
 */
package com.fenvilin.android.screens.course.details

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationServices
import compose.composeView
import screens.ImagePickerFragment

class CourseDetailsFragment : ImagePickerFragment() {

    val viewModel: CourseDetailsViewModel by viewModels()

    /**
     * Built lazily on first use, so requireActivity only runs once the fragment is attached.
     */
    val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) { CourseDetailsContent(this@CourseDetailsFragment)() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onImagesPicked(imageList: List<Uri>) {
        viewModel.onImagesPicked(imageList.toTypedArray())
    }
}
