package billing

/** The app's billing service; BillingManager2 implements it over Google Play's billing client. */
interface BillingManager {
    fun connect()
}
