/* Stand-in: the stdlib's thread-local java.util.Random of Kotlin's platform Random: one Random per thread. */
package app.random;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
