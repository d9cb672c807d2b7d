/*
 * Describes one hole's index, name and par, with optional target coordinates and distance.
 */
package com.fenvilin.udiscwearlibrary

class Hole(
    val holeIndex: Int = 0,
    val name: String = "",
    val par: Int = 0,
    val targetLatitude: Double? = null,
    val targetLongitude: Double? = null,
    val distanceInMeters: Double? = null,
)
