/*
 * Test double at the HTTP level for civil's peers: one local server that answers as aak-admin
 * (through ribbon listOfServers) and the Aliyun SMS API (through aliyun.sms.endpoint). It records each request and answers the body set for its path.
 */
package com.cyderen.civil;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FakePeer {
	/** path -> {status, body} */
	public static final Map<String, Object[]> answers = new ConcurrentHashMap<>();
	/** path?decoded-query, and the user header */
	public static final List<String> requests = new CopyOnWriteArrayList<>();
	public static final List<String> userHeaders = new CopyOnWriteArrayList<>();

	static {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", ex -> {
				String query = ex.getRequestURI().getRawQuery() == null ? "" : URLDecoder.decode(ex.getRequestURI().getRawQuery(), "UTF-8");
				String path = ex.getRequestURI().getPath();
				requests.add(path + "?" + query);
				String user = ex.getRequestHeaders().getFirst("X-AUTO-FP-USERINFO");
				userHeaders.add(user == null ? "" : URLDecoder.decode(user, "UTF-8"));
				Object[] answer = query.contains("Action=SendSms")
						? new Object[] { 200, "{\"Code\":\"OK\",\"Message\":\"OK\",\"RequestId\":\"1\",\"BizId\":\"1\"}" }
						: answers.getOrDefault(path, new Object[] { 404, "{}" });
				byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
				ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
				ex.sendResponseHeaders((Integer) answer[0], body.length);
				try (OutputStream out = ex.getResponseBody()) {
					out.write(body);
				}
			});
			server.start();
			String peer = "localhost:" + server.getAddress().getPort();
			System.setProperty("aak-admin.ribbon.listOfServers", peer);
			System.setProperty("aliyun.sms.endpoint", peer);
			System.setProperty("eureka.client.enabled", "false");
			System.setProperty("ribbon.eureka.enabled", "false");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void answer(String path, int status, String body) {
		answers.put(path, new Object[] { status, body });
	}

	/** The last request whose path starts with the prefix. */
	public static String last(String prefix) {
		for (int i = requests.size() - 1; i >= 0; i--) {
			if (requests.get(i).startsWith(prefix)) {
				return requests.get(i);
			}
		}
		return null;
	}
}
