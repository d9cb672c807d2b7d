/*
 * Factory that returns a new, default GoogleMapOptions on every call.
 */
package com.fenvilin.android.ui.maps

import com.google.android.gms.maps.GoogleMapOptions

private object FenviLinMapOptions : () -> GoogleMapOptions {
    override fun invoke(): GoogleMapOptions {
        return GoogleMapOptions()
    }
}
