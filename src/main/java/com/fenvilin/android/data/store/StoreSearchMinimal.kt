/*
 * Holds a compact store record for search results, with properties derived from its stored fields
 * for map position, location presence and rating volume.
 */
package com.fenvilin.android.data.store

import com.google.android.gms.maps.model.LatLng

data class StoreSearchMinimal(
    val parseId: String,
    val name: String,
    val headline: String?,
    val category: Store.StoreCategory,
    val locationText: String?,
    val latitude: Double,
    val longitude: Double,
    val rating: Double,
    val ratingCount: Int,
    val logoImageUrl: String?,
    val availabilityStatus: Store.AvailabilityStatus
) {
    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    /**
     * Zero on either axis counts as no location, so (0.0, 12.5) gives false.
     */
    val hasLocation: Boolean
        get() = latitude != 0.0 && longitude != 0.0

    /**
     * Strictly more than 10 ratings is required: 10 gives false and 11 gives true.
     */
    val hasManyRatings: Boolean
        get() = ratingCount > 10
}
