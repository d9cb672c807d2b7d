package com.fenvilin.android.screens.leaderboard.select

/** What the select-leaderboard screen asks its host to do. */
abstract class SelectLeaderboardEvent
