/*
 * Abstract base fragment that hosts a map view from the maps extensions library and feeds it the
 * device location. onCreateView restores the saved map bundle, or the subclass default, creates
 * the map view and requests the map asynchronously; once the map is ready it is stored and
 * onMapSetup runs. After the view is created, location permission is checked: with permission, a
 * cached fix and periodic fused-location updates both pass through updateLocation, which enables
 * the my-location layer, centers the camera once and notifies the subclass. The fragment's
 * lifecycle calls are forwarded to the map view, and location updates stop in onPause.
 */
package com.fenvilin.android.screens.base

import android.content.res.Configuration
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.androidmapsextensions.GoogleMap
import com.androidmapsextensions.MapView
import com.androidmapsextensions.OnMapReadyCallback
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.fenvilin.android.screens.course.search.CourseSearchFragment
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListFragment
import com.fenvilin.android.utils.ext.applyMapStyle

import e.h_2

import fragments.BindingFragment

import permissions.handleLocationPermissions

private const val MAP_BUNDLE_KEY = "LOCATION_MAP_EXTENSIONS_MAP_BUNDLE"

abstract class LocationMapExtensionsFragment<VB : ViewBinding> : BindingFragment<VB>() {
    private var googleMap: GoogleMap? = null
    /**
     * Set by the first update that finds a ready map and never reset, so the automatic camera move
     * happens at most once per fragment instance.
     */
    private var hasCenteredOnLocation: Boolean = false
    private var lastKnownLocation: Location? = null
    /**
     * True only when the restored or default bundle has at least one entry; the camera is then
     * left where the saved state put it.
     */
    private var hasSavedMapState: Boolean = false
    private var mapBundle: Bundle? = null
    private val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let {
                lastKnownLocation = it
                updateLocation(it)
            }
        }
    }

    private val mapReadyListener = OnMapReadyCallback { map ->
        googleMap = map
        onMapSetup()
    }

    private val minUpdateDistanceMeters = 50
    private val defaultZoom = 11f

    /**
     * When the permission flow returns, the subclass first gets the current lastKnownLocation,
     * which may be null. Permissions are then checked again, which either starts updates or
     * reports null.
     */
    private val permissionLauncher = registerForActivityResult(h_2()) {
        onLocationChanged(lastKnownLocation)
        requestLocationPermissions()
    }

    protected abstract fun releaseMap()
    protected open fun defaultMapBundle(): Bundle? = null
    protected open fun zoomLevel(): Float = defaultZoom
    protected abstract fun mapView(): MapView?
    protected abstract fun onLocationChanged(location: Location?)
    protected abstract fun onMapSetup()

    /**
     * Reapplies the map style using the new configuration; does nothing before the map is ready.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        googleMap?.let { it.applyMapStyle(requireContext()) }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val views = super.onCreateView(inflater, container, savedInstanceState)

        // Saved state takes precedence over defaultMapBundle. With neither, mapBundle is null, so
        // hasSavedMapState is false.
        val bundle =
            savedInstanceState?.getBundle(MAP_BUNDLE_KEY)
                ?: defaultMapBundle()
        mapBundle =
            bundle
        mapView()?.onCreate(mapBundle)
        hasSavedMapState = mapBundle?.isEmpty == false
        mapView()?.getExtendedMapAsync(mapReadyListener)

        return views
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestLocationPermissions()
    }

    protected fun requestLocationPermissions() {
        handleLocationPermissions(
            requireContext(),
            permissionLauncher,
            forceRequest = false,
            onHasPermissions = ::requestRecentLocationWithUpdates,
            onMissingPermissions = {
                onLocationChanged(null)
            },
        )
    }

    fun requestRecentLocationWithUpdates() {
        // Add last location to map
        val currLocationTask: Task<Location> = fusedLocationProviderClient.lastLocation
        currLocationTask.addOnSuccessListener { location: Location? ->
            if (lastKnownLocation == null && location != null) {
                lastKnownLocation = location
                updateLocation(location)
            }
        }

        // Balanced-power request with a 10000 ms interval.
        val locationRequest =
            LocationRequest.Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 10000)
                .setMinUpdateDistanceMeters(minUpdateDistanceMeters.toFloat())
                .build()

        // Limit updates to movement of minUpdateDistanceMeters meters
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun updateLocation(location: Location) {
        // Updates can arrive after detach; checking activity first keeps requireActivity from
        // throwing when it is null.
        if (activity == null || requireActivity().isFinishing) return

        googleMap?.let {
            if (!it.isMyLocationEnabled) {
                it.isMyLocationEnabled = true
            }
            if (!hasCenteredOnLocation) {
                hasCenteredOnLocation = true
                // The flag is set even when the move is skipped, so a PlayerCourseListFragment or
                // a restored map is never auto-centered later.
                if (this !is PlayerCourseListFragment && !hasSavedMapState) {
                    moveCameraTo(location, zoomLevel())
                }
            }
        }

        // Runs even when the map is not ready yet. In that case centering waits for the first
        // update after the map exists.
        onLocationChanged(location)
    }

    protected fun moveCameraTo(location: Location, zoom: Float) {
        googleMap?.let {
            val latLng = LatLng(location.latitude, location.longitude)
            // CourseSearchFragment jumps to the position; every other subclass animates there.
            if (this is CourseSearchFragment) {
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
            } else {
                it.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
            }
        }
    }

    override fun onDestroyView() {
        // Writes map state into the bundle the view was created with, before teardown.
        mapBundle?.let { mapView()?.onSaveInstanceState(it) }
        googleMap?.clear()
        googleMap = null
        mapView()?.removeAllViews()

        // Any exception from clearing the extended map is swallowed, so onDestroy and releaseMap
        // still run.
        try {
            mapView()?.extendedMap?.clear()
        } catch (e: Exception) {
            // Ignored
        }

        mapView()?.onDestroy()
        // The subclass releases its map only after the map view is destroyed, so mapView() still
        // resolves in the calls above.
        releaseMap()
        super.onDestroyView()
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        mapView()?.onLowMemory()
    }

    final override fun onPause() {
        super.onPause()
        mapView()?.onPause()
        // Stops the updates started in requestRecentLocationWithUpdates; they resume only if that
        // method runs again, directly or through requestLocationPermissions.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        mapView()?.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a bundle already stored under MAP_BUNDLE_KEY, or stores a new one. If viewBinding
        // is null, the bundle stays empty, and onCreateView later treats it as no saved state.
        val mapViewSaveState =
            outState.getBundle(MAP_BUNDLE_KEY) ?: Bundle().also {
                outState.putBundle(MAP_BUNDLE_KEY, it)
            }
        if (viewBinding != null) {
            mapView()?.onSaveInstanceState(mapViewSaveState)
        }
    }

    final override fun onStart() {
        super.onStart()
        mapView()?.onStart()
    }

    final override fun onStop() {
        super.onStop()
        mapView()?.onStop()
    }
}
