// Stand-in for the Parse SDK's FCM module (com.parse:parse-fcm, not served): hands this device's
// push token to its _Installation row (the Parse REST fields deviceToken and pushType), saved once
// the server answers.
package com.parse.fcm

import com.parse.ParseInstallation

object ParseFCM {
    @JvmStatic
    fun register(token: String) {
        val installation = ParseInstallation.getCurrentInstallation()
        installation.put("deviceToken", token)
        installation.put("pushType", "gcm")
        installation.saveEventually()
    }
}
