/*
 * A stored hand-ring reading: the values of DeviceHandRingRecordDTO.
 */
package com.cyderen.das.bean;

import com.cyderen.das.dto.DeviceHandRingRecordDTO;

public class DeviceHandRingRecord extends DeviceHandRingRecordDTO {
}
