/*
 * Checked exception type that adds nothing to what it inherits from Exception.
 */
package com.fenvilin.android.managers.location;

public final class LocationUpdateManager$LocationException extends Exception {
}
