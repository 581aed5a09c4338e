/*
 * Copies frame statistics from a counters object onto a Firebase Performance trace and writes a
 * summary line to the log.
 */
package app.frames;

import com.google.firebase.perf.metrics.Trace;

public final class ScreenTraceLogger {
    public static final o7.a_2 LOG = o7.a_2.d();

    // Copies the non-zero frame counters onto the trace as metrics.
    public static void logScreenTrace(Trace trace, p7.e_2 counters) {
        int totalFrames = counters.a;
        if (totalFrames > 0) {
            trace.putMetric("_fr_tot", totalFrames);
        }
        int slowFrames = counters.b;
        if (slowFrames > 0) {
            trace.putMetric("_fr_slo", slowFrames);
        }
        int frozenFrames = counters.c;
        if (frozenFrames > 0) {
            trace.putMetric("_fr_fzn", frozenFrames);
        }
        // The log line prints all three counters, zeros included, even though zero counts are left
        // off the trace.
        String s = "Screen trace: " + trace.getName() + " _fr_tot:" + counters.a + " _fr_slo:" + slowFrames + " _fr_fzn:" + frozenFrames;
        LOG.a(s);
    }
}
