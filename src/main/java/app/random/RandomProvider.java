/*
 * Base for sources that hand out a java.util.Random through createRandom.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomHolder {

    public abstract Random createRandom();
}
