/*
 * Value type for the upgrade variant of ScorecardLimitUpgradeListItemState.Type, carrying one int,
 * upgradeCtaTextRes.
 */
package app.upgrade.state;

import hashing.HashCombiner;

public final class Upgrade implements ScorecardLimitUpgradeListItemState.Type {
  public final int upgradeCtaTextRes;

  public Upgrade(int upgradeCtaTextRes) {
    this.upgradeCtaTextRes = upgradeCtaTextRes;
  }

  /**
   * Two instances are equal exactly when their ints match, whatever their identity.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Upgrade)) {
      return false;
    }
    return this.upgradeCtaTextRes == ((Upgrade) obj).upgradeCtaTextRes;
  }

  /**
   * Hashes the single int, so equal instances always produce equal hashes.
   */
  public final int hashCode() {
    return Integer.hashCode(this.upgradeCtaTextRes);
  }

  public final String toString() {
    return HashCombiner.wrap("Upgrade(upgradeCtaTextRes=", ")", this.upgradeCtaTextRes);
  }
}
