package com.fenvilin.android.screens.community.connections.me

/** What the connections screen is asked to do once (its view model's action and event channels carry these). */
abstract class CommunityConnectionsScreenAction
