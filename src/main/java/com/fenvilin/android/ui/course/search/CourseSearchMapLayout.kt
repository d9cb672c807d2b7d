/*
 * Hosts a map with a location-centering button and a map-type selector, inflated from one layout
 * and checked so that all three views exist before the binding is built. updateStoreMarkers keeps
 * the store markers in step with storeMinimals, so that list must be set before each call.
 * initializeView stores the listener and wires both controls through listener.fragment, its view
 * model, its map and its mapLayout. getTitle turns courses into a count label.
 */
package com.fenvilin.android.ui.course.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.androidmapsextensions.MapView
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.CourseSearchMinimal
import com.fenvilin.android.data.store.StoreSearchMinimal
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.buttons.CenterMyLocationBtn
import com.fenvilin.android.ui.maps.MapTypeSelector
import com.fenvilin.android.utils.ext.MarkerIconFactory
import com.fenvilin.android.utils.ext.MarkerType
import coursesearch.CameraEventCourseSearch
import coursesearch.CourseSearchMapListener
import databinding.ViewCourseMapLayoutBinding
import q7.i_2
import q7.l_2
import r7.f_2

class CourseSearchMapLayout : RelativeLayout {
    companion object {
        const val TAG_COUNT = 0
    }
    /**
     * Read only by getTitle here; null and empty both give an empty title.
     */
    var courses: List<CourseSearchMinimal>? = null
    /**
     * Source list for updateStoreMarkers; when it is null, the next update removes every store
     * marker.
     */
    var storeMinimals: List<StoreSearchMinimal>? = null

    private val binding: ViewCourseMapLayoutBinding
    /**
     * Store markers keyed by store id, so repeated updates can find and reuse the marker for the
     * same store.
     */
    private val storeMarkers: LinkedHashMap<Any?, l_2> = linkedMapOf()
    /**
     * Public because the map-type callback reaches it through fragment.binding.mapLayout to swap
     * each course marker's icon.
     */
    val courseMarkers: LinkedHashMap<Any?, l_2> = linkedMapOf()
    private val storeMarkerIcon = MarkerIconFactory.createMarkerIcon(context, R.drawable.ic_store_pin, 20)
    private val basketMarkerIcon = MarkerIconFactory.createMarkerIcon(context, R.drawable.ic_basket, 30, wo.b_2.K(context, "", R.attr.colorSecondary500))
    private val smallBasketMarkerIcon = MarkerIconFactory.createMarkerIcon(context, R.drawable.ic_basket, 20, wo.b_2.K(context, "", R.attr.colorSecondary500))

    private var listener: CourseSearchMapListener? = null

    /**
     * Inflates without attaching and then adds the root by hand, so the inflated view can be cast
     * to ConstraintLayout and searched for its children.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        val v = LayoutInflater.from(context).inflate(R.layout.view_course_map_layout, this, false)
        addView(v)

        val rootView = v as ConstraintLayout
        val centerMyLocationBtn = v.findViewById<ComposeView?>(R.id.center_my_location_btn)
        val map = v.findViewById<MapView?>(R.id.map)
        val mapTypeSelector = v.findViewById<ComposeView?>(R.id.map_type_selector)
        // Fails at construction instead of later, and reports the first missing ID in the order
        // button, map, selector; if both the map and the selector are missing, the message names
        // only the map.
        if (centerMyLocationBtn == null || map == null || mapTypeSelector == null) {
            val missingId = v.resources.getResourceName(
                when {
                    centerMyLocationBtn == null -> R.id.center_my_location_btn
                    map == null -> R.id.map
                    else -> R.id.map_type_selector
                }
            )
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // Reached only when all three views were found, so the binding never holds a null view.
        binding = ViewCourseMapLayoutBinding(rootView, centerMyLocationBtn, map, mapTypeSelector)
    }

    /**
     * Every known id starts as a deletion candidate, and each listed store removes its own id.
     * Markers {A, B} with stores [B, C] update B, create C and remove A. A duplicate id in the
     * list updates the marker created for its first entry.
     */
    fun updateStoreMarkers(map: i_2) {
        // Copying the keys lets the loop below remove entries from storeMarkers while iterating.
        val idsToBeDeleted = storeMarkers.keys.toMutableSet()
        storeMinimals?.forEach {
            idsToBeDeleted.remove(it.id)
            val existingMarker = storeMarkers[it.id]
            if (existingMarker != null) {
                // Existing Marker
                val markerData = existingMarker.getData<HashMap<String, Any?>>()!!
                markerData["storeMinimal"] = it
                existingMarker.d(markerData)
            } else {
                // New Marker
                val googleMap = map as f_2
                val markerService = googleMap.a(it.markerOptions(storeMarkerIcon!!))
                val markerData = (markerService.d as HashMap<String, Any?>?)!!
                markerData["type"] = MarkerType.store
                markerService.d = markerData
                // The marker is shown only when the value read from the map is strictly greater
                // than 9.0f.
                markerService.setVisible((googleMap.a.c as ta.i_2).b().c > 9.0f)
                // Set the z-index on the real marker if it exists, otherwise on its pending options
                val lazyMarker = markerService.a
                val realMarker = lazyMarker.a
                if (realMarker != null) {
                    // Float.MIN_VALUE is the smallest positive float, so the z-index sits just
                    // above 0, not below it.
                    realMarker.j(Float.MIN_VALUE)
                } else {
                    lazyMarker.c.o = Float.MIN_VALUE
                }
                storeMarkers[it.id] = markerService
            }
        }
        idsToBeDeleted.forEach {
            storeMarkers[it]?.remove()
            storeMarkers.remove(it)
        }
    }

    fun initializeView(listener: CourseSearchMapListener) {
        this.listener = listener

        // The same camera event is also sent by the click listener below: device location plus
        // getZoomForDistance.
        binding.centerMyLocationBtn.setContent {
            AppTheme {
                CenterMyLocationBtn({
                    val viewModel = listener.fragment.viewModel
                    val cameraArgs =
                        CameraEventCourseSearch.ArgsCreator(viewModel.deviceLocation, viewModel.getZoomForDistance())
                    viewModel.mapCameraEvents.i(cameraArgs)
                })
            }
        }
        binding.mapTypeSelector.setContent {
            AppTheme {
                MapTypeSelector({ mapType: Int ->
                    val fragment = listener.fragment
                    val googleMap = fragment.googleMap
                    // The map type is applied only if the fragment already has a map, but the
                    // icons are rebuilt either way.
                    if (googleMap != null) {
                        ((googleMap as f_2).a.c as ta.i_2).h(mapType)
                    }
                    val mapLayout = fragment.binding.mapLayout
                    // Map type 2 picks the white basket drawables and any other type picks the
                    // stroked ones, at sizes 30 and 20.
                    val basketIcon = MarkerIconFactory.createMarkerIcon(
                        mapLayout.context,
                        if (mapType == 2) R.drawable.ic_basket_white_18 else R.drawable.ic_basket_stroked_18,
                        30
                    )
                    val basketIconSmall = MarkerIconFactory.createMarkerIcon(
                        mapLayout.context,
                        if (mapType == 2) R.drawable.ic_basket_white_9 else R.drawable.ic_basket_stroked_9,
                        20
                    )
                    mapLayout.courseMarkers.values.forEach {
                        val courseSearchMapMinimal = com.google.gson.internal.bind.b_2.j(it)?.course
                        // A course of 18 or more holes gets the size-30 icon. A 9-hole course or a
                        // marker with no course gets the size-20 one.
                        val icon = if (courseSearchMapMinimal != null && courseSearchMapMinimal.holeCount >= 18) {
                            basketIcon
                        } else {
                            basketIconSmall
                        }
                        it.b(icon)
                    }
                })
            }
        }
        binding.centerMyLocationBtn.setOnClickListener {
            val viewModel = listener.fragment.viewModel
            viewModel.mapCameraEvents.i(
                CameraEventCourseSearch.ArgsCreator(viewModel.deviceLocation, viewModel.getZoomForDistance())
            )
        }
    }

    fun getMap(): MapView {
        return binding.map
    }

    fun getTitle(): String {
        return if (!courses.isNullOrEmpty()) {
            // For 12 courses this gives "12" followed by a space and the course_courses string,
            // formatted in the default locale.
            String.format("%d %s", courses!!.size, context.getString(R.string.course_courses))
        } else {
            ""
        }
    }
}
