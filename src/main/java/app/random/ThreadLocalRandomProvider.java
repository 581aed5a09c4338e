/*
 * Returns the Random that threadLocal.get() yields for the calling thread, after first passing it
 * to m_2.d with the label get(...).
 */
package app.random;

import Xe.m_2;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final RandomThreadLocal threadLocal = new RandomThreadLocal();

    @Override
    public final Random createRandom() {

        Random result = (Random) this.threadLocal.get();
        m_2.d(result, "get(...)");
        return result;
    } // func end
} // class end
