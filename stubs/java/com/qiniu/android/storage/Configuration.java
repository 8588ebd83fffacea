// Stand-in for Qiniu Android SDK's Configuration (upload host and timeouts).
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public final class Configuration {
    final FixedZone zone;
    final int connectTimeout;
    final int responseTimeout;
    final int chunkSize;
    final int putThreshold;
    final boolean useHttps;

    private Configuration(Builder b) {
        zone = b.zone;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
        chunkSize = b.chunkSize;
        putThreshold = b.putThreshold;
        useHttps = b.useHttps;
    }

    public static final class Builder {
        private FixedZone zone = FixedZone.zone0;
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private int chunkSize = 2 * 1024 * 1024;
        private int putThreshold = 4 * 1024 * 1024;
        private boolean useHttps = true;

        public Builder chunkSize(int size) {
            chunkSize = size;
            return this;
        }

        public Builder putThreshhold(int size) {
            putThreshold = size;
            return this;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
