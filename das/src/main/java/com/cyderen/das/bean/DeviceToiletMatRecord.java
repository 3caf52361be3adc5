/*
 * A toilet-mat record of an elder; das only names it in its mapper and service.
 */
package com.cyderen.das.bean;

public class DeviceToiletMatRecord {
}
