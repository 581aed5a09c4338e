/* Stand-in: the consent SDK's (OneTrust's) listener of its UI events under its obfuscated name, a being the event's callback. */
package com.lansano.otpublishers.headless.Internal.Event;

public interface a_2 {
    void a(b_2 event);
}
