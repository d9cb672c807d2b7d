/*
 * Reads the remote Parse config with ParseConfig.get(). It turns the config either into a yes/no
 * verdict on a watch update or into a BannerInfo wrapped in ParseCloudResponse.
 */
package com.fenvilin.android.data.parse.config

import com.parse.ParseConfig
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.parse.util.toBannerInfo
import qc.BannerInfo

class ParseConfigHandlerImpl() : ParseConfigHandler {

    /**
     * Any fetch failure, a missing key and an equal or lower version all give false. For example,
     * a recommended version of 12 gives true when currentVersion is 11 and false when it is 12.
     */
    override suspend fun isGarminWatchUpdateAvailable(currentVersion: Int): Boolean {
        val response: ParseCloudResponse<ParseConfig> = try {
            ParseCloudResponse.Success(ParseConfig.get())
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
        return if (response is ParseCloudResponse.Success) {
            val recommendedVersion = response.data.getNumber("garminRecommendedVersion")
            recommendedVersion?.toInt()?.let {
                it > currentVersion
            } ?: false
        } else {
            false
        }
    }

    /**
     * Fetch and conversion failures are both returned as Error. A missing image URL inside
     * toBannerInfo is one such conversion failure.
     */
    override fun getAppConfig(): ParseCloudResponse<BannerInfo> {
        return try {
            val config = ParseConfig.get()
            val bannerInfo = config.toBannerInfo()
            ParseCloudResponse.Success(bannerInfo)
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
    }

}
