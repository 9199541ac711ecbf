package com.pellenex;

public final class R {

    public static final class drawable {
        public static int ic_health_connect = 2131165355;

        private drawable() {
        }
    }

    public static final class style {
        public static int HealthConnectTheme = 2131820844;

        private style() {
        }
    }

    private R() {
    }
}
