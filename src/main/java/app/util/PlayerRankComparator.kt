package app.util

import com.fenvilin.android.data.player.Player

/**
 * The select-player rows' last ordering; [kind] is the only one its caller names (9): the account's own
 * player ([Player.isMain]) first, everyone else tied, so the stable sort keeps their order.
 */
class PlayerRankComparator(private val kind: Int) : Comparator<Player> {
    override fun compare(p0: Player, p1: Player): Int = compareValues(!p0.isMain, !p1.isMain)
}
