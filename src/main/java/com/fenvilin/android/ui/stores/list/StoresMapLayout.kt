/*
 * Inflates a map layout into a custom RelativeLayout, binds its three required child views, and
 * draws stores as map markers. Construction throws NullPointerException naming the first required
 * view that is missing. showStores clears the map controller and the local marker list, then
 * installs a marker adapter, marker handlers, map listeners and a click listener for the location
 * button. It then adds one marker per mappable store, tags each marker with type store, and hides
 * the network banner.
 */
package com.fenvilin.android.ui.stores.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.androidmapsextensions.MapView
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.store.StoreSearchMinimal
import com.fenvilin.android.ui.banners.NetworkBannerLabel
import com.fenvilin.android.utils.ext.MarkerIconFactory
import com.fenvilin.android.utils.ext.MarkerType
import bindings.StoresMapLayoutBinding
import storesmap.StoresMapListener
import storesmap.StoresMapMarkerHandler
import mapapi.MapMarker
import mapapi.ProRequiredContentKt
import mapsupport.ArgsCompanion
import mapsupport.MapController
import adapters.StoreMarkerAdapter
import listeners.MapCallbackWrapper
import listeners.MapListenerWrapper
import callbacks.SimpleCallback
import clicks.ClickListenerDispatcher
import delegates.MapDelegate
import viewutils.ViewFinder

class StoresMapLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {
    private val binding: StoresMapLayoutBinding

    init {
        // The view is inflated without attaching and then added explicitly, so the binding's root
        // is the inflated view and not this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_stores_map_layout, this, false)
        addView(view)
        // Tracks the id of the first required child view that could not be found
        var missingId = R.id.center_my_location_btn
        var created: StoresMapLayoutBinding? = null
        // Lookups run in order: button, map, banner. missingId moves on only after a lookup
        // succeeds, so the error names the first absent view.
        val centerMyLocationBtn = ViewFinder.findChildViewById(R.id.center_my_location_btn, view) as ImageView?
        if (centerMyLocationBtn != null) {
            missingId = R.id.map
            val mapView = ViewFinder.findChildViewById(R.id.map, view) as MapView?
            if (mapView != null) {
                missingId = R.id.network_banner
                val networkBanner = ViewFinder.findChildViewById(R.id.network_banner, view) as NetworkBannerLabel?
                if (networkBanner != null) {
                    created = StoresMapLayoutBinding(view as RelativeLayout, centerMyLocationBtn, mapView, networkBanner, 3)
                }
            }
        }
        // created stays null unless all three views were found.
        binding = created
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Rebuilt on each showStores call that gets a non-null controller, keeping only stores whose
     * isMappable() is true.
     */
    private var filteredStores: ArrayList<StoreSearchMinimal>? = null
    private val markers = ArrayList<ArgsCompanion>()
    /**
     * Lazy, so the icon is built once, on first use, and shared by every marker.
     */
    private val storeIcon by lazy { MarkerIconFactory.createMarkerIcon(context, R.drawable.ic_store_pin, 30) }

    val map: MapView
        get() = binding.map as MapView

    lateinit var listener: StoresMapListener

    // Applies the store pin icon to the given marker.
    fun provideStoreIcon(owner: MapMarker) {
        owner.setIcon(storeIcon)
    }

    fun showStores(
        stores: List<StoreSearchMinimal>,
        mapView: ProRequiredContentKt?,
        initialZoom: Float,
        determinePermission: Boolean
    ) {
        // With no controller, the earlier markers and filtered list are left unchanged.
        if (mapView == null) return
        filteredStores = stores.filter { it.isMappable() }.toCollection(ArrayList())
        val mapController = mapView as MapController
        mapController.clear()
        // Clearing both the map and the list keeps the list in step with the markers actually
        // drawn.
        markers.clear()
        mapController.markerAdapter = StoreMarkerAdapter(context, determinePermission)
        val handler = StoresMapMarkerHandler(this)
        (mapController.holder.delegate as MapDelegate).addListener(MapListenerWrapper(mapController, handler, 0))
        // A second StoresMapMarkerHandler is created here, separate from the one wrapped in the
        // listener above.
        mapController.setHandler(StoresMapMarkerHandler(this))
        (binding.centerMyLocationBtn as ImageView).setOnClickListener(ClickListenerDispatcher(9, this))
        (mapController.holder.delegate as MapDelegate).addCallback(MapCallbackWrapper(mapController, SimpleCallback(21), 7))
        filteredStores?.forEach { store ->
            mapController.addMarker(
                store.toMarkerOptions(storeIcon)
            ).also {
                // The !! below throws NullPointerException if the new marker carries no data map.
                @Suppress("UNCHECKED_CAST")
                val data = it.data as HashMap<String, Any>?
                data!!["type"] = MarkerType.store
                // Writes the tagged map back to the marker.
                it.data = data
            }.also {
                markers.add(
                    it
                )
            }
        }
        (binding.networkBanner as NetworkBannerLabel).visibility = View.GONE
    }
}
