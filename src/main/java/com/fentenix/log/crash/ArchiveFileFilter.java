/*
 * Picks out crash log files that are old enough to delete: regular files ending in .log whose last
 * change is further back than the owning CrashConfig's maximum age.
 */
package com.fentenix.log.crash;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;

final class ArchiveFileFilter implements FileFilter {
    final CrashConfig owner;

    static {
        ELibrary.getLibrary().i1("NDYx");
    }

    ArchiveFileFilter(CrashConfig crashConfig) {
        this.owner = crashConfig;
    }

    @Override
    public final boolean accept(File file) {
        // Age is in milliseconds, so with a max age of 86400000 a .log file last changed two days
        // ago is accepted.
        return file.isFile() && file.getName().endsWith(".log")
                && System.currentTimeMillis() - file.lastModified() > this.owner.getMaxAge();
    }
}
