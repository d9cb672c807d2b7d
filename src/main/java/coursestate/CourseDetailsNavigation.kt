/*
 * Plain value holders: each class only carries the arguments of one navigation.
 */
package coursestate

import android.net.Uri
import com.fenvilin.android.navigation.ComposeScreens
import com.google.android.gms.maps.model.LatLng

// Navigation events of CourseDetailsViewModel, written from the values it posts.

data class OpenDirectionsNavigation(val destination: LatLng)

data class PlayCourseNavigation(val courseId: Int, val layoutId: Int?, val courseName: String, val layoutName: String?)

data class UpgradeNavigation(val screen: ComposeScreens.Upgrade)

/**
 * Not a data class, so two instances are equal only when they are the same object.
 */
class UploadPhotosNavigation(val courseId: Int, val courseName: String, val photos: Array<Uri>)
