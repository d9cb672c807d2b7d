package com.fenvilin.android.data.parse.base

/**
 * Parameters sent to a Parse cloud function
 */
interface ParseCloudRequest {

    companion object {
        /**
         * This is the request key for a version number. The longest-throws leaderboard sends 2
         * under it.
         */
        const val VERSION_KEY = "version"
    }
}
