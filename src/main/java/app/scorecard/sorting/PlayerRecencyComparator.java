/*
 * Orders Player objects from most to least by per-player stats in a shared map keyed by player id.
 * A sortKey of 0 ranks by play count, and any other value ranks by most recent play date. A player
 * with no map entry counts as 0 plays or as having no date.
 */
package app.scorecard.sorting;

import com.fenvilin.android.data.player.Player;
import com.fenvilin.android.data.scorecard.ScorecardRepository;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;

public final class PlayerRecencyComparator implements Comparator {
    /**
     * Only 0 is checked, so every other value, not just 1, selects date ordering.
     */
    public final int sortKey;
    public final Map statsByPlayer;

    public PlayerRecencyComparator(int sortKey, Map statsByPlayer) {
        this.sortKey = sortKey;
        this.statsByPlayer = statsByPlayer;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both branches pass obj2's stats first, which reverses natural order. For example, with
        // obj at 3 plays and obj2 at 5, compareValues(5, 3) is positive, so obj sorts after obj2.
        switch (sortKey) {
            case 0:
                Integer countPlayerId = ((Player) obj2).getId();
                Map map = statsByPlayer;
                ScorecardRepository.PlayCountAndMostRecentDate playCountAndMostRecentDate = (ScorecardRepository.PlayCountAndMostRecentDate) map.get(countPlayerId);
                Integer playCount = playCountAndMostRecentDate != null ? playCountAndMostRecentDate.getPlayCount() : 0;
                ScorecardRepository.PlayCountAndMostRecentDate playCountAndMostRecentDate2 = (ScorecardRepository.PlayCountAndMostRecentDate) map.get(((Player) obj).getId());
                return kotlin.comparisons.ComparisonsKt.compareValues(playCount, playCountAndMostRecentDate2 != null ? playCountAndMostRecentDate2.getPlayCount() : 0);
            default:
                Integer datePlayerId = ((Player) obj2).getId();
                Map map2 = statsByPlayer;
                ScorecardRepository.PlayCountAndMostRecentDate playCountAndMostRecentDate3 = (ScorecardRepository.PlayCountAndMostRecentDate) map2.get(datePlayerId);
                // Kotlin's compareValues treats null as less than any value, so with the reversed
                // arguments, players with no date sort last.
                Date mostRecentDate = playCountAndMostRecentDate3 != null ? playCountAndMostRecentDate3.getMostRecentDate() : null;
                ScorecardRepository.PlayCountAndMostRecentDate playCountAndMostRecentDate4 = (ScorecardRepository.PlayCountAndMostRecentDate) map2.get(((Player) obj).getId());
                return kotlin.comparisons.ComparisonsKt.compareValues(mostRecentDate, playCountAndMostRecentDate4 != null ? playCountAndMostRecentDate4.getMostRecentDate() : null);
        }
    }
}
