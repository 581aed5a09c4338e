/*
 * Static helpers with no shared state. They cover precondition checks that throw on bad input, a
 * routine that reuses a pending cancellable continuation, a UTF-8 byte validator that reports
 * malformed or incomplete input, and a one-decimal float formatter. An instance holds only type,
 * which readValue switches on; createInstance ignores it and always returns a new LinkedHashSet.
 */
package app.gpp;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.w5_2;
import com.google.android.gms.internal.measurement.x4_2;

import continuations.Continuation;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;
import coroutines.CompletionState;
import coroutines.ResultSentinels;
import coroutines.ResumeHandler;

import xg.SuspendContinuation;
import xg.SuspendStates;

import factory.ObjectFactory;

import helpers.SentinelValue;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class GeneralUtils implements ValueProvider, ObjectFactory {
    /**
     * Selects the source in readValue: 4 picks the w5_2 path and any other value the u4_2 path.
     */
    public final int type;

    public GeneralUtils(int type) {
        this.type = type;
    }

    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            // Throws with no message, unlike the other two checks.
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object nonNull, String str) {
        if (nonNull == null) {
            throw new NullPointerException(str);
        }
    }

    // Claims a pending continuation held by the dispatched one and reuses it, else creates a new one.
    public static final CancellableContinuationImpl tryResumeCancellable(Continuation continuation) {
        // A continuation that is not a SuspendContinuation holds nothing to reuse, so a fresh
        // instance is made with mode 1.
        if (!(continuation instanceof SuspendContinuation)) {
            return new CancellableContinuationImpl<>(1, continuation);
        }
        SuspendContinuation suspendContinuation = (SuspendContinuation) continuation;
        CancellableContinuationImpl cancellableContinuationImpl = null;
        Object obj = null;
        loop0:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SuspendContinuation.STATE_UPDATER;
            Object state = atomicReferenceFieldUpdater.get(suspendContinuation);
            SentinelValue sentinelValue = SuspendStates.EMPTY_STATE;
            // A null state means nothing is pending; it is marked EMPTY_STATE and obj stays null,
            // so the method ends by creating a new instance with mode 2.
            if (state == null) {
                atomicReferenceFieldUpdater.set(suspendContinuation, sentinelValue);
                obj = null;
                break;
            }
            if (state instanceof CancellableContinuationImpl) {
                // The compare-and-set claims the pending continuation atomically; if another
                // thread changed the state in the meantime, the inner loop exits and the outer
                // loop re-reads.
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(suspendContinuation, state, sentinelValue)) {
                        obj = state;
                        break loop0;
                    }
                } while (atomicReferenceFieldUpdater.get(suspendContinuation) == state);
            } else {
                // EMPTY_STATE or a Throwable makes the loop re-read until the state changes; any
                // other object is reported as an inconsistent state.
                if (state != sentinelValue && !(state instanceof Throwable)) {
                    throw new IllegalStateException(("Inconsistent state " + state).toString());
                }
            }
        }
        CancellableContinuationImpl cancellableContinuationImpl2 = (CancellableContinuationImpl) obj;
        if (cancellableContinuationImpl2 != null) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = CancellableContinuationImpl.STATE_UPDATER;
            Object obj2 = atomicReferenceFieldUpdater2.get(cancellableContinuationImpl2);
            // A claimed continuation that already carries a non-null cause is cancelled later and
            // not reused, so a new instance is returned instead.
            if ((obj2 instanceof CompletionState) && ((CompletionState) obj2).cause != null) {
                cancellableContinuationImpl2.cancelLater();
            } else {
                // Before reuse, its counter and state are reset so it can be resumed again.
                CancellableContinuationImpl.COUNTER_UPDATER.set(cancellableContinuationImpl2, 536870911);
                atomicReferenceFieldUpdater2.set(cancellableContinuationImpl2, ResultSentinels.RESUME_TOKEN);
                cancellableContinuationImpl = cancellableContinuationImpl2;
            }
            if (cancellableContinuationImpl != null) {
                return cancellableContinuationImpl;
            }
        }
        return new CancellableContinuationImpl<>(2, continuation);
    }

    public static int combineTwoUtf8Bytes(int i, int i2) {
        // Compares signed bytes: the lead must be at most -12 (0xF4) and the next byte at most -65
        // (0xBF), the top of the continuation range; otherwise -1.
        if (i > -12 || i2 > -65) {
            return -1;
        }
        // Packs the pending bytes into one int, the lead XOR the next byte shifted left by 8, so
        // callers can tell an incomplete tail (non-zero) from valid input (0) and malformed input
        // (-1).
        return i ^ (i2 << 8);
    }

    /**
     * Called with i just past the lead byte and i2 the end; i2 - i is how many continuation bytes
     * are present, from 0 to 2.
     */
    public static int decodeUtf8Remainder(byte[] bArr, int i, int i2) {
        int i3;
        byte b = bArr[i - 1];
        switch (i2 - i) {
            case 0:
                i3 = b > -12 ? -1 : (int) b;
                break;
            case 1:
                i3 = combineTwoUtf8Bytes(b, bArr[i]);
                break;
            case 2:
                byte b2 = bArr[i];
                byte b3 = bArr[i + 1];
                i3 = (b > -12 || b2 > -65 || b3 > -65) ? -1 : (b2 << 8) ^ b ^ (b3 << 16);
                break;
            // Callers delegate only when at most two bytes follow the lead, so any other count is
            // treated as impossible.
            default:
                throw new AssertionError();
        }
        return i3;
    }

    public static final void attachCancelHandler(CancellableContinuation cancellableContinuation, ResumeHandler cancelHandler) {
        // Only the built-in CancellableContinuationImpl can take a cancel handler.
        if (!(cancellableContinuation instanceof CancellableContinuationImpl)) {
            throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
        }
        ((CancellableContinuationImpl) cancellableContinuation).setCancelHandler(cancelHandler);
    }

    @Override
    public Object createInstance() {
        // Returns a new insertion-ordered set on every call, whatever type holds.
        return new LinkedHashSet<>();
    }

    /**
     * Returns 0 when the bytes are complete valid UTF-8, -1 when malformed, and another value when
     * input ends mid-sequence. For example, {0x41, 0xC3} returns -61, the signed lead 0xC3 left
     * pending.
     */
    public static int validateUtf8Bytes(byte[] bArr, int i, int i2) {
        // Skips the leading run of ASCII bytes, which are all non-negative, before the slower
        // loop.
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        if (i >= i2) {
            return 0;
        }
        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];
            if (b < 0) {
                if (b < -32) {
                    if (i3 >= i2) {
                        return b;
                    }
                    // Leads -64 and -63 (0xC0, 0xC1) only begin overlong encodings and are
                    // rejected.
                    if (b < -62) {
                        return -1;
                    }
                    i += 2;
                    if (bArr[i3] > -65) {
                        return -1;
                    }
                } else if (b < -16) {
                    // If fewer than two bytes follow a three-byte lead, the sequence is cut off,
                    // so the tail is packed instead of checked.
                    if (i3 >= i2 - 1) {
                        return decodeUtf8Remainder(bArr, i3, i2);
                    }
                    int i4 = i + 2;
                    byte b2 = bArr[i3];
                    // Besides non-continuation bytes, this rejects overlong forms after 0xE0
                    // (second byte below 0xA0) and surrogate code points after 0xED (second byte
                    // 0xA0 or higher).
                    if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                        return -1;
                    }
                    i += 3;
                    if (bArr[i4] > -65) {
                        return -1;
                    }
                } else {
                    if (i3 >= i2 - 2) {
                        return decodeUtf8Remainder(bArr, i3, i2);
                    }
                    int i5 = i + 2;
                    byte b3 = bArr[i3];
                    // The shifted sum checks the four-byte lead and its second byte together,
                    // rejecting combinations outside the valid code point range.
                    if (b3 > -65 || (((b << 28) + (b3 + 112)) >> 30) != 0) {
                        return -1;
                    }
                    int i6 = i + 3;
                    if (bArr[i5] > -65) {
                        return -1;
                    }
                    if (bArr[i6] > -65) {
                        return -1;
                    }
                    i += 4;
                }
            } else {
                i = i3;
            }
        }
        return 0;
    }

    /**
     * Rounds half up to one decimal place. For example, 2.25f scales to 22.5, truncates to 22, and
     * the fraction 0.5 bumps it to 23, giving "2.3". Negatives round toward zero: -2.36f scales to
     * -23.6, truncates to -23, and the fraction -0.6 leaves it, giving "-2.3".
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0d ? "-Infinity" : "Infinity";
        }
        // max is always 1 here, so the scale is 10 and the String.valueOf(float) branch is the one
        // returned.
        int max = Math.max(1, 0);
        float pow = (float) Math.pow(10.0f, max);
        float f2 = f * pow;
        int truncated = (int) f2;
        float rounded = (f2 - truncated >= 0.5f ? truncated + 1 : truncated) / pow;
        return max > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    @Override
    public Object readValue() {
        switch (type) {
            case 4:
                // Type 4 returns e() from the object held in w5_2.y; any other type narrows E()
                // from u4_2.y to int.
                return ((u5_2) w5_2.y.get()).e();
            default:
                return (int) ((x4_2) u4_2.y.get()).E();
        }
    }
}
