package app.upgrade.state;

import app.text.StringConcat;
import app.ui.util.UiUtils;

/**
 * Value type for the upgrade state. Equality, hash and text depend only on upgradeCtaTextRes.
 */
public final class Upgrade extends UiUtils {
  public final int upgradeCtaTextRes;

  public Upgrade(int upgradeCtaTextRes) {
    this.upgradeCtaTextRes = upgradeCtaTextRes;
  }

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
   * Consistent with equals, since both use only upgradeCtaTextRes.
   */
  public final int hashCode() {
    return Integer.hashCode(this.upgradeCtaTextRes);
  }

  public final String toString() {
    return StringConcat.wrap(this.upgradeCtaTextRes, "Upgrade(upgradeCtaTextRes=", ")");
  }
}
