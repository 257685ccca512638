/*
 * Lists three conditions a job can require: unmetered network, idle device and charging device.
 */
package unnamed;

public enum JobConstraint {
   NETWORK_UNMETERED,
   DEVICE_IDLE,
   DEVICE_CHARGING
}
