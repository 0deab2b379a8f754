/*
 * A reusable byte-array window: it holds an array plus an offset and length, and clear() drops the
 * array and zeroes both numbers. The setters do not check bounds, so callers must keep offset plus
 * length inside the array.
 */
package com.bmob.btp.buffer;

import com.edog.ELibrary;

public final class DataBlock {

	private byte[] content;

	private int offset;
	private int length = 0;

	public final int getOffset(){return offset;}
	public final void setOffset(final int offset){this.offset = offset;}

	public final int getLength(){return length;}
	public final void setLength(final int length){this.length = length;}

	public final byte[] getContent(){return content;}
	public final void setContent(byte[] content){this.content = content;}

	public final void clear(){content = null; offset = 0; length = 0;}

	static{ELibrary.getLibrary().i1("MjQy");}
}
