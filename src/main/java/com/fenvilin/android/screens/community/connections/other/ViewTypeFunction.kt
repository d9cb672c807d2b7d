/*
 * Switches tabs by storing the new ViewType and publishing the state. The stored type also picks
 * the Mixpanel source and whether the remove sheet offers block.
 */
package com.fenvilin.android.screens.community.connections.other


internal class ViewTypeFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (CommunityOtherConnectionsScreenState.ViewType) -> Unit {

    override fun invoke(viewType: CommunityOtherConnectionsScreenState.ViewType) {
        val receiver = this.receiver as CommunityOtherConnectionsViewModel
        receiver.viewType = viewType
        receiver.updateState()
    }
 }
