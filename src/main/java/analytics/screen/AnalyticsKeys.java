/*
 * Holds the shared analytics keys and event name, each built lazily. A SynchronizedLazyImpl runs
 * its factory on the first getValue and returns that same instance afterwards, and the lock means
 * concurrent first reads still see one value.
 */
package analytics.screen;

import events.ParameterKey;
import keys.ScreenKeyFactory;
import keys.ScreenNameKeyFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsKeys {
    public static final Lazy screenViewEvent = LazyKt.lazy(new ScreenViewEventFactory());
    public static final Lazy screenKeyHolder = LazyKt.lazy(new ScreenKeyFactory(1));
    public static final Lazy screenNameKey = LazyKt.lazy(new ScreenNameKeyFactory(1));

    /**
     * Accessor on the ParameterKey companion; the companion argument is only null-checked and
     * plays no other part in the result.
     */
    public static final ParameterKey screenKey(ParameterKey.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return (ParameterKey) screenKeyHolder.getValue();
    }
}
