package com.bmob.btp.buffer;

import com.edog.ELibrary;

/**
 * Holds a byte array together with an offset and a length; length starts at 0.
 */
public final class DataBlock {

	private byte[] content;

	private int offset;
	private int length = 0;

	public final int getOffset(){return 0;}
	public final void setOffset(final int offset){}

	public final int getLength(){return 0;}
	public final void setLength(final int length){}

	public final byte[] getContent(){return null;}
	public final void setContent(byte[] content){}

	public final void clear(){}

	static{ELibrary.getLibrary().i1("MjQy");}
}
