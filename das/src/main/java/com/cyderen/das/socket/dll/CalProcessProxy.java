/*
 * Calls the native Cal_data (libcal_process, through LinuxCalProcess's JNA interface) to turn the
 * raw heart rate and its calibration value into the stored heart rate. The native result is an
 * unsigned char, so it is read as 0-255.
 */
package com.cyderen.das.socket.dll;

public class CalProcessProxy {

    public static Integer calData(short heartRateCal, byte heartRate) {
        return LinuxCalProcess.CLibrary.INSTANCE.Cal_data(heartRateCal, heartRate) & 0xFF;
    }
}
