/*
 * Screen type variant holding one model name string, fixed at construction.
 */
package app.ui.screenlambdas;


public final class DeviceNameState extends GarminDevicesScreenType {

    public final String modelName;

    public DeviceNameState(String modelName) {
        this.modelName = modelName;
    }
}
