/*
 * Declares a single read-only checked state that implementers report.
 */
package app.common;

public interface Toggleable {
    boolean isChecked();
}
