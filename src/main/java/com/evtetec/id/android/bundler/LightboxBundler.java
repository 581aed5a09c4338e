/*
 * Contract for a component that reports its readiness, presents content for a target with config
 * and extra strings, opens a lightbox for a tracked event, and returns the outcome through its
 * listener.
 */
package com.evtetec.id.android.bundler;

import com.evtetec.id.android.lightbox.LightboxRequest;
import com.evtetec.id.android.tracker.TrackerEventKey;

public interface LightboxBundler {
    String getTag();
    boolean isReady();
    void present(
            String target,
            String config,
            String extra,
            LightboxBundlerListener lightboxBundlerListener
    );
    void openLightbox(TrackerEventKey trackerEventKey, LightboxRequest request);

    interface LightboxBundlerListener {
        void onResult(boolean result);
        /**
         * Cancellation carries the tracker key, so the caller can tell which event was dropped.
         */
        void onCancel(TrackerEventKey trackerEventKey);
    }
}
