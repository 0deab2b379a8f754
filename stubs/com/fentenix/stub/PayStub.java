/*
 * Stand-in for the fentenix payment server (action "oneclickpay"), which can't be had.
 * Speaks the SDK's envelope {"data": Base64(AES(sign(c) + "#" + c))} with c = {"CommandID", "Body"}.
 * In-memory state only: an order stays "unpaid" unless a test calls setPaid(orderId).
 * A test calls start(), points the setting fentenix.pay.url at "http://127.0.0.1:" + port + "/",
 * and calls stop() at the end.
 */
package com.fentenix.stub;

import com.fentenix.utils.CryptoUtils;
import com.fentenix.utils.SignUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayStub {
	private static HttpServer server;
	private static final Map<String, String> orders = new HashMap<String, String>();
	private static final Map<String, Integer> queries = new HashMap<String, Integer>();
	private static final Map<String, Map<String, String>> batches = new HashMap<String, Map<String, String>>();

	/** Starts the server with empty state on 127.0.0.1 and a free port, and returns the port. */
	public static synchronized int start() throws IOException {
		stop();
		orders.clear();
		queries.clear();
		batches.clear();
		server = StubHttp.start(new StubHttp.Answer() {
			@Override
			public String answer(String action, String body) throws Exception {
				return "oneclickpay".equals(action) ? handle(body) : null;
			}
		});
		return server.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null) server.stop(0);
		server = null;
	}

	/** Test-only: marks an order paid. */
	public static synchronized void setPaid(String orderId) {
		orders.put(orderId, "paid");
	}

	/** Test-only: how many status queries the order got. */
	public static synchronized int queryCount(String orderId) {
		Integer n = queries.get(orderId);
		return n == null ? 0 : n;
	}

	static synchronized String handle(String request) throws JSONException {
		JSONObject content;
		try {
			String plain = new String(CryptoUtils.decrypt(Base64.getDecoder().decode(new JSONObject(request).getString("data")),
					CryptoUtils.getKey().getBytes()), StandardCharsets.UTF_8);
			int sep = plain.indexOf('#');
			String c = plain.substring(sep + 1);
			if (sep < 0 || !plain.substring(0, sep).equalsIgnoreCase(SignUtils.sign(c))) throw new IllegalArgumentException();
			content = new JSONObject(c);
		} catch (Exception e) {
			return new JSONObject().put("RetCode", 102).put("ErrorMsg", "消息签名验证错误").toString();
		}
		JSONObject body = content.optJSONObject("Body");
		if (body == null) body = new JSONObject();
		switch (content.optInt("CommandID")) {
			case 801:
				return batch(body);
			case 802:
				return pay(body);
			case 803:
				return query(body);
			default:
				return new JSONObject().put("RetCode", 103).put("ErrorMsg", "unknown command").toString();
		}
	}

	private static String pay(JSONObject body) throws JSONException {
		String orderId = body.optString("orderId");
		if (orderId.length() == 0 || !positive(body.optString("amount"))) return error("invalid order");
		if (!orders.containsKey(orderId)) orders.put(orderId, "unpaid");
		return status(orderId);
	}

	private static String query(JSONObject body) throws JSONException {
		String orderId = body.optString("orderId");
		queries.put(orderId, queryCount(orderId) + 1);
		return orders.containsKey(orderId) ? status(orderId) : error("no such order");
	}

	private static String batch(JSONObject body) throws JSONException {
		String tag = body.optString("tag");
		Map<String, String> pairs = batches.get(tag);
		if (pairs == null) batches.put(tag, pairs = new LinkedHashMap<String, String>());
		JSONArray values = body.optJSONArray("values");
		for (int i = 0; values != null && i < values.length(); i++) {
			JSONObject v = values.getJSONObject(i);
			pairs.put(v.optString("name"), v.optString("value"));
		}
		JSONArray results = new JSONArray();
		for (Map.Entry<String, String> e : pairs.entrySet()) {
			results.put(new JSONObject().put("name", e.getKey()).put("value", e.getValue()));
		}
		return envelope(8801, new JSONObject().put("message", "ok").put("results", results));
	}

	private static boolean positive(String amount) {
		try {
			return new BigDecimal(amount).signum() > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static String status(String orderId) throws JSONException {
		return envelope(8803, new JSONObject().put("orderId", orderId).put("status", orders.get(orderId)));
	}

	private static String error(String message) throws JSONException {
		return envelope(8802, new JSONObject().put("message", message));
	}

	private static String envelope(int commandId, JSONObject body) throws JSONException {
		String c = new JSONObject().put("CommandID", commandId).put("Body", body).toString();
		byte[] enc = CryptoUtils.encrypt((SignUtils.sign(c) + "#" + c).getBytes(StandardCharsets.UTF_8),
				CryptoUtils.getKey().getBytes());
		return new JSONObject().put("data", Base64.getEncoder().encodeToString(enc)).toString();
	}

	private PayStub() {
	}
}
