/*
 * Turns each course-details event into one action on the given fragment: launching the loaded
 * course, showing a generic error toast, starting photo capture or selection, or starting the
 * event's intent. The fragment must be attached when an event arrives, because requireActivity and
 * requireContext throw otherwise.
 */
package com.fenvilin.android.screens.course.details

import android.widget.Toast
import com.fenvilin.android.R
import coursedetails.CourseEvent
import coursedetails.CourseLoaded
import coursedetails.OpenActivity
import coursedetails.SelectPhoto
import coursedetails.ShowToastError
import coursedetails.TakePhoto
import java.io.UnsupportedEncodingException

class CourseDetailsEventHandler(private val receiver: CourseDetailsFragment) :
    Function1<CourseEvent, Unit> {
    override fun invoke(event: CourseEvent) {
        when (event) {
            is CourseLoaded -> {
                // An UnsupportedEncodingException from launchFrom is only printed, so the user
                // sees nothing when launching fails.
                try {
                    val course = event.course
                    course.launchFrom(receiver.requireActivity())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            // ShowToastError carries no message; the text always comes from the generic string
            // resource.
            ShowToastError -> {
                Toast.makeText(
                    receiver.requireContext(),
                    receiver.getString(R.string.generic_error_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
            TakePhoto -> {
                receiver.takePhoto()
            }
            SelectPhoto -> {
                receiver.selectPhoto()
            }
            is OpenActivity -> {
                receiver.startActivity(event.intent)
            }
        }
    }
}
