/*
 * Splits a byte stream into frames that start with bytes 0xA5 0x5A. Each frame is a 14-byte header
 * plus a payload whose big-endian length sits at offsets 12 and 13.
 */
package com.cyderen.das.socket.util;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataPackageUtil {
    private static final Logger log = LoggerFactory.getLogger(DataPackageUtil.class);

    public static List<byte[]> splitPackage(byte[] source) {
        List<byte[]> bytesList = new ArrayList<>();
        // Stopping 13 bytes short of the end keeps the reads at i+13 in range.
        for (int i = 0, end = source.length - 13; i < end; i++) {
            if ((source[i] & 0xff) == 165 && (source[i + 1] & 0xff) == 90) {
                int length = ((source[i + 12] & 0xff) << 8) + (source[i + 13] & 0xff);
                byte[] resultBytes = new byte[14 + length+1];

                // A truncated last frame is logged and dropped, which ends the scan.
                if (source.length < i + 14 + length) {
                    log.error("报错了...");
                    break;
                }
                System.arraycopy(source, i, resultBytes, 0, 14 + length);
                bytesList.add(resultBytes);
                // Moves i to the frame's last byte so that i++ resumes just after it; in main, a
                // frame at index 9 with length 3 resumes at 26.
                i = i + 14 + length - 1;

            }
        }
        return bytesList;
    }

    public static void main(String[] args) {
        byte[] bytes=new byte[]{34,34,34,34,34,34,34,34,34,-91,90,48,49,48,48,48,49,48,48,48,56,0,3,2,0,1,8,8,8,8,8,8,8,8,8,8,8,8,8,8,8,8};
        splitPackage(bytes);
        byte bytes1[]={48,49,48,48,48,49,48,48,48,56};
        System.out.println(new String(bytes1));
    }
}
