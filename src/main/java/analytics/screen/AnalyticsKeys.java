/*
 * Holds the shared analytics keys and event name, each built lazily. A SynchronizedLazyImpl runs
 * its factory on the first getValue and returns that same instance afterwards, and the lock means
 * concurrent first reads still see one value.
 */
package analytics.screen;

import events.ParameterKey;
import keys.ScreenKeyFactory;
import keys.ScreenNameKeyFactory;
import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsKeys {
    public static final SynchronizedLazyImpl screenViewEvent = new SynchronizedLazyImpl(new ScreenViewEventFactory());
    public static final SynchronizedLazyImpl screenKeyHolder = new SynchronizedLazyImpl(new ScreenKeyFactory(1));
    public static final SynchronizedLazyImpl screenNameKey = new SynchronizedLazyImpl(new ScreenNameKeyFactory(1));

    /**
     * Accessor on the ParameterKey companion; the companion argument is only null-checked and
     * plays no other part in the result.
     */
    public static final ParameterKey screenKey(ParameterKey.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return (ParameterKey) screenKeyHolder.getValue();
    }
}
