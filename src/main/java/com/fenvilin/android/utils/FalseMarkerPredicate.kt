/*
 * Marker predicate that answers false for whatever marker it receives.
 */
package com.fenvilin.android.utils

import com.google.android.gms.maps.model.Marker

object FalseMarkerPredicate: (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean = false
}
