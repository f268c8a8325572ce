package com.zx.box.log;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f06002b;
        public static final int purple_200 = 0x7f060260;
        public static final int purple_500 = 0x7f060261;
        public static final int purple_700 = 0x7f060262;
        public static final int teal_200 = 0x7f060297;
        public static final int teal_700 = 0x7f060298;
        public static final int white = 0x7f0602c4;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f080460;
        public static final int ic_launcher_foreground = 0x7f080461;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120044;

        private string() {
        }
    }
}
