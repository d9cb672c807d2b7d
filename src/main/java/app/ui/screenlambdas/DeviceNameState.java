package app.ui.screenlambdas;

import app.util3.Logger2;

/**
 * Holds only the model name and does not override equals or hashCode itself.
 */
public final class DeviceNameState extends Logger2 {

    public final String modelName;

    public DeviceNameState(String modelName) {
        this.modelName = modelName;
    }
}
