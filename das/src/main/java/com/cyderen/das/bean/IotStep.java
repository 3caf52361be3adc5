/*
 * An elder's step count (iot_step); das only names it in IotStepMapper.
 */
package com.cyderen.das.bean;

public class IotStep {
}
