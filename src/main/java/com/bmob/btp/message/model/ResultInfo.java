/*
 * Parses a result reply, keeping rc narrowed to a byte and the ru url. label stays null until
 * resolve copies the url into it.
 */
package com.bmob.btp.message.model;

import com.bmob.btp.protocol.Message;
import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultInfo {

	private byte returnCode;
	private String url;
	private String label;

	public ResultInfo() {
	};

	public ResultInfo(final JSONObject jsonObject) throws JSONException {
		this.returnCode = (byte) jsonObject.getInt("rc");
		this.url = jsonObject.getString("ru");
		// "au" 与 "aut" 只读取，不保存
		jsonObject.getString("au");
		jsonObject.getInt("aut");
	}

	public final byte getReturnCode() {
		return returnCode;
	}

	public final String getLabel() {
		return label;
	}

	/**
	 * Sets label to the parsed url and returns this instance so the call can be chained. Its
	 * arguments do not affect the result, and calling it again repeats the same copy.
	 */
	public final ResultInfo resolve(final int offset, final Message message) {
		label = url;
		return this;
	}

	static {
		ELibrary.getLibrary().i1("MjUy");
	}
}
