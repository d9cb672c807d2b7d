/*
 * A RelativeLayout that inflates the wishlist map layout into itself and exposes its map view and
 * a stored list of course list entries. Callers must call initialize to fill the two Compose hosts
 * with themed location and map-type controls. The data set is only held here and handed back
 * through the getter and setter; setDataSet replaces the whole list.
 */
package com.fenvilin.android.ui.course.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.androidmapsextensions.MapView
import com.regasoftware.fenvilin.databinding.ViewWishlistMapLayoutBinding
import com.fenvilin.android.data.course.list.CourseListWithCourse
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.buttons.LocationButton
import com.fenvilin.android.ui.maps.MapTypeSelector

class PlayerCourseListLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout as soon as it is
     * constructed.
     */
    val binding: ViewWishlistMapLayoutBinding = ViewWishlistMapLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Starts empty, so getDataSet returns an empty list until setDataSet is called.
     */
    private var dataSet = listOf<CourseListWithCourse>()

    /**
     * Both callbacks go straight to the Compose controls; calling this again sets new content on
     * both hosts.
     */
    fun initialize(
        onCenterMyLocationClick: () -> Unit,
        mapTypeCallback: ((String) -> Unit),
    ) {
        binding.apply {
            centerMyLocationBtn.setContent {
                AppTheme {
                    LocationButton(onClick = onCenterMyLocationClick)
                }
            }
            mapTypeSelector.setContent {
                AppTheme {
                    MapTypeSelector(selectedStyle = mapTypeCallback)
                }
            }
        }
    }

    fun getMap(): MapView = binding.map
    fun getDataSet(): List<CourseListWithCourse> = dataSet
    fun setDataSet(data: List<CourseListWithCourse>) {
        dataSet = data
    }
}
