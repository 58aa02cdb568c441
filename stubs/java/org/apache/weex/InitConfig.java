package org.apache.weex;

import org.apache.weex.adapter.IWXHttpAdapter;
import org.apache.weex.adapter.IWXImgLoaderAdapter;

/**
 * Stand-in for Weex's InitConfig: the adapters the engine is started with.
 */
public class InitConfig {
    public IWXImgLoaderAdapter imgAdapter;
    public IWXHttpAdapter httpAdapter;

    public static class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setImgAdapter(IWXImgLoaderAdapter adapter) {
            config.imgAdapter = adapter;
            return this;
        }

        public Builder setHttpAdapter(IWXHttpAdapter adapter) {
            config.httpAdapter = adapter;
            return this;
        }

        /**
         * Returns the builder's own instance on each call, unlike Weex, whose build copies the
         * adapters into a new InitConfig.
         */
        public InitConfig build() {
            return config;
        }
    }
}
