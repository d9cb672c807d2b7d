/*
 * Models a place with text fields and optional geometry, and works out one map point for it.
 * Coordinates and bounding-box corners are decimal strings stored longitude first. getCenter uses
 * the coordinates when present and otherwise the great-circle midpoint of the box corners.
 * Serialization runs through PlaceSerializer, which takes the list and enum serializers from
 * TypeSerializerProvider by element index.
 */
package app.places

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.networking.api.places.models.PlaceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Property order must match element indices 0 to 6 in PlaceSerializer's descriptor and in
 * TypeSerializerProvider's array.
 */
@Serializable(with = PlaceSerializer::class)
public data class Place(
    public val id: String,
    public val name: String,
    public val locationText: String,
    public val coordinates: List<String>?,
    public val countryCode: String,
    public val placeType: PlaceType,
    public val boundingBox: List<List<String>>?
) {
    // Sample place with fixed details and the given geometry
    public constructor(coordinates: List<String>?, boundingBox: List<List<String>>?) : this(
        "id",
        "Buffalo",
        "Buffalo, NY",
        coordinates,
        "US",
        PlaceType.CITY,
        boundingBox
    )

    public fun getCenter(): LatLng? {
        val coordinates1: List<String>? = this.coordinates
        if (coordinates1 != null) {
            // Index 1 is latitude, so ["-78.88", "42.89"] gives LatLng(42.89, -78.88); the box is
            // [southwest, northeast], with each corner in the same order.
            val lat: String = coordinates1[1]
            val lon: String = coordinates1[0]
            return LatLng(lat.toDouble(), lon.toDouble())
        }
        val boundingBox1: List<List<String>>? = this.boundingBox
        if (boundingBox1 != null) {
            val southwest: List<String> = boundingBox1[0]
            val northeast: List<String> = boundingBox1[1]
            val sw = LatLng(southwest[1].toDouble(), southwest[0].toDouble())
            val ne = LatLng(northeast[1].toDouble(), northeast[0].toDouble())

            // Midpoint on the great circle between the two corners
            val fromLat: Double = Math.toRadians(sw.latitude)
            val fromLng: Double = Math.toRadians(sw.longitude)
            val toLat: Double = Math.toRadians(ne.latitude)
            val toLng: Double = Math.toRadians(ne.longitude)
            val cosFromLat: Double = Math.cos(fromLat)
            val cosToLat: Double = Math.cos(toLat)
            val sinHalfDLat: Double = Math.sin((fromLat - toLat) * 0.5)
            val sinHalfDLng: Double = Math.sin((fromLng - toLng) * 0.5)
            // This is the haversine central angle; for corners (0, 0) and (0, 10) it is 10 degrees
            // in radians.
            val angle: Double = Math.asin(
                Math.sqrt(Math.cos(toLat) * (Math.cos(fromLat) * (sinHalfDLng * sinHalfDLng)) + sinHalfDLat * sinHalfDLat)
            ) * 2.0
            val sinAngle: Double = Math.sin(angle)
            // Corners that coincide or lie opposite each other make sinAngle about zero, so the
            // plain average of the corners is used instead of dividing by it.
            if (sinAngle < 1e-06) {
                return LatLng(
                    (ne.latitude - sw.latitude) * 0.5 + sw.latitude,
                    (ne.longitude - sw.longitude) * 0.5 + sw.longitude
                )
            }
            // At the halfway point both weights are sin(angle/2)/sin(angle), about 0.502 for 10
            // degrees, which gives x, y, z near (0.996, 0.087, 0) and the centre (0, 5).
            val halfAngle: Double = 0.5 * angle
            val fromWeight: Double = Math.sin(halfAngle) / sinAngle
            val toWeight: Double = Math.sin(halfAngle) / sinAngle
            val fromScale: Double = cosFromLat * fromWeight
            val toScale: Double = cosToLat * toWeight
            val x: Double = Math.cos(toLng) * toScale + Math.cos(fromLng) * fromScale
            val y: Double = Math.sin(toLng) * toScale + Math.sin(fromLng) * fromScale
            val z: Double = Math.sin(toLat) * toWeight + Math.sin(fromLat) * fromWeight
            val midLat: Double = Math.atan2(z, Math.sqrt(y * y + x * x))
            val midLng: Double = Math.atan2(y, x)
            return LatLng(Math.toDegrees(midLat), Math.toDegrees(midLng))
        }
        return null
    }

    /**
     * Slots follow element index; the String slots are null because PlaceSerializer encodes those
     * elements directly.
     */
    public object TypeSerializerProvider {
        public val serializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            null,
            null,
            null,
            ListSerializer(String.serializer()),
            null,
            PlaceType.serializer(),
            ListSerializer(ListSerializer(String.serializer()))
        )
    }
}
