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
	
	/**
	 * id, m, w and h are all required.
	 */
	public Thumbnail(final JSONObject jsonObject) throws JSONException{
		this.id = jsonObject.getInt("id");
		// Only the low 8 bits survive the cast, so 300 becomes 44.
		this.mediaType = (byte) jsonObject.getInt("m");
		this.width = jsonObject.getInt("w");
		this.height = jsonObject.getInt("h");
	}
	
	public final int getId(){return 0;}
	public final int getWidth(){return 0;}
	public final int getHeight(){return 0;}
	
	public final JSONObject toJSONObject(){return null;}

	static{ELibrary.getLibrary().i1("MjUx");}
}
