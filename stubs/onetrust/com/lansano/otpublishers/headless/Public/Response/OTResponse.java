/* Stand-in: the consent SDK's (OneTrust's) answer to startSDK: its kind, a code and a message. */
package com.lansano.otpublishers.headless.Public.Response;

public final class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(String responseType, int responseCode, String responseMessage) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return responseType + " " + responseCode + ": " + responseMessage;
    }
}
