/*
 * Parses a thumbnail from keys id, m, w and h and writes it back to JSON under the same keys, so a
 * parsed object round-trips. The no-arg constructor gives all zeros.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class Thumbnail {
	private int id;
	private byte mediaType;
	private int width;
	private int height;
	
	public Thumbnail(){}
	
	public Thumbnail(final JSONObject jsonObject) throws JSONException{
		this.id = jsonObject.getInt("id");
		// m is narrowed to a byte, keeping the low 8 bits; 300 is stored as 44.
		this.mediaType = (byte) jsonObject.getInt("m");
		this.width = jsonObject.getInt("w");
		this.height = jsonObject.getInt("h");
	}
	
	public final int getId(){return id;}
	public final int getWidth(){return width;}
	public final int getHeight(){return height;}
	
	/**
	 * Writes mediaType as its byte value, so an m of 300 comes back as 44. Returns null if any put
	 * throws.
	 */
	public final JSONObject toJSONObject(){
		JSONObject json = new JSONObject();
		try {
			json.put("id", id);
			json.put("m", mediaType);
			json.put("w", width);
			json.put("h", height);
		} catch (JSONException e) {
			return null;
		}
		return json;
	}

	static{ELibrary.getLibrary().i1("MjUx");}
}
