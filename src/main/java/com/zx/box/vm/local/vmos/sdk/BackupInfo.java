/*
 * Plain holder for backup metadata: a symlink map, a database section with vm and vm_state
 * records, a length and an SDK version. It has only public mutable fields and no logic.
 */
package com.zx.box.vm.local.vmos.sdk;

import java.util.Map;

public class BackupInfo {
    public Map<String, String> symlink;
    public Database database;
    /**
     * Held as a long, so values past the int range fit.
     */
    public long length;
    public int sdk_version;

    /**
     * Both nested records carry an id, a uuid and create_at and update_at strings.
     */
    public static class Database {
        public Vm vm;
        public VmState vm_state;


        public static class Vm {


            public int id;
            public String uuid;
            public int vm_id;
            public String env_info;
            public String default_env_info;
            public String rom_info;
            public String property_info;
            public String create_at;
            public String update_at;

        }


        public static class VmState {

            public int id;
            public String uuid;
            /**
             * These times are longs, unlike the string create_at and update_at stamps.
             */
            public long uptime;
            public long boot_timestamp;
            public long boot_uptime_timestamp;
            public int status;
            public String create_at;
            public String update_at;

        }

    }


}
