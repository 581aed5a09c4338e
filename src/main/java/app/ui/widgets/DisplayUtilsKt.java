/*
 * Converts between pixels, dp and sp using the system display metrics, and plays animator
 * resources on view groups, including a press zoom driven by touch events. applyShadowColor
 * resolves DeviceInfo from the app container so it can gate the shadow-color calls on the SDK
 * level.
 */
package app.ui.widgets;

import kotlin.Unit;

import jvm.Intrinsics;
import jvm.Reflection;

import app.settings.CommonUtils;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import binding.BindingResolver;

import device.DeviceInfo;

import params.Parameters;

public final class DisplayUtilsKt {
    /**
     * Uses system Resources rather than a view's context, so the result follows the default
     * display. Example: 30 px at density 3.0 gives 10.0 dp.
     */
    public static final float pxToDp(Number number) {
        return number.floatValue() / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Scales by scaledDensity, so the user's font scale is included. Example: 14 sp at
     * scaledDensity 3.0 gives 42.0 px.
     */
    public static final float spToPx(Number number) {
        return number.floatValue() * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    /**
     * The cast truncates toward zero. Example: 10 dp at density 2.625 is 26.25, returned as 26.
     */
    public static final int dpToPx(Number number) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * number.floatValue());
    }

    /**
     * The animator is loaded with viewGroup's context but plays on rootTarget. Nothing plays when
     * the context is null or the inflated animator is not an AnimatorSet.
     */
    public static final void startAnimation(ViewGroup viewGroup, int animatorRes, ViewGroup rootTarget) {
        Intrinsics.e(viewGroup, "<this>");
        Intrinsics.e(rootTarget, "rootTarget");
        Context context = viewGroup.getContext();
        if (context != null) {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, animatorRes);
            AnimatorSet animatorSet = loadAnimator instanceof AnimatorSet ? (AnimatorSet) loadAnimator : null;
            if (animatorSet != null) {
                animatorSet.setTarget(rootTarget);
                animatorSet.start();
            }
        }
    }

    public static final void playTouchFeedback(MotionEvent motionEvent, ViewGroup target) {
        Intrinsics.e(motionEvent, "motionEvent");
        Intrinsics.e(target, "target");
        // ACTION_DOWN (0) zooms in. ACTION_UP (1) and ACTION_CANCEL (3) both zoom out, so a
        // cancelled press also restores the view. Other actions, such as moves, are ignored.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                startAnimation(target, R.animator.half_zoom_out, target);
            } else if (action == 3) {
                startAnimation(target, R.animator.half_zoom_out, target);
            }
        } else {
            startAnimation(target, R.animator.half_zoom_in, target);
        }
    }

    // Outline shadow colors exist from API 28 on; the color is made fully opaque.
    @SuppressLint({"NewApi"})
    public static final void applyShadowColor(View view, int color) {
        if (((DeviceInfo) BindingResolver.unwrap(CommonUtils.getApp().get(Reflection.factory.b(DeviceInfo.class), Unit.INSTANCE, new Parameters(Arrays.copyOf(new Object[0], 0))))).sdkInt() >= 28) {
            // Example: color 0x336699 becomes 0xFF336699 before being set as both spot and ambient
            // shadow color.
            int opaqueColor = -16777216 | color;
            view.setOutlineSpotShadowColor(opaqueColor);
            view.setOutlineAmbientShadowColor(opaqueColor);
        }
    }
}
