/*
 * Checks the community wire models against a Json built like the app client's. One test decodes a
 * connections page from its snake_case keys into typed enums and relations. The other encodes a
 * post report and looks for the reasons' wire names.
 */
package com.fenvilin.android.networking

import app.community.CommunityConnectionsResponse
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.account.CommunityProfileVisibility
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import feed.ReportPostRequest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The community models as the API clients read and write them (CommunityApiImpl itself is still out of the build).
class CommunityModelsTest {
    // The same settings as KtorClientConfigurer's content negotiation.
    private val json = Json { isLenient = true; ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = false; coerceInputValues = true }

    @Test
    fun aConnectionsPageIsReadByItsWireNames() {
        // The page holds nulls for both images and for one changed_at, so decoding must accept
        // them; total_count becomes totalCount and data becomes connections.
        val page = json.decodeFromString<CommunityConnectionsResponse>(
            """{"data":[{"id":"u1","username":"ann","name":"Ann","profile_image":null,"profile_image_thumbnail":null,
               "community_status":"opted-in","profile_visibility":"private",
               "relation_from_self":{"status":"following","changed_at":"2024-01-01T00:00:00.000Z"},
               "relation_to_self":{"status":"none","changed_at":null}}],"total_count":7}"""
        )
        assertEquals(7, page.totalCount)
        val ann = page.connections.single()
        // getAtUsername puts @ before the username, so ann gives @ann.
        assertEquals("@ann", ann.getAtUsername())
        assertEquals(CommunityAccessFlag.OPTED_IN, ann.communityStatus)
        assertEquals(CommunityProfileVisibility.PRIVATE, ann.profileVisibility)
        assertEquals(CommunityRelation.FOLLOWING, ann.relationFromSelf.relation)
        assertEquals(CommunityRelation.NONE, ann.relationToSelf.relation)
    }

    @Test
    fun aPostReportSendsItsReasonsByWireName() {
        val body = json.encodeToString(ReportPostRequest.serializer(),
            ReportPostRequest(setOf(ReportPostRequest.Reason.PRIVACY_ISSUE, ReportPostRequest.Reason.INAPPROPRIATE_IMAGES), "why"))
        // Checked by substring so the order of the set in the output does not matter; body is the
        // failure message, so a miss prints the whole JSON. PRIVACY_ISSUE goes out as
        // privacy-concerns and INAPPROPRIATE_IMAGES as inappropriate-image.
        assertTrue(body, body.contains("\"reason\"") && body.contains("\"privacy-concerns\"") && body.contains("\"inappropriate-image\""))
    }
}
