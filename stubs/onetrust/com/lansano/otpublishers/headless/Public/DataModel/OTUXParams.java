/* Stand-in: the consent SDK's (OneTrust's) UI parameters: the theme its screens take. */
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTUXParams {
    private final String theme;

    private OTUXParams(String theme) {
        this.theme = theme;
    }

    public String getOTSDKTheme() {
        return theme;
    }

    public static final class OTUXParamsBuilder {
        private String theme;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(theme);
        }
    }
}
