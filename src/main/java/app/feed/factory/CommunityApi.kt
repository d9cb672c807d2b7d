/*
 * Every community call is a suspend function returning ApiResult, which holds either a success
 * value or an error. Most errors are typed ApiError, but some calls fail with Throwable or
 * UploadFailure, so callers need a separate branch for each error type. Connection lists page by
 * page number and size, while feeds, likes and notifications page by a token string.
 */
package app.feed.factory

import app.community.CommunityConnectionsResponse
import app.community.CommunityFeedPage
import app.community.CommunityProfile
import app.network.ApiError
import app.network.ApiResult
import app.network.UploadFailure
import com.fenvilin.android.networking.api.GenericResponse
import feed.HomeFeed
import app.community.CommunityNicedByPage
import app.community.CommunityNotifications
import app.community.CommunityNotificationsSummaryData
import app.community.CommunityPostDetails
import feed.ReportPostRequest
import feed.ReportProfileRequest

/** The community endpoints: profiles, follows, feeds, posts, notifications and reports. */
interface CommunityApi {
    suspend fun removeNicePost(postId: String): ApiResult<Unit, ApiError>

    suspend fun removeNotification(notificationId: String): ApiResult<Unit, ApiError>

    suspend fun removeSuggested(suggestedId: String): ApiResult<Unit, ApiError>

    /**
     * The report body is nullable, so a report can be sent without a request object.
     */
    suspend fun reportPost(postId: String, reportPostRequest: ReportPostRequest?): ApiResult<Unit, ApiError>

    suspend fun reportProfile(profileId: String, reportProfileRequest: ReportProfileRequest?): ApiResult<Unit, ApiError>

    suspend fun unblockProfile(profileId: String): ApiResult<Unit, ApiError>

    /**
     * Unfollowing takes a userId, while followProfile takes targetUserUuid; keep the two
     * identifiers distinct.
     */
    suspend fun unfollowProfile(userId: String): ApiResult<Unit, ApiError>

    suspend fun unhideMeFromPost(postId: String): ApiResult<Unit, ApiError>

    suspend fun unpost(postId: String): ApiResult<Unit, ApiError>

    suspend fun acceptFollowRequest(requestId: String): ApiResult<Unit, ApiError>

    suspend fun followProfile(targetUserUuid: String): ApiResult<Unit, ApiError>

    /**
     * Follow requests, followers and following page by page number and pageSize.
     */
    suspend fun getFollowRequests(page: Int, pageSize: Int): ApiResult<CommunityConnectionsResponse, ApiError>

    suspend fun getFollowers(page: Int, pageSize: Int): ApiResult<CommunityConnectionsResponse, ApiError>

    suspend fun getFollowing(page: Int, pageSize: Int): ApiResult<CommunityConnectionsResponse, ApiError>

    /**
     * sortSeed may be null; pagingToken is required even for the first page.
     */
    suspend fun getHomeFeed(pageSize: Int, pagingToken: String, sortSeed: String?): ApiResult<HomeFeed, ApiError>

    suspend fun getNicedBy(pageSize: Int, postId: String, pagingToken: String): ApiResult<CommunityNicedByPage, ApiError>

    suspend fun getNotifications(pageSize: Int, pagingToken: String): ApiResult<CommunityNotifications, ApiError>

    /**
     * The summary, profile and post-details calls wrap their data in GenericResponse.
     */
    suspend fun getNotificationsSummary(): ApiResult<GenericResponse<CommunityNotificationsSummaryData>, ApiError>

    /**
     * Other users' followers are looked up by userId, but getOtherFollowing uses username.
     */
    suspend fun getOtherFollowers(userId: String, page: Int, pageSize: Int): ApiResult<CommunityConnectionsResponse, ApiError>

    suspend fun getProfile(username: String): ApiResult<GenericResponse<CommunityProfile>, ApiError>

    suspend fun getOtherFollowing(username: String, page: Int, pageSize: Int): ApiResult<CommunityConnectionsResponse, ApiError>

    suspend fun getProfileFeed(pageSize: Int, username: String, pagingToken: String): ApiResult<CommunityFeedPage, ApiError>

    /**
     * This call and the next three report failures as Throwable rather than ApiError.
     */
    suspend fun getRoundDetails(postId: String): ApiResult<GenericResponse<CommunityPostDetails>, Throwable>

    suspend fun getSuggestedConnections(): ApiResult<CommunityConnectionsResponse, Throwable>

    suspend fun handleInviteOpened(): ApiResult<Unit, Throwable>

    suspend fun handleProfileLinkOpened(): ApiResult<Unit, Throwable>

    /**
     * This call and the next two report failures as UploadFailure.
     */
    suspend fun hideMeFromPost(postId: String): ApiResult<Unit, UploadFailure>

    suspend fun ignoreFollowRequest(requestId: String): ApiResult<Unit, UploadFailure>

    suspend fun markAllNotificationsAsRead(): ApiResult<Unit, UploadFailure>

    suspend fun markNotificationAsRead(id: String): ApiResult<Unit, ApiError>

    suspend fun nicePost(postId: String): ApiResult<Unit, ApiError>

    suspend fun removeFollower(followerId: String): ApiResult<Unit, ApiError>
}
