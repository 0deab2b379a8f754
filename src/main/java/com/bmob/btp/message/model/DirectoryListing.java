/*
 * Payload describing a listing (timestamp, version, size, owner, an entry count and a list of
 * FileEntry items) that serializes through the inherited encode.
 */
package com.bmob.btp.message.model;

import com.edog.ELibrary;

import java.util.List;

public final class DirectoryListing extends Payload {

	private static final long serialVersionUID = 1L;

	private long timestamp;
	private short version;
	private long size;
	private String owner;
	private int count;
	private List<FileEntry> entries;

	public DirectoryListing(long timestamp, short version, long size, String owner, int count, List<FileEntry> entries) {
		this.timestamp = timestamp;
		this.version = version;
		this.size = size;
		this.owner = owner;
		this.count = count;
		this.entries = entries;
	}

	/**
	 * A null entries list is swapped for an empty list, so encode always gets a list. count is
	 * passed as given and is not compared with the list's size.
	 */
	@Override
	public final byte[] toBytes(){return encode(timestamp, version, size, owner, count, entries == null ? java.util.Collections.emptyList() : entries);}

	static{ELibrary.getLibrary().i1("MTgxNw==");}
}
