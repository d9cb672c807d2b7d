package support

/** Registers the signed-in user with Intercom; IntercomManagerImpl implements it. */
interface IntercomManager {
    suspend fun setUser()
}
