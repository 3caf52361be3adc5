/*
 * Starts the stand-ins saas's jobs reach, once a JVM: Aliyun SMS and OSS (stubs/sms, stubs/oss) as
 * programs on free ports, and aak-core-service (stubs/core-service) in this JVM; saas's settings
 * are pointed at them through system properties.
 */
package com.cyderen.saas;

import com.cyderen.stub.core.CoreServiceStubApplication;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;

public class StandIns {
    /**
     * Static fields are initialised in text order, so SMS must stay above CORE: core() reads SMS
     * when it sets aliyun.sms.endpoint.
     */
    public static final String SMS = "localhost:" + program("sms/SmsStandIn.java");
    public static final String CORE = core();

    private static String core() {
        String oss = "localhost:" + program("oss/OssStandIn.java");
        // Port 0 lets the embedded server pick a free port, which is read back as
        // local.server.port. OSS is passed as an http URL for the inner endpoint and as bare
        // host:port for the outer one.
        String port = CoreServiceStubApplication.start("--port=0", "--eureka.client.enabled=false",
                "--oss.inner-endpoint=http://" + oss, "--oss.outter-endpoint=" + oss)
                .getEnvironment().getProperty("local.server.port");
        System.setProperty("aak-core-service.ribbon.listOfServers", "localhost:" + port);
        System.setProperty("aliyun.sms.endpoint", SMS);
        return "http://localhost:" + port;
    }

    private static int program(String source) {
        try {
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            File dir = new File("target/stand-ins");
            dir.mkdirs();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "../stubs/" + source,
                    String.valueOf(port), new File(dir, String.valueOf(port)).getPath()).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            // Polls up to 100 times, 200 ms apart (about 20 s in all), until the port accepts a
            // connection.
            for (int i = 0; i < 100; i++) {
                try (Socket s = new Socket("localhost", port)) {
                    return port;
                } catch (IOException e) {
                    Thread.sleep(200);
                }
            }
            throw new IllegalStateException(source + " did not start");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
