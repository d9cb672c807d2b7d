/*
 * Decodes one page of community notifications and checks three things: entries are told apart by
 * notification_type, a type the models lack becomes Unknown but keeps its id, and the page-level
 * counts come through.
 */
package app.community

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CommunityNotificationsDecodingTest {

    /**
     * ignoreUnknownKeys skips keys the models do not declare. coerceInputValues turns a null given
     * for a non-null field that has a default into that default. explicitNulls = false lets absent
     * keys decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true }

    @Test
    fun eachNotificationDecodesAsItsTypeAndAnUnknownTypeStillDecodes() {
        val page = json.decodeFromString(
            CommunityNotifications.serializer(),
            """{"data":[
              {"notification_type":"new-follower","id":"n1","is_read":false,"is_seen":true,"created_at":"2026-01-01T00:00:00Z",
               "updated_at":"2026-01-01T00:00:00Z","total_count":1,"other_count":0,
               "featured_actors":[{"actor_type":"user","display_name":"Ann","avatar_url":null,"user_id":"u1","username":"ann"}]},
              {"notification_type":"something-new","id":"n2","is_read":true,"is_seen":true,"created_at":"x","updated_at":"y"}],
             "unread_count":1,"unseen_count":0,"paging_token":null}""",
        )
        val follower = page.communityNotificationsData[0] as NewFollowerData
        assertEquals("ann", (follower.featuredActors.single() as CommunityNotificationsActorUser).username)
        assertTrue(page.communityNotificationsData[1] is Unknown)
        assertEquals(listOf("n1", "n2"), page.communityNotificationsData.map { it.id })
        assertEquals(1, page.unreadCount)
    }
}
