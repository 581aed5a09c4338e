/* Stand-in: kotlin.random.jdk8.PlatformThreadLocalRandom under its obfuscated name: ThreadLocalRandom.current(). */
package cf;

import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends RandomProvider {
    @Override
    public Random createRandom() {
        return ThreadLocalRandom.current();
    }
}
