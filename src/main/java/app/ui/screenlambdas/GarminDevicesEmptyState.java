/*
 * Stateless class with two separate static instances, unequal since equals is inherited from
 * Object.
 */
package app.ui.screenlambdas;

public final class GarminDevicesEmptyState {
    public static final GarminDevicesEmptyState instance = new GarminDevicesEmptyState();
    public static final GarminDevicesEmptyState previewInstance = new GarminDevicesEmptyState();
}
