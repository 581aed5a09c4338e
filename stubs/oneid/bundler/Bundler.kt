/*
 * Stand-in for the identity SDK's lightbox bundler (the SDK is not served on Maven Central), which
 * prepares the sign-in UI's web bundle; the sign-in UI is not rebuilt, so it has none to prepare.
 */
package com.evtetec.id.android.bundler

import com.evtetec.id.android.lightbox.LightboxRequest
import com.evtetec.id.android.tracker.TrackerEventKey

class LightboxBundlerImpl : LightboxBundler {
    override fun getTag() = "bundler"

    override fun isReady() = true

    override fun present(target: String, config: String, extra: String, lightboxBundlerListener: LightboxBundler.LightboxBundlerListener) =
        lightboxBundlerListener.onResult(true)

    override fun openLightbox(trackerEventKey: TrackerEventKey, request: LightboxRequest) = Unit
}
