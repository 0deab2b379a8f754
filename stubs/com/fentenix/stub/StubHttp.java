/*
 * Shared HTTP plumbing of the two stand-in servers PayStub and AccountStub (not a stand-in itself):
 * a JDK HttpServer on 127.0.0.1 with a free port, every POST answered with 200 and a JSON text.
 */
package com.fentenix.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

final class StubHttp {
	interface Answer {
		/** action is the last path segment, body the request text; returns the reply text. */
		String answer(String action, String body) throws Exception;
	}

	static HttpServer start(final Answer answer) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				String path = ex.getRequestURI().getPath();
				String reply;
				try {
					reply = answer.answer(path.substring(path.lastIndexOf('/') + 1), read(ex.getRequestBody()));
				} catch (Exception e) {
					reply = null;
				}
				if (reply == null) {
					ex.sendResponseHeaders(500, -1);
					ex.close();
					return;
				}
				byte[] out = reply.getBytes(StandardCharsets.UTF_8);
				ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
				ex.sendResponseHeaders(200, out.length);
				OutputStream os = ex.getResponseBody();
				os.write(out);
				os.close();
			}
		});
		server.start();
		return server;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) > 0) buf.write(b, 0, n);
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}

	private StubHttp() {
	}
}
