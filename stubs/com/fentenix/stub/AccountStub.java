/*
 * Stand-in for the fentenix account/SMS server (actions register, login, sendsmscode, verifysmscode),
 * which can't be had. Plain JSON in and out; every reply is {"RetCode", "ErrorMsg"}, a success adds
 * "Token" and "UserDc". In-memory state only; no SMS leaves it: sentCode(account) is its outbox.
 * A test calls start(), points the setting fentenix.account.url at "http://127.0.0.1:" + port + "/",
 * and calls stop() at the end.
 */
package com.fentenix.stub;

import com.fentenix.utils.CryptoUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountStub {
	private static final class Account {
		String password;
		String userDc;
		boolean bound;
	}

	private static HttpServer server;
	private static final Map<String, Account> accounts = new HashMap<String, Account>();
	private static final Map<String, String> codes = new HashMap<String, String>();
	private static final SecureRandom random = new SecureRandom();

	/** Starts the server with empty state on 127.0.0.1 and a free port, and returns the port. */
	public static synchronized int start() throws IOException {
		stop();
		accounts.clear();
		codes.clear();
		server = StubHttp.start(new StubHttp.Answer() {
			@Override
			public String answer(String action, String body) throws Exception {
				return handle(action, new JSONObject(body));
			}
		});
		return server.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (server != null) server.stop(0);
		server = null;
	}

	/** Test-only: the last SMS code sent to the account, or null. */
	public static synchronized String sentCode(String account) {
		return codes.get(account);
	}

	static synchronized String handle(String action, JSONObject req) throws JSONException {
		String account = req.optString("Account");
		Account a = accounts.get(account);
		if ("sendsmscode".equals(action)) {
			if (account.length() == 0) return reply(2002, "账号不能为空");
			codes.put(account, String.format("%06d", random.nextInt(1000000)));
			return reply(0, "");
		}
		if ("verifysmscode".equals(action)) {
			return codeMatches(account, req) ? reply(0, "") : reply(2004, "验证码错误");
		}
		if ("register".equals(action)) {
			String pwd = decrypt(req.optString("Password"));
			if (account.length() == 0 || pwd == null || pwd.trim().length() == 0) return reply(2002, "账号或密码不能为空");
			if (a != null) return reply(2001, "账号已存在");
			if (!codeMatches(account, req)) return reply(2004, "验证码错误");
			codes.remove(account);
			a = new Account();
			a.password = pwd;
			a.userDc = UUID.randomUUID().toString();
			a.bound = req.optInt("IsBind") == 1;
			accounts.put(account, a);
			return success(a);
		}
		if ("login".equals(action)) {
			if (a == null) return reply(2003, "账号或密码错误");
			String credential = req.optString("Password");
			int type = req.optInt("LoginType");
			if (type == 2) {
				if (!a.userDc.equals(credential)) return reply(2010, "证书无效");
			} else if (!a.password.equals(type == 1 ? decrypt(credential) : credential)) {
				return reply(2003, "账号或密码错误");
			}
			if (req.optInt("IsBind") == 1) a.bound = true;
			return success(a);
		}
		return null;
	}

	private static boolean codeMatches(String account, JSONObject req) {
		String code = codes.get(account);
		return code != null && code.equals(req.optString("SmsCode"));
	}

	/** The password as AesKeyCryptor encodes it; null when it can't be read. */
	private static String decrypt(String encoded) {
		try {
			return new String(CryptoUtils.decrypt(Base64.getDecoder().decode(encoded), CryptoUtils.getKey().getBytes()),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static String success(Account a) throws JSONException {
		return new JSONObject().put("RetCode", 0).put("ErrorMsg", "").put("Token", UUID.randomUUID().toString())
				.put("UserDc", a.userDc).toString();
	}

	private static String reply(int code, String msg) throws JSONException {
		return new JSONObject().put("RetCode", code).put("ErrorMsg", msg).toString();
	}

	private AccountStub() {
	}
}
