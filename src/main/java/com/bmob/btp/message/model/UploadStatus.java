/*
 * Parses an upload status reply: r and p are narrowed to bytes for status and percent, and tfn
 * gives the temporary file name. All three keys are required.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadStatus {
	
	private byte status;
	private byte percent;
	private String tempFileName;
	
	public UploadStatus(){};
	
	public UploadStatus(final JSONObject jsonObject) throws JSONException{
		this.status = (byte) jsonObject.getInt("r");
		// The byte cast wraps values outside -128..127; percents from 0 to 100 fit unchanged.
		this.percent = (byte) jsonObject.getInt("p");
		this.tempFileName = jsonObject.getString("tfn");
	}
	
	public final byte getStatus(){return status;}
	public final byte getPercent(){return percent;}
	public final String getTempFileName(){return tempFileName;}

	static{ELibrary.getLibrary().i1("MjU0");}
}
