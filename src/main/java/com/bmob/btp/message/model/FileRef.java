/*
 * Reads optional file-reference fields from a JSON object. Each key is copied only if present, so
 * a missing key leaves its field null instead of throwing.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileRef {

	private String userName;
	private String url;
	private String filename;
	private String group;
	private String oldHost;

	public FileRef() {
	}

	/**
	 * The keys un, filename, group, url and fileoldhost fill userName, filename, group, url and
	 * oldHost. TransferDetail passes its whole object here, so these keys sit beside its own.
	 */
	public FileRef(final JSONObject jsonObject) throws JSONException {
		if (jsonObject.has("un")) {
			this.userName = jsonObject.getString("un");
		}
		if (jsonObject.has("filename")) {
			this.filename = jsonObject.getString("filename");
		}
		if (jsonObject.has("group")) {
			this.group = jsonObject.getString("group");
		}
		if (jsonObject.has("url")) {
			this.url = jsonObject.getString("url");
		}
		if (jsonObject.has("fileoldhost")) {
			this.oldHost = jsonObject.getString("fileoldhost");
		}
	}

	public final String getUserName() {
		return userName;
	}

	public final String getUrl() {
		return url;
	}

	public final String getFilename() {
		return filename;
	}

	public final String getGroup() {
		return group;
	}
	
	public final String getOldHost() {
		return oldHost;
	}

	static {
		ELibrary.getLibrary().i1("MjQ4");
	}
}
