/*
 * Starts the stand-in (stubs/core-service) in this JVM as aak-core-service on aak and as
 * aak-community-mananger on aak_community, and points civil's ribbon clients at them.
 */
package com.cyderen.civil;

import com.cyderen.stub.core.CoreServiceStubApplication;

public class StandIns {
	public static final String CORE = start("aak-core-service", "aak");
	public static final String COMMUNITY = start("aak-community-mananger", "aak_community");

	private static String start(String name, String db) {
		String port = CoreServiceStubApplication.start("--port=0", "--eureka.client.enabled=false", "--name=" + name, "--db=" + db)
				.getEnvironment().getProperty("local.server.port");
		System.setProperty(name + ".ribbon.listOfServers", "localhost:" + port);
		return "http://localhost:" + port;
	}
}
