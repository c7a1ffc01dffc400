package com.prirevik.http;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131887165;

        private string() {
        }
    }
}
