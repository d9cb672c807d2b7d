// Stand-in for the Garmin Connect app's Connect IQ service, the phone-side host that the Connect IQ SDK
// (ciq-companion-app-sdk) binds to: a phone with Garmin Connect and no watch paired. It knows the watches it is
// given (none unless a test gives one), none of them connected: a device's status is NOT_PAIRED, and with no
// connected watch there is nothing to send, open or register.
package com.garmin.android.apps.connectmobile.connectiq

import com.garmin.android.connectiq.IQApp
import com.garmin.android.connectiq.IQDevice
import com.garmin.android.connectiq.IQMessage

class ConnectIQService(private val knownDevices: List<IQDevice> = emptyList()) : IConnectIQService.Stub() {
    override fun openStore(storeId: String?): Boolean = false
    override fun getConnectedDevices(): List<IQDevice> = emptyList()
    override fun getKnownDevices(): List<IQDevice> = knownDevices
    override fun getLinkedCompanionDevices(): List<IQDevice> = emptyList()
    override fun getStatus(device: IQDevice?): Int = IQDevice.IQDeviceStatus.NOT_PAIRED.ordinal
    override fun getPartNumber(device: IQDevice?): String? = null
    override fun getApplicationInfo(notificationPackage: String?, notificationAction: String?, device: IQDevice?, applicationId: String?) {}
    override fun openApplication(notificationPackage: String?, notificationAction: String?, device: IQDevice?, app: IQApp?) {}
    override fun sendMessage(message: IQMessage?, device: IQDevice?, app: IQApp?) {}
    override fun sendImage(message: IQMessage?, device: IQDevice?, app: IQApp?) {}
    override fun sendTransientMessage(message: IQMessage?, device: IQDevice?, app: IQApp?) {}
    override fun registerApp(app: IQApp?, notificationAction: String?, notificationPackage: String?) {}
    override fun unregisterApp(app: IQApp?, notificationPackage: String?) {}
    override fun registerAppWithBindingService(appId: String?, packageName: String?, action: String?) {}
    override fun unregisterAppWithBindingService(appId: String?, packageName: String?) {}
}
