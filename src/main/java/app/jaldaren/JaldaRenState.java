/*
 * Shared mutable holder of raw maps for apps, devices, listeners and queued messages, plus a
 * current device that starts as null.
 */
package app.jaldaren;

import app.devices.DeviceHandle;

import java.util.HashMap;

public final class JaldaRenState {
  public final HashMap apps = new HashMap();
  public final HashMap devices = new HashMap();
  public final HashMap listeners = new HashMap();
  public DeviceHandle device = null;
  public final HashMap messageQueue = new HashMap();
}
