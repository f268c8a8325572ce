/*
 * Data holder for a patch: arrays of modified and deleted file paths plus entries that each carry
 * a name, checksum and path. Getters return the arrays themselves, so callers share and can change
 * them; nothing here validates or fills the values.
 */
package com.galtator.core;

public class PatchManifest {

    public String[] modifiedFiles;
    public String[] deletedFiles;
    public PatchEntry[] entries;

    public String[] getModifiedFiles() {
        return modifiedFiles;
    }

    public String[] getDeletedFiles() {
        return deletedFiles;
    }

    public PatchEntry[] getEntries() {
        return entries;
    }

    /**
     * Any field may be null until it is set; only the entries expose setters.
     */
    public static class PatchEntry {
        public String name;
        public String checksum;
        public String path;

        public String getName() {
            return name;
        }

        public String getChecksum() {
            return checksum;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }
    }
}
