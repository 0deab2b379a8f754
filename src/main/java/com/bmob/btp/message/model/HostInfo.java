/*
 * Parses host details: ip becomes the address string and st the start time as a long. Both keys
 * are required, so a missing one throws JSONException.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class HostInfo {
	private String ipAddress;
	private long startTime;
	
	public HostInfo(){};

	public HostInfo(final JSONObject jsonObject) throws JSONException{
		this.ipAddress = jsonObject.getString("ip");
		this.startTime = jsonObject.getLong("st");
	}

	public final String getIpAddress() {
		return ipAddress;
	}

	public final long getStartTime() {
		return startTime;
	}

	static {
		ELibrary.getLibrary().i1("MjQ5");
	}
}
