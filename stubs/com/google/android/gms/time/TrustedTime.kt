// Stand-in for Google Play services' TrustedTime API (com.google.android.gms:play-services-time, served only by
// Google's own repository). The verified network clock is a device service that this machine does not have: creating
// a client always fails, so no caller ever gets a trusted instant and no date check can be passed. Called members only.
package com.google.android.gms.time

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TrustedTime {
    @JvmStatic
    fun createClient(context: Context): Task<TrustedTimeClient> =
        Tasks.forException(IllegalStateException("TrustedTime service is not available"))
}
