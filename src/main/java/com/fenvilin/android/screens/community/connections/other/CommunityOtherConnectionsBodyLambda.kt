/*
 * Supplies the body of the other-connections screen as a three-argument function. It casts its
 * arguments to an OtherConnectionsState, a composer and an integer flag word, and turns eleven
 * view model method names into function references. It then hands those references, with the
 * following and followers paging items it was built with, to
 * ScreenContent.otherConnectionsContent. CommunityOtherConnectionsContentLambda builds a new
 * instance on each pass of its main branch, so the paging items and the view model stay fixed for
 * the life of an instance. The eleven reference blocks share one shape and differ only in their
 * integer key, target name, descriptor and arity.
 */
package com.fenvilin.android.screens.community.connections.other

import androidx.compose.runtime.d_2
import b0.G_2
import b0.h_2
import com.fenvilin.android.networking.api.feed.models.community.CommunityConnection
import connectionscontent.ScreenContent
import kotlin.reflect.KFunction
import otherconnections.OtherConnectionsState

/**
 * Both paging item sets have the same type, so swapping them in this constructor still compiles
 * but puts each list under the other tab. The caller passes following first, matching the order
 * declared here.
 */
class CommunityOtherConnectionsBodyLambda(
    val followingPagingItems: x3.b_2<CommunityConnection>,
    val followersPagingItems: x3.b_2<CommunityConnection>,
    val viewModel: CommunityOtherConnectionsViewModel
) : (Any?, Any?, Any?) -> Any {
    /**
     * p1, p2 and p3 must be an OtherConnectionsState, an h_2 that is also a d_2, and a Number. Any
     * other argument makes the matching cast throw ClassCastException before anything is built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = p1 as OtherConnectionsState
        val composer = p2 as h_2
        // changed is used only in the last argument of the content call. changed and 0xE keeps
        // bits 1 to 3, and or 0x240 sets bits 6 and 9. For example, 0x13 and 0xE gives 0x2, and
        // 0x2 or 0x240 gives 0x242.
        val changed = (p3 as Number).toInt()

        // Each view model callback is remembered as a function reference until the view model changes
        val composerImpl = composer as d_2
        composerImpl.Y(-512120196)
        val tabClickedChanged = composerImpl.i(viewModel)
        var tabClickedValue = composerImpl.L()
        // One sentinel is read once here and compared by identity (===) in all eleven blocks. A
        // reference already held is reused unless i(viewModel) returns true.
        val empty: G_2 = b0.g_2.a
        if (tabClickedChanged || tabClickedValue === empty) {
            // The first constructor argument is the arity of the target. It is 1 here because the
            // descriptor lists one ViewType parameter, and it is 0 for the no-argument targets
            // such as onPullToRefresh()V.
            tabClickedValue = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$1$1`(
                1,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onTabClicked",
                "onTabClicked(Lcom/fenvilin/android/screens/community/connections/other/CommunityOtherConnectionsScreenState\$ViewType;)V",
                0
            )
            composerImpl.j0(tabClickedValue)
        }
        val tabClickedFunction = tabClickedValue as KFunction<*>
        composerImpl.p(false)
        // Generics are erased, so this cast to (ViewType) -> Unit checks only the function
        // interface, not the ViewType parameter type.
        val onTabClicked = tabClickedFunction as (CommunityOtherConnectionsScreenState.ViewType) -> Unit

        composerImpl.Y(-512118173)
        val connectionClickedChanged = composerImpl.i(viewModel)
        var connectionClickedValue = composerImpl.L()
        if (connectionClickedChanged || connectionClickedValue === empty) {
            // Arity 1 matches the single String parameter in the descriptor. Storing the new
            // reference in a local first and then assigning it has the same effect as the direct
            // assignment in the tab block.
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$2$1`(
                1,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onConnectionClicked",
                "onConnectionClicked(Ljava/lang/String;)V",
                0
            )
            composerImpl.j0(reference)
            connectionClickedValue = reference
        }
        val connectionClickedFunction = connectionClickedValue as KFunction<*>
        composerImpl.p(false)
        val onConnectionClicked = connectionClickedFunction as (String) -> Unit

        composerImpl.Y(-512115867)
        val followButtonChanged = composerImpl.i(viewModel)
        var followButtonValue = composerImpl.L()
        if (followButtonChanged || followButtonValue === empty) {
            // The descriptor's parameter type is the same CommunityConnection imported here for
            // the paging items, so a tapped list item can be passed on unchanged.
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$3$1`(
                1,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onFollowButtonClicked",
                "onFollowButtonClicked(Lcom/fenvilin/android/networking/api/feed/models/community/CommunityConnection;)V",
                0
            )
            composerImpl.j0(reference)
            followButtonValue = reference
        }
        val followButtonFunction = followButtonValue as KFunction<*>
        composerImpl.p(false)
        val onFollowButtonClicked = followButtonFunction as (CommunityConnection) -> Unit

        composerImpl.Y(-512113400)
        val unfollowSheetChanged = composerImpl.i(viewModel)
        var unfollowSheetValue = composerImpl.L()
        if (unfollowSheetChanged || unfollowSheetValue === empty) {
            // Arity 0 matches onUnfollowSheetDismissed()V, which lists no parameters, so the
            // result is cast to () -> Unit further down.
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$4$1`(
                0,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onUnfollowSheetDismissed",
                "onUnfollowSheetDismissed()V",
                0
            )
            composerImpl.j0(reference)
            unfollowSheetValue = reference
        }
        val unfollowSheetFunction = unfollowSheetValue as KFunction<*>
        composerImpl.p(false)
        val onUnfollowSheetDismissed = unfollowSheetFunction as () -> Unit

        composerImpl.Y(-512111071)
        val unfollowChanged = composerImpl.i(viewModel)
        var unfollowValue = composerImpl.L()
        if (unfollowChanged || unfollowValue === empty) {
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$5$1`(
                0,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onUnfollowClicked",
                "onUnfollowClicked()V",
                0
            )
            composerImpl.j0(reference)
            unfollowValue = reference
        }
        val unfollowFunction = unfollowValue as KFunction<*>
        composerImpl.p(false)
        val onUnfollowClicked = unfollowFunction as () -> Unit

        composerImpl.Y(-512108596)
        val cancelRequestChanged = composerImpl.i(viewModel)
        var cancelRequestValue = composerImpl.L()
        if (cancelRequestChanged || cancelRequestValue === empty) {
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$6$1`(
                0,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onCancelFollowRequestClicked",
                "onCancelFollowRequestClicked()V",
                0
            )
            composerImpl.j0(reference)
            cancelRequestValue = reference
        }
        val cancelRequestFunction = cancelRequestValue as KFunction<*>
        composerImpl.p(false)
        val onCancelFollowRequestClicked = cancelRequestFunction as () -> Unit

        composerImpl.Y(-512106242)
        val blockChanged = composerImpl.i(viewModel)
        var blockValue = composerImpl.L()
        if (blockChanged || blockValue === empty) {
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$7$1`(
                0,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onBlockClicked",
                "onBlockClicked()V",
                0
            )
            composerImpl.j0(reference)
            blockValue = reference
        }
        val blockFunction = blockValue as KFunction<*>
        composerImpl.p(false)
        val onBlockClicked = blockFunction as () -> Unit

        composerImpl.Y(-512104025)
        val connectionMenuChanged = composerImpl.i(viewModel)
        var connectionMenuValue = composerImpl.L()
        if (connectionMenuChanged || connectionMenuValue === empty) {
            // onConnectionMenuClicked and onFollowButtonClicked are the only two callbacks typed
            // (CommunityConnection) -> Unit. Trading their places in the content call would
            // compile.
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$8$1`(
                1,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onConnectionMenuClicked",
                "onConnectionMenuClicked(Lcom/fenvilin/android/networking/api/feed/models/community/CommunityConnection;)V",
                0
            )
            composerImpl.j0(reference)
            connectionMenuValue = reference
        }
        val connectionMenuFunction = connectionMenuValue as KFunction<*>
        composerImpl.p(false)
        val onConnectionMenuClicked = connectionMenuFunction as (CommunityConnection) -> Unit

        composerImpl.Y(-512101463)
        val removeConnectionChanged = composerImpl.i(viewModel)
        var removeConnectionValue = composerImpl.L()
        if (removeConnectionChanged || removeConnectionValue === empty) {
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$9$1`(
                0,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onRemoveConnectionClicked",
                "onRemoveConnectionClicked()V",
                0
            )
            composerImpl.j0(reference)
            removeConnectionValue = reference
        }
        val removeConnectionFunction = removeConnectionValue as KFunction<*>
        composerImpl.p(false)
        val onRemoveConnectionClicked = removeConnectionFunction as () -> Unit

        composerImpl.Y(-512098608)
        val removeSheetChanged = composerImpl.i(viewModel)
        var removeSheetValue = composerImpl.L()
        if (removeSheetChanged || removeSheetValue === empty) {
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$10$1`(
                0,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onRemoveConnectionSheetDismissed",
                "onRemoveConnectionSheetDismissed()V",
                0
            )
            composerImpl.j0(reference)
            removeSheetValue = reference
        }
        val removeSheetFunction = removeSheetValue as KFunction<*>
        composerImpl.p(false)
        val onRemoveConnectionSheetDismissed = removeSheetFunction as () -> Unit

        composerImpl.Y(-512096097)
        val pullToRefreshChanged = composerImpl.i(viewModel)
        var pullToRefreshValue = composerImpl.L()
        if (pullToRefreshChanged || pullToRefreshValue === empty) {
            val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$4$11$1`(
                0,
                viewModel,
                CommunityOtherConnectionsViewModel::class.java,
                "onPullToRefresh",
                "onPullToRefresh()V",
                0
            )
            composerImpl.j0(reference)
            pullToRefreshValue = reference
        }
        val pullToRefreshFunction = pullToRefreshValue as KFunction<*>
        composerImpl.p(false)
        val onPullToRefresh = pullToRefreshFunction as () -> Unit

        // Every callback is passed by position, and seven of them share the type () -> Unit.
        // Reordering them still compiles but binds a control to the wrong view model action, so
        // the order must follow otherConnectionsContent's parameter list. The trailing null fills
        // the parameter after onPullToRefresh.
        ScreenContent.otherConnectionsContent(
            state,
            followingPagingItems,
            followersPagingItems,
            onTabClicked,
            onConnectionClicked,
            onFollowButtonClicked,
            onUnfollowSheetDismissed,
            onUnfollowClicked,
            onCancelFollowRequestClicked,
            onBlockClicked,
            onConnectionMenuClicked,
            onRemoveConnectionClicked,
            onRemoveConnectionSheetDismissed,
            onPullToRefresh,
            null,
            composerImpl,
            (changed and 0xE or 0x240)
        )
        // Unit is returned only to satisfy the declared Any result, and callers get no value from
        // it.
        return Unit
    }
}
