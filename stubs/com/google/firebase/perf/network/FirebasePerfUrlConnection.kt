// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (firebase-perf, not served):
// opens the URL's stream as it is, without recording the request's timing.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
