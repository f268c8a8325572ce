/*
 * Plain data holder for a partial update: the names of added, deleted and modified files plus the
 * previous and current version numbers. The getters return the public arrays themselves, with no
 * copy or check.
 */
package com.galtator.core;

public class PartUpdateConf {

    public String[] added_files;
    public String[] deleted_files;
    public String[] modified_files;

    public int current_ver;
    public int prev_ver;

    public String[] getAdded_files() {
        return added_files;
    }


    public int getCurrent_ver() {
        return current_ver;
    }

    public String[] getDeleted_files() {
        return deleted_files;
    }

    public String[] getModified_files() {
        return modified_files;
    }

    public int getPrev_ver() {
        return prev_ver;
    }
}
