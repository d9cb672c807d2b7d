package tizen

import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.wearables.tizen.TizenConsumerService
import com.samsung.android.sdk.accessory.SAAgentV2
import timber.log.Timber

/**
 * Receives the Tizen agent, keeps it on the application with the managers it reports to, and
 * starts looking for the watch app.
 */
class TizenAgentListener(private val application: FenviLinApplication) : SAAgentV2.RequestAgentCallback {
    override fun onAgentAvailable(agent: SAAgentV2) {
        val service = agent as TizenConsumerService
        service.watchScorecardManager = application.watchScorecardManager
        service.dataStoreRepository = application.dataStoreRepository
        application.tizenConsumerService = service
        service.findPeers()
    }

    override fun onError(errorCode: Int, message: String) {
        Timber.e("Tizen agent unavailable ($errorCode): $message")
    }
}
