package app.date

import android.content.Context
import com.google.android.gms.time.TrustedTime
import com.google.android.gms.time.TrustedTimeClient

/**
 * Holds Google's TrustedTime client once it has been created; until then, or when the service is
 * unavailable, trustedTimeClient stays null.
 */
class TrustedTimeHandler(private val context: Context) : TrustedTimeSource {
    var trustedTimeClient: TrustedTimeClient? = null

    fun initializeTrustedTimeClient() {
        TrustedTime.createClient(context).addOnSuccessListener { trustedTimeClient = it }
    }
}
