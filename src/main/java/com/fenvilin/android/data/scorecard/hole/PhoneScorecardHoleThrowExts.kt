/*
 * Provides extension helpers for throw records and their landing zones. Two helpers rebuild the
 * optional start and end coordinates as map LatLng values, and updateDistance uses them to set the
 * throw's distance. The LandingZone helpers map each zone to a marker painter, a label string or a
 * drawable resource id.
 */
package com.fenvilin.android.data.scorecard.hole

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.utils.ext.drawableToPainter
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow.LandingZone
import com.google.maps.android.SphericalUtil.computeDistanceBetween
import com.google.android.material.resources.MaterialAttributes

/**
 * Returns null unless endLatLng and both its coordinates are present; otherwise builds a new
 * LatLng from them.
 */
fun ScorecardHoleThrow.endLocation(): LatLng? {
    val latitude = endLatLng?.latitude
    val longitude = endLatLng?.longitude
    return if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
}

/**
 * Only BASKET uses highlighted and a resolved theme attribute, and the attribute only when not
 * compact; resolveOrThrow throws if the theme lacks it. Sizes are 25 or 40 for the basket and 20
 * or 35 for the other zones.
 */
fun LandingZone.markerIcon(context: Context, compact: Boolean, highlighted: Boolean) =
    when (this) {
        LandingZone.BASKET -> context.drawableToPainter(
            if (highlighted) 2131231005 else 2131231003,
            if (compact) 25 else 40,
            if (!compact) MaterialAttributes.resolveOrThrow(context, 2130968910, "") else null
        )

        else -> {
            // TEE_PAD and UNKNOWN map to null here, so the !! below throws for them; callers may
            // only pass the five listed zones.
            val iconRes = when (this) {
                LandingZone.CIRCLE_1    -> 2131231015
                LandingZone.CIRCLE_2    -> 2131231017
                LandingZone.FAIRWAY     -> 2131231113
                LandingZone.OFF_FAIRWAY -> 2131231213
                LandingZone.OB          -> 2131231211
                else                    -> null
            }
            context.drawableToPainter(iconRes!!, if (compact) 20 else 35)
        }
    }

/**
 * Only the two circle zones have an alternate text, and UNKNOWN falls to the else and returns the
 * raw enum name.
 */
fun LandingZone.landingZoneLabel(context: Context, useAlternateText: Boolean): String =
    when (this) {
        LandingZone.CIRCLE_1 -> if (useAlternateText) {
            context.getString(2131888655)
        } else {
            context.getString(2131888449)
        }

        LandingZone.CIRCLE_2    -> if (useAlternateText) context.getString(2131888662) else context.getString(2131888450)
        LandingZone.FAIRWAY     -> context.getString(2131888686)
        LandingZone.OFF_FAIRWAY -> context.getString(2131888537)
        LandingZone.OB          -> context.getString(2131888536)
        LandingZone.BASKET      -> context.getString(2131888443)
        LandingZone.TEE_PAD     -> context.getString(2131886752)
        else                    -> name
    }

/**
 * The when has no else, so adding a LandingZone constant fails to compile until it is mapped;
 * UNKNOWN returns -1 rather than a resource id.
 */
fun LandingZone.iconResource(): Int =
    when (this) {
        LandingZone.CIRCLE_1    -> 2131231014
        LandingZone.CIRCLE_2    -> 2131231016
        LandingZone.FAIRWAY     -> 2131231112
        LandingZone.OFF_FAIRWAY -> 2131231212
        LandingZone.OB          -> 2131231105
        LandingZone.BASKET      -> 2131231003
        LandingZone.TEE_PAD     -> 2131231293
        LandingZone.UNKNOWN     -> -1
    }

fun ScorecardHoleThrow.startLocation(): LatLng? {
    val latitude = startLatLng?.latitude
    val longitude = startLatLng?.longitude
    return if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
}

/**
 * Sets distance to SphericalUtil's distance in metres when both points exist and resets it to 0.0
 * otherwise, so an old value never survives a missing point.
 */
fun ScorecardHoleThrow.updateDistance() {
    if (startLatLng != null && endLatLng != null) {
        val start = startLocation()!!
        val end = endLocation()!!
        distance = computeDistanceBetween(start, end)
        return
    }
    distance = 0.0
}
