package buildconfig

import android.os.Build

/** The Android version the app runs on. */
open class BuildConfigProvider {
    open val sdkVersion: Int
        get() = Build.VERSION.SDK_INT
}
