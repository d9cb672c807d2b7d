/*
 * Pairs a player's best score with their average score, and compares, hashes and prints the two
 * fields.
 */
package app.scoring3;

public final class PlayerData {
    public final int playerBest;
    public final double playerAverage;

    public PlayerData(int i9, double d10) {
        this.playerBest = i9;
        this.playerAverage = d10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerData)) {
            return false;
        }
        PlayerData playerData = (PlayerData) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return this.playerBest == playerData.playerBest && Double.compare(this.playerAverage, playerData.playerAverage) == 0;
    }

    @Override
    public final int hashCode() {
        // Best times 31 plus the average's hash: a best of 3 gives 93 + Double.hashCode(average).
        return Double.hashCode(this.playerAverage) + (Integer.hashCode(this.playerBest) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerData(playerBest=" + this.playerBest + ", playerAverage=" + this.playerAverage + ")";
    }
}
