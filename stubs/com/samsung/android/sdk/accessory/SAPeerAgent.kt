// Stand-in for the Samsung Accessory SDK's SAPeerAgent: the app on a paired watch.
package com.samsung.android.sdk.accessory

class SAPeerAgent
