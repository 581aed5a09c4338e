/*
 * Adapts an Android Drawable to a Compose Painter. The constructor stores the drawable's intrinsic
 * size in snapshot state and sets its bounds to that size when both sides are known. onRemembered
 * attaches the lazily created callback, makes the drawable visible and starts it if it is
 * animatable; onForgotten and onAbandoned undo this. invalidateCount is snapshot state read in
 * onDraw, so any increment schedules a redraw. Alpha, color filter and layout direction are
 * forwarded straight to the drawable.
 */
package image;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.dispatch.FactorySwitch;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import sg.H_2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawablePainter extends p0.a_2 implements RememberObserver {
    public final Drawable drawable;
    /**
     * Built through FactorySwitch on the first onRemembered and reused afterwards, so the same
     * callback object is attached on every remember.
     */
    public final Lazy callbackState$delegate;
    public final ParcelableSnapshotMutableIntState invalidateCount;
    public final ParcelableSnapshotMutableState intrinsicSize;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        // Starts at 0; only changes to this value matter, never the value itself.
        this.invalidateCount = (ParcelableSnapshotMutableIntState) SnapshotIntStateKt.mutableIntStateOf(0);
        // Falls back to an unspecified size when the drawable has no intrinsic size.
        long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? H_2.a(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
        this.intrinsicSize = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(size, SnapshotStateKt.structuralEqualityPolicy());
        this.callbackState$delegate = kotlin.LazyKt.lazy(new FactorySwitch(this, 1));
        // A drawable reporting a negative width or height keeps its existing bounds here; onDraw
        // sets the bounds before every draw in any case.
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public boolean applyAlpha(float f) {
        // Maps alpha 0..1 to 0..255 with rounding and clamping: 0.5 gives roundToInt(127.5) = 128,
        // and 1.2 gives 306, clamped to 255. Returning true tells Painter the alpha was applied
        // here.
        this.drawable.setAlpha(RangesKt.coerceIn(MathKt.roundToInt(f * 255), 0, 255));
        return true;
    }

    @Override
    public boolean applyColorFilter(ColorFilter colorFilter) {
        // A null filter clears any filter already on the drawable.
        this.drawable.setColorFilter(colorFilter != null ? androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilter) : null);
        return true;
    }

    @Override
    public boolean applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Ltr (ordinal 0) becomes 0 and Rtl (ordinal 1) becomes 1, matching the Android View
        // layout-direction constants; any other ordinal throws NoWhenBranchMatchedException.
        int iOrdinal = layoutDirection.ordinal();
        if (iOrdinal == 0) {
            iOrdinal = 0;
        } else {
            if (iOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            iOrdinal = 1;
        }
        return this.drawable.setLayoutDirection(iOrdinal);
    }

    @Override
    public long getIntrinsicSize() {
        // Reads snapshot state, so a size change reported later through the callback invalidates
        // whoever read it.
        return (Long) this.intrinsicSize.getValue();
    }

    @Override
    public void onAbandoned() {
        // An abandoned painter gets exactly the same cleanup as a forgotten one.
        onForgotten();
    }

    @Override
    public void onForgotten() {
        Drawable drawable = this.drawable;
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.stop();
        }
        // Hiding the drawable and clearing its callback stop it from scheduling frames for, or
        // invalidating, a painter that has left the composition.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        // Read so that invalidations of the drawable trigger a redraw.
        this.invalidateCount.getIntValue();
        // Bounds follow the current draw size every frame, rounded to whole pixels; for example,
        // 100.4 by 50.6 gives 100 by 51.
        int iRoundToInt = MathKt.roundToInt(drawWidth(drawScope));
        int iRoundToInt2 = MathKt.roundToInt(drawHeight(drawScope));
        Drawable drawable = this.drawable;
        drawable.setBounds(0, 0, iRoundToInt, iRoundToInt2);
        // save and restore run in try/finally, so the canvas state is restored even if the
        // drawable's draw throws.
        try {
            canvas.save();
            drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
        } finally {
            canvas.restore();
        }
    }

    @Override
    public void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callbackState$delegate.getValue();
        Drawable drawable = this.drawable;
        // The callback is attached before the drawable is made visible and restarted, so frames it
        // schedules on becoming visible reach this painter.
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            animatable.start();
        }
    }
}
