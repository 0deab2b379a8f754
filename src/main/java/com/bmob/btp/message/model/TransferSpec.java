/*
 * Parses a transfer specification: bz is the buffer size, nt the net type, fz the file size as a
 * long, ft the file type and ct the chunk count. Every key is required and a missing one throws
 * JSONException.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransferSpec {

	private int bufferSize;
	private int netType;
	private long fileSize;
	private int fileType;
	private int chunkCount;
	
	/**
	 * All five fields stay zero with this constructor.
	 */
	public TransferSpec(){};
	
	public TransferSpec(final JSONObject jsonObject) throws JSONException{
		this.bufferSize = jsonObject.getInt("bz");
		this.netType = jsonObject.getInt("nt");
		this.fileSize = jsonObject.getLong("fz");
		this.fileType = jsonObject.getInt("ft");
		this.chunkCount = jsonObject.getInt("ct");
	}

	public final int getBufferSize(){return bufferSize;}
	public final int getNetType(){return netType;}
	public final long getFileSize(){return fileSize;}
	public final int getFileType(){return fileType;}
	public final int getChunkCount(){return chunkCount;}

	static{ELibrary.getLibrary().i1("MjQ2");}
}
