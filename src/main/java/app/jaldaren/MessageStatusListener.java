/*
 * Reports a message status together with the device and app it concerns.
 */
package app.jaldaren;

import com.garmin.android.connectiq.ConnectIQ$IQMessageStatus;
import com.garmin.android.connectiq.IQApp;
import com.garmin.android.connectiq.IQDevice;

public interface MessageStatusListener {
    void onMessageStatus(IQDevice appIqDevice, IQApp iqApp, ConnectIQ$IQMessageStatus iqMessageStatus);
}
