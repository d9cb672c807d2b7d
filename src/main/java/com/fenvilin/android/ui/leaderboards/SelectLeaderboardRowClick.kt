package com.fenvilin.android.ui.leaderboards

import com.fenvilin.android.data.leaderboard.PlayerRecordType
import kotlin.jvm.internal.Lambda
import leaderboard.LeaderboardRowItem

// Click handler: passes the row's record type and value to onRecordClick.
internal class SelectLeaderboardRowClick(private val onRecordClick: Function2<PlayerRecordType, Any?, Unit>, private val row: LeaderboardRowItem) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Type and value are read from the captured row each time the click fires, not when the
        // handler is built.
        onRecordClick.invoke(this.row.recordType, this.row.value)
    }
}
