/*
 * Drawable callback bound to one DrawablePainter. An invalidation increments the painter's
 * invalidateCount and refreshes its intrinsic-size state. Scheduling and unscheduling of frames go
 * through the Handler held lazily in ImagePainters.mainHandler.
 */
package image;

import androidx.compose.ui.geometry.Size;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import sg.H_2;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawablePainterCallback implements Drawable.Callback {
    public final DrawablePainter painter;

    public DrawablePainterCallback(DrawablePainter drawablePainter) {
        this.painter = drawablePainter;
    }

    @Override
    public void invalidateDrawable(Drawable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        DrawablePainter drawablePainter = this.painter;
        // Incrementing writes a new value on every invalidation, so each one reaches readers of
        // invalidateCount.
        drawablePainter.invalidateCount.setIntValue(drawablePainter.invalidateCount.getIntValue() + 1);
        Lazy handler = ImagePainters.mainHandler;
        // Re-reads the intrinsic size because the drawable may report a new one; a negative
        // dimension again yields the same fallback constant the constructor uses.
        drawablePainter.intrinsicSize.setValue(drawablePainter.drawable.getIntrinsicWidth() >= 0 && drawablePainter.drawable.getIntrinsicHeight() >= 0 ? H_2.a(drawablePainter.drawable.getIntrinsicWidth(), drawablePainter.drawable.getIntrinsicHeight()) : 9205357640488583168L);
    }

    @Override
    public void scheduleDrawable(Drawable d, Runnable what, long j) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        ((Handler) ImagePainters.mainHandler.getValue()).postAtTime(what, j);
    }

    @Override
    public void unscheduleDrawable(Drawable d, Runnable what) {
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(what, "what");
        ((Handler) ImagePainters.mainHandler.getValue()).removeCallbacks(what);
    }
}
