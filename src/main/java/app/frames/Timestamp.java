/*
 * A point in time held as two microsecond readings: wall-clock time for reporting, and elapsed
 * realtime for measuring durations, which wall-clock changes do not shift. It can be written to a
 * Parcel and reset in place with updateToNow.
 */
package app.frames;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class Timestamp implements Parcelable {
    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads wall time first and elapsed time second, the same order writeToParcel writes
            // them.
            return new Timestamp(parcel.readLong(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Timestamp[size];
        }
    };
    public long wallTimeMicros;
    public long elapsedMicros;

    public Timestamp() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    public Timestamp(long wallTimeMicros, long elapsedMicros) {
        this.wallTimeMicros = wallTimeMicros;
        this.elapsedMicros = elapsedMicros;
    }

    public final long elapsedMicrosSinceNow() {
        // Takes a fresh reading and subtracts; for example, created at 5_000_000 µs elapsed and
        // called at 5_250_000, it returns 250_000.
        return new Timestamp().elapsedMicros - elapsedMicros;
    }

    public final long microsBetween(Timestamp other) {
        // Positive when other is later. Only elapsed values are compared, so wall-clock jumps do
        // not affect the result.
        return other.elapsedMicros - elapsedMicros;
    }

    public final long getWallTimeMicros() {
        return wallTimeMicros;
    }

    public final void updateToNow() {
        this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.wallTimeMicros);
        parcel.writeLong(this.elapsedMicros);
    }
}
