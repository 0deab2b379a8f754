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
	
	public TransferDetail(){};
	
	/**
	 * bz, nt, sn, s and ct are all required; a missing one throws JSONException.
	 */
	public TransferDetail(final JSONObject jsonObject) throws JSONException{
		this.bufferSize = jsonObject.getInt("bz");
		this.netType = jsonObject.getInt("nt");
		this.serialNumber = jsonObject.getInt("sn");
		this.sign = jsonObject.getInt("s");
		this.chunkCount = jsonObject.getInt("ct");
		// FileRef reads its keys from this same top-level object, not from a nested one.
		this.fileRef = new FileRef(jsonObject);
	}
	
	public final FileRef getFileRef(){return null;}
	public final int getBufferSize(){return 0;}
	public final int getNetType(){return 0;}
	public final int getSerialNumber(){return 0;}
	public final int getSign(){return 0;}
	public final int getChunkCount(){return 0;}

	static{ELibrary.getLibrary().i1("MjQ3");}
}
