// Stand-in for the Talsano survey SDK's entry object (not served by any registry): keeps the user
// traits the app sets, in memory, until reset. No survey is fetched or shown.
package com.talsano.surveys

import networking.params.KeyValuePair

object Talsano {
    private val userTraits = LinkedHashMap<String, String?>()

    fun setUserTrait(trait: KeyValuePair) {
        synchronized(userTraits) { userTraits[trait.key] = trait.value }
    }

    /** Surveys are triggered by events in the SDK; no survey is shown here, so the event is dropped. */
    fun invokeEvent(event: String) {
    }

    /** Surveys can target the screen the user enters; no survey is shown here, so the screen is dropped. */
    fun enterScreen(screenName: String) {
    }

    fun reset() {
        synchronized(userTraits) { userTraits.clear() }
    }
}
