/*
 * Test helper: runs a stand-in of stubs/ (a single-file Java program) as a child process on a free
 * port, for the tests that reach an outside service through it; stop() ends it.
 */
package com.cyderen.common;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

public class StandIn {

	public final int port;
	private final Process process;

	public StandIn(String source, String store) throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		File log = File.createTempFile("stand-in", ".log");
		log.deleteOnExit();
		process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "../stubs/" + source,
				String.valueOf(port), store).redirectErrorStream(true).redirectOutput(log).start();
		for (int i = 0;; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				return;
			} catch (IOException notYet) {
				if (!process.isAlive() || i == 600) {
					stop();
					throw new IllegalStateException(source + " did not start: " + new String(Files.readAllBytes(log.toPath())));
				}
				Thread.sleep(100);
			}
		}
	}

	public void stop() throws InterruptedException {
		process.destroy();
		process.waitFor();
	}
}
