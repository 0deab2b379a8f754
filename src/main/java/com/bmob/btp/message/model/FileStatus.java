/*
 * Parses a file status reply. r is cast to a byte status, fn is the file name and un the user
 * name. All three keys are required, and a missing one throws JSONException.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileStatus {
	
	private byte status;
	private String fileName;
	private String userName;
	
	public FileStatus(){};
	
	public FileStatus(final JSONObject jsonObject) throws JSONException{
		// The cast keeps the low 8 bits, so a value outside -128..127 wraps; 200 becomes -56.
		this.status = (byte) jsonObject.getInt("r");
		this.fileName = jsonObject.getString("fn");
		this.userName = jsonObject.getString("un");
	}
	
	public final byte getStatus(){return status;}
	public final String getFileName(){return fileName;}
	public final String getUserName(){return userName;}

	static{ELibrary.getLibrary().i1("MjQ1");}
}
