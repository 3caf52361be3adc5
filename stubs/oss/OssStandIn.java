/*
 * Stand-in for Aliyun OSS (object storage), as the aliyun-sdk-oss client reaches it with the
 * endpoint http://localhost:<port>: path-style PUT /<bucket>/<key> stores the body (plain or
 * chunked) as <folder>/<bucket>/<key> and answers 200 with its ETag, GET returns the bytes,
 * DELETE removes them and answers 204. Credentials and signatures are not checked.
 *
 * Start: java stubs/oss/OssStandIn.java [port, default 8091] [folder, default <tmp>/oss-stand-in]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.Executors;

public class OssStandIn {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
		Path folder = Paths.get(args.length > 1 ? args[1] : System.getProperty("java.io.tmpdir") + "/oss-stand-in")
				.toAbsolutePath().normalize();
		Files.createDirectories(folder);
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(exchange, folder);
			} finally {
				exchange.close();
			}
		});
		// each request on its own thread, so a client that never sends a request line stalls no other
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		System.out.println("OSS stand-in on port " + port + ", objects in " + folder);
	}

	private static void handle(HttpExchange exchange, Path folder) throws IOException {
		String method = exchange.getRequestMethod();
		Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
		if (!file.startsWith(folder) || file.getNameCount() < folder.getNameCount() + 2) {
			error(exchange, 400, "InvalidObjectName", "path must be /<bucket>/<key>");
		} else if ("PUT".equals(method)) {
			byte[] body = exchange.getRequestBody().readAllBytes();
			Files.createDirectories(file.getParent());
			Files.write(file, body);
			exchange.getResponseHeaders().set("ETag", etag(body));
			exchange.sendResponseHeaders(200, -1);
		} else if ("GET".equals(method)) {
			if (!Files.isRegularFile(file)) {
				error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
				return;
			}
			byte[] body = Files.readAllBytes(file);
			exchange.getResponseHeaders().set("ETag", etag(body));
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		} else if ("DELETE".equals(method)) {
			Files.deleteIfExists(file);
			exchange.sendResponseHeaders(204, -1);
		} else {
			error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
		}
	}

	// The error body OSS sends: the SDK reads Code and Message into its OSSException.
	private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
		byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
				+ "</Message><RequestId>" + exchange.getResponseHeaders().getFirst("x-oss-request-id")
				+ "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/xml");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// OSS names a simply uploaded object by the upper-case hex MD5 of its bytes, in quotes.
	private static String etag(byte[] body) throws IOException {
		try {
			StringBuilder hex = new StringBuilder("\"");
			for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
				hex.append(String.format("%02X", b));
			}
			return hex.append('"').toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
	}
}
