/*
 * Stand-in: Firebase Performance's FrameMetricsCalculator.PerfFrameMetrics under its obfuscated
 * name, its package-private counters as the fields a (total), b (slow) and c (frozen frames).
 */
package p7;

import com.google.firebase.perf.metrics.FrameMetricsCalculator;

public final class e_2 extends FrameMetricsCalculator.PerfFrameMetrics {
    public final int a;
    public final int b;
    public final int c;

    public e_2(int totalFrames, int slowFrames, int frozenFrames) {
        super(totalFrames, slowFrames, frozenFrames);
        this.a = totalFrames;
        this.b = slowFrames;
        this.c = frozenFrames;
    }
}
