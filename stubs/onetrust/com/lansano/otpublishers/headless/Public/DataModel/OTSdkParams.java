/* Stand-in: the consent SDK's (OneTrust's) start-up parameters, holding its UI parameters. */
package com.lansano.otpublishers.headless.Public.DataModel;

public final class OTSdkParams {
    private final OTUXParams uxParams;

    private OTSdkParams(OTUXParams uxParams) {
        this.uxParams = uxParams;
    }

    public OTUXParams getOTUXParams() {
        return uxParams;
    }

    public static final class SdkParamsBuilder {
        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(uxParams);
        }
    }
}
