/*
 * Parses transfer details: bz, nt, sn, s and ct fill the integer fields, and the same object is
 * handed to FileRef for its optional file keys. The five integer keys are required, while
 * FileRef's keys may be missing.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferDetail {
	
	private int bufferSize;
	private int netType;
	private int serialNumber;
	private int sign;
	private int chunkCount;
	private FileRef fileRef;
	
	/**
	 * fileRef stays null with this constructor, so getFileRef returns null.
	 */
	public TransferDetail(){};
	
	public TransferDetail(final JSONObject jsonObject) throws JSONException{
		this.bufferSize = jsonObject.getInt("bz");
		this.netType = jsonObject.getInt("nt");
		this.serialNumber = jsonObject.getInt("sn");
		this.sign = jsonObject.getInt("s");
		this.chunkCount = jsonObject.getInt("ct");
		this.fileRef = new FileRef(jsonObject);
	}
	
	public final FileRef getFileRef(){return fileRef;}
	public final int getBufferSize(){return bufferSize;}
	public final int getNetType(){return netType;}
	public final int getSerialNumber(){return serialNumber;}
	public final int getSign(){return sign;}
	public final int getChunkCount(){return chunkCount;}

	static{ELibrary.getLibrary().i1("MjQ3");}
}
