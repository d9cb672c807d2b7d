// Stand-in for the Parse Android SDK's ParseInstallation: this device's row of _Installation,
// keyed by an installation id made once per process and sent as X-Parse-Installation-Id.
package com.parse

import java.util.UUID

class ParseInstallation : ParseObject("_Installation") {
    companion object {
        @JvmStatic
        val installationId: String = UUID.randomUUID().toString()

        private val current by lazy {
            ParseInstallation().apply {
                put("installationId", installationId)
                put("deviceType", "android")
            }
        }

        @JvmStatic
        fun getCurrentInstallation(): ParseInstallation = current
    }
}
