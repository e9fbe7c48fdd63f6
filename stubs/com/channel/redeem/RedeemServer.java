/*
 * Reads each request's last code parameter, checks it against the shared fresh and used sets under
 * a lock, and replies with status 200; stop frees the port.
 */
package com.channel.redeem;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the redeem-code server: on 127.0.0.1, it honours the codes it is started with,
 * once each, and answers {"code":N,"msg":"..."}: 0 for a fresh code, 1 for an unknown one, 2 for
 * one already used.
 */
public class RedeemServer implements HttpHandler {
	private final HttpServer server;
	private final Set<String> fresh, used = new HashSet<String>();

	public RedeemServer(int port, String... codes) throws IOException {
		fresh = new HashSet<String>(Arrays.asList(codes));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String code = "", query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("code=")) {
				code = URLDecoder.decode(pair.substring(5), "UTF-8");
			}
		}
		String answer;
		synchronized (this) {
			if (fresh.remove(code)) {
				used.add(code);
				answer = "{\"code\":0,\"msg\":\"ok\"}";
			} else if (used.contains(code)) {
				answer = "{\"code\":2,\"msg\":\"code already used\"}";
			} else {
				answer = "{\"code\":1,\"msg\":\"unknown code\"}";
			}
		}
		byte[] body = answer.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
