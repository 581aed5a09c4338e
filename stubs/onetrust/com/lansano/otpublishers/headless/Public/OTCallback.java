/* Stand-in: the consent SDK's (OneTrust's) start-up callback; see OTPublishersHeadlessSDK. */
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
