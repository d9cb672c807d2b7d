// Stand-in for Google Play services' TrustedTime client (com.google.android.gms.time.TrustedTimeClient): see TrustedTime.kt.
package com.google.android.gms.time

import java.time.Instant

interface TrustedTimeClient {
    /** The verified current instant, or null while the client has no trusted time signal. */
    fun computeCurrentInstant(): Instant?
}
