/*
 * Stand-in for the WeChat mini-program login API (GET /sns/jscode2session?appid=...&secret=...
 * &js_code=...&grant_type=authorization_code), which the app program calls through its setting
 * wx.endpoint. For the appid and secret it was started with it answers {"openid", "session_key"},
 * the openid computed from the appid and js_code (the same code always gives the same openid); a
 * wrong appid or secret answers errcode 40125, a missing js_code errcode 40029 (as WeChat does).
 *
 * Start: java stubs/wechat/WeixinStandIn.java [port, default 8093] [appid] [secret]
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class WeixinStandIn {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8093;
		String appId = args.length > 1 ? args[1] : "wx-aak-app";
		String secret = args.length > 2 ? args[2] : "aak-app-secret";
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sns/jscode2session", exchange -> {
			Map<String, String> query = new HashMap<>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
			String code = query.get("js_code");
			String body;
			if (!appId.equals(query.get("appid")) || !secret.equals(query.get("secret"))) {
				body = "{\"errcode\":40125,\"errmsg\":\"invalid appsecret\"}";
			} else if (code == null || code.isEmpty()) {
				body = "{\"errcode\":40029,\"errmsg\":\"invalid code\"}";
			} else {
				byte[] digest = sha256(appId + ":" + code);
				String openId = "o" + Base64.getUrlEncoder().withoutPadding().encodeToString(digest).substring(0, 27);
				String sessionKey = Base64.getEncoder().encodeToString(sha256(secret + ":" + code)).substring(0, 24);
				body = "{\"openid\":\"" + openId + "\",\"session_key\":\"" + sessionKey + "\"}";
			}
			System.out.println("jscode2session js_code=" + code + " -> " + body);
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		System.out.println("WeChat stand-in on port " + port + " for appid " + appId);
	}

	private static byte[] sha256(String text) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
