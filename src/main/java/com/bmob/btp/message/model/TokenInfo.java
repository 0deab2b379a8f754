/*
 * Parses a token reply, keeping jser as the serializer name and tk as the token. All four keys
 * must be present, or JSONException is thrown.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {

	private String serializer;
	private String token;

	public TokenInfo() {
	};

	public TokenInfo(final JSONObject jsonObject) throws JSONException {
		this.serializer = jsonObject.getString("jser");
		this.token = jsonObject.getString("tk");
		// "cn" 与 "ct" 只读取，不保存
		jsonObject.getString("cn");
		jsonObject.getString("ct");
	}

	public final String getSerializer() {
		return serializer;
	}

	/**
	 * Returns 2 whatever was parsed.
	 */
	public final int getProtocolVersion() {
		return 2;
	}

	public final String getToken() {
		return token;
	}

	static {
		ELibrary.getLibrary().i1("MjUw");
	}
}
