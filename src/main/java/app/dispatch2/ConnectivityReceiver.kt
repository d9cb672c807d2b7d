package app.dispatch2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.fenvilin.android.activities.main.MainActivity
import timber.log.Timber

/** MainActivity's connectivity receiver (kind 6 of the merged [MultiplexReceiver]); [target] is the activity it reports to. */
class ConnectivityReceiver(val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val mainActivity = target as MainActivity
        context?.let { c ->
            val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // The isFirstLaunch flag makes reports edge-triggered: a connect is reported
            // only while it is true, and a loss only while it is false. For example, the
            // sequence connected, connected, lost gives two calls, true then false.
            if (activeNetwork != null) {
                if (MainActivity.isFirstLaunch) {
                    // wasLaunched is set before the call and passed to it, so it carries
                    // the connected state.
                    MainActivity.wasLaunched = true
                    Timber.v("***INTERNET CONNECTED!***")
                    mainActivity.onNetworkStateChanged(
                        MainActivity.wasLaunched
                    )
                    MainActivity.isFirstLaunch = false
                }
            } else if (!MainActivity.isFirstLaunch) {
                MainActivity.wasLaunched = false
                Timber.v("***CONNECTION LOST - check internet connection...***")
                mainActivity.onNetworkStateChanged(
                    MainActivity.wasLaunched
                )
                MainActivity.isFirstLaunch = true
            }
        }
    }
}
