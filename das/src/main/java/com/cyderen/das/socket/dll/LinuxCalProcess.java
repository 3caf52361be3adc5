/*
 * Loads the native cal_process library through JNA; main calls Cal_data once with data 5 and flag
 * 2 and prints the returned byte as an int.
 */
package com.cyderen.das.socket.dll;

import com.sun.jna.Library;
import com.sun.jna.Native;

public class LinuxCalProcess {

    public interface CLibrary extends Library {
        // 在 Linux 上加载 libcal_process.so
        CLibrary INSTANCE = (CLibrary)
                Native.loadLibrary(("cal_process"), CLibrary.class);
        byte Cal_data(short Data, byte flags);

    }
    public static void main(String[] args) {
        int result =(int) CLibrary.INSTANCE.Cal_data((short)5,(byte)2);
        System.out.println(result);

    }
}
