/*
 * Records one throw's distance, start and end points and landing zone, and turns the zone into a
 * range of possible distances to the basket. minDistanceToBasket gives the lower bound and
 * getMaxDistanceToBasket gives the upper bound. Zones are parsed from their string names, and a
 * helper builds an ordered list of zones.
 */
package com.fenvilin.udiscwearlibrary

data class ScorecardHoleThrow(
    var distance: Double = 0.0,
    var startLatLng: LatLng? = null,
    var endLatLng: LatLng? = null,
    var landingZone: LandingZone? = null,
) {
    data class LatLng(val latitude: Double, val longitude: Double)

    /**
     * Lower bound uses the same values as the thresholds: circle 2 starts at 10, and anything
     * outside both circles, including a null zone, starts at 20.
     */
    val minDistanceToBasket: Double
        get() {
            return when (landingZone) {
                LandingZone.CIRCLE_1, LandingZone.OB, LandingZone.BASKET -> 0.0
                LandingZone.CIRCLE_2 -> 10.0
                else -> 20.0
            }
        }

    companion object {
        const val DEFAULT_CIRCLE_1_THRESHOLD = 10.0
        const val DEFAULT_CIRCLE_2_THRESHOLD = 20.0
    }

    // Outside the circles the hole distance is the upper bound, falling back to 100 m when unknown
    fun getMaxDistanceToBasket(holeDistance: Double): Double {
        // Example: CIRCLE_1 returns 10.0, while FAIRWAY returns 85.0 for a holeDistance of 85.0
        // and 100.0 for a holeDistance of 0.0.
        return when (landingZone) {
            LandingZone.CIRCLE_1 -> DEFAULT_CIRCLE_1_THRESHOLD
            LandingZone.CIRCLE_2 -> DEFAULT_CIRCLE_2_THRESHOLD
            else -> {
                if (holeDistance > 0.0) {
                    holeDistance
                } else {
                    100.0
                }
            }
        }
    }

    enum class LandingZone(val parseName: String) {
        UNKNOWN("unknown"),
        TEE_PAD("teePad"),
        CIRCLE_1("circle1"),
        CIRCLE_2("circle2"),
        FAIRWAY("center"),
        OFF_FAIRWAY("offFairway"),
        OB("ob"),
        BASKET("basket");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Circle1" or any unknown name maps to
             * UNKNOWN instead of throwing.
             */
            fun from(parseName: String): LandingZone {
                val landingZone = entries.find { it.parseName == parseName }
                return landingZone ?: UNKNOWN
            }

            fun getFullStatsDialogOrdering(
                showBasket: Boolean,
                showOb: Boolean,
                showTeepad: Boolean,
            ): List<LandingZone> {
                // The four core zones always appear in this order, and UNKNOWN is never included;
                // with all flags true the list is BASKET, CIRCLE_1, CIRCLE_2, FAIRWAY,
                // OFF_FAIRWAY, OB, TEE_PAD.
                return buildList {
                    if (showBasket) {
                        add(BASKET)
                    }
                    addAll(arrayOf(CIRCLE_1, CIRCLE_2, FAIRWAY, OFF_FAIRWAY))
                    if (showOb) {
                        add(OB)
                    }
                    if (showTeepad) {
                        add(TEE_PAD)
                    }
                }
            }
        }
    }
}
