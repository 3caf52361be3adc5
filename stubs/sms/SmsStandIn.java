/*
 * Stand-in for Aliyun SMS (dysmsapi 2017-05-25), as aliyun-java-sdk-core reaches it with the
 * endpoint localhost:<port> and protocol HTTP: the SendSms call (GET /?Action=SendSms&PhoneNumbers=
 * ...&SignName=...&TemplateCode=...&TemplateParam=...) answers the JSON whose Code is "OK" and
 * appends the message as one line a phone to the record file (and prints it), where a person reads the
 * verification code. GET /messages?phone=<phone> answers the latest line for that phone (404 if
 * none). Credentials and signatures are not checked.
 *
 * Start: java stubs/sms/SmsStandIn.java [port, default 8092] [record file, default <tmp>/sms-stand-in.txt]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SmsStandIn {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
		Path record = Paths.get(args.length > 1 ? args[1] : System.getProperty("java.io.tmpdir") + "/sms-stand-in.txt")
				.toAbsolutePath();
		if (record.getParent() != null) {
			Files.createDirectories(record.getParent());
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(exchange, record);
			} finally {
				exchange.close();
			}
		});
		server.start();
		System.out.println("SMS stand-in on port " + port + ", messages in " + record);
	}

	private static synchronized void handle(HttpExchange exchange, Path record) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String requestId = UUID.randomUUID().toString().toUpperCase();
		if ("/messages".equals(exchange.getRequestURI().getPath())) {
			String latest = null;
			List<String> lines = Files.exists(record) ? Files.readAllLines(record, StandardCharsets.UTF_8) : List.of();
			for (String line : lines) {
				if (line.contains(" phone=" + query.get("phone") + " ")) {
					latest = line;
				}
			}
			send(exchange, latest == null ? 404 : 200, "text/plain; charset=UTF-8", latest == null ? "" : latest + "\n");
		} else if ("SendSms".equals(query.get("Action"))) {
			// One line a phone: PhoneNumbers may list several, comma-separated.
			for (String phone : String.valueOf(query.get("PhoneNumbers")).split(",")) {
				String line = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
						+ " phone=" + phone.trim() + " sign=" + query.get("SignName")
						+ " template=" + query.get("TemplateCode") + " param=" + query.get("TemplateParam");
				Files.write(record, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
						StandardOpenOption.APPEND);
				System.out.println(line);
			}
			send(exchange, 200, "application/json", "{\"Code\":\"OK\",\"Message\":\"OK\",\"RequestId\":\"" + requestId
					+ "\",\"BizId\":\"" + System.currentTimeMillis() + "\"}");
		} else {
			send(exchange, 400, "application/json", "{\"Code\":\"InvalidAction.NotFound\",\"Message\":\"Action "
					+ query.get("Action") + " is not supported.\",\"RequestId\":\"" + requestId + "\"}");
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
