/*
 * Static helpers of several unrelated kinds: 4x4 float matrix operations on flat 16-element
 * arrays, a long hash, a preference write, an element copy, navigation flag bits kept in the
 * Bundle field C of an l_2, back handling, checked-exception rethrow, and list encoding through a
 * resolved service. The matrix methods share one index scheme, row * 4 + column, and change their
 * receiver array in place; identityMatrix is the exception and returns a new array. The navigation
 * methods all read and write the same Bundle key, so addNavigationFlag and the two has-flag checks
 * agree on its bits.
 */
package app.utils;

import A.y0_2;

import Ab.c_2;

import Hg.A0_2;

import Ig.b_2;

import U1.E_2;
import U1.k_2;
import U1.l_2;

import Xe.H_2;

import Y8.M_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.lansano.otpublishers.headless.Internal.Preferences.d_2;

import d.i_2;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import z.n_2;

public final class  AppUtils {

    public  Object sneakyThrow(Throwable e) {
        // rethrowUnchecked never returns normally; the throw in front only tells the language that
        // this method ends here, so no return value is needed.
        throw rethrowUnchecked(e);

    }

    // Lets a checked Throwable escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T erases to Throwable, this cast is never checked at runtime, so the original
        // object is thrown unchanged, checked or not.
        throw (T) thrown;
    }



    // Column-major 4x4 layout: element (row, column) is at row * 4 + column.
    public static final void setIdentity(float[] $this$setIdentity) {
        int column = 0;
        while (column < 4) {
            int row = 0;
            while (row < 4) {
                int index = (row * 4) + column;
                // Diagonal entries get 1 and all others 0; for example, index 5 (row 1, column 1)
                // becomes 1 and index 1 becomes 0. The array must hold at least 16 elements.
                $this$setIdentity[index] = column == row ? 1 : 0;
                row++;
            }
            column++;
        }
    }


    /**
     * Each of the 16 results comes from y0_2.d for its row and column and is held in a local
     * before anything is stored. The receiver is both an operand and the destination, so storing
     * index 0 early would alter an array that later calls still receive.
     */
    public static final void multiplyMatrices(float[] $this$multiplyMatrices, float[] rhs) {
        float t00 = y0_2.d(0, 0, $this$multiplyMatrices, rhs);
        float t01 = y0_2.d(0, 1, $this$multiplyMatrices, rhs);
        float t02 = y0_2.d(0, 2, $this$multiplyMatrices, rhs);
        float t03 = y0_2.d(0, 3, $this$multiplyMatrices, rhs);
        float t11 = y0_2.d(1, 1, $this$multiplyMatrices, rhs);
        float t10 = y0_2.d(1, 0, $this$multiplyMatrices, rhs);
        float t12 = y0_2.d(1, 2, $this$multiplyMatrices, rhs);
        float t13 = y0_2.d(1, 3, $this$multiplyMatrices, rhs);
        float t20 = y0_2.d(2, 0, $this$multiplyMatrices, rhs);
        float t21 = y0_2.d(2, 1, $this$multiplyMatrices, rhs);
        float t22 = y0_2.d(2, 2, $this$multiplyMatrices, rhs);
        float t23 = y0_2.d(2, 3, $this$multiplyMatrices, rhs);
        float t30 = y0_2.d(3, 0, $this$multiplyMatrices, rhs);
        float t31 = y0_2.d(3, 1, $this$multiplyMatrices, rhs);
        float t32 = y0_2.d(3, 2, $this$multiplyMatrices, rhs);
        float t33 = y0_2.d(3, 3, $this$multiplyMatrices, rhs);
        $this$multiplyMatrices[0] = t00;
        $this$multiplyMatrices[1] = t01;
        $this$multiplyMatrices[2] = t02;
        $this$multiplyMatrices[3] = t03;
        $this$multiplyMatrices[4] = t10;
        $this$multiplyMatrices[5] = t11;
        $this$multiplyMatrices[6] = t12;
        $this$multiplyMatrices[7] = t13;
        $this$multiplyMatrices[8] = t20;
        $this$multiplyMatrices[9] = t21;
        $this$multiplyMatrices[10] = t22;
        $this$multiplyMatrices[11] = t23;
        $this$multiplyMatrices[12] = t30;
        $this$multiplyMatrices[13] = t31;
        $this$multiplyMatrices[14] = t32;
        $this$multiplyMatrices[15] = t33;
    }


    // Projects the point through the matrix; a degenerate w divisor yields zero.
    public static final long transformPoint(float[] $this$transformPoint, long point) {
        float x = j0.c_2.d(point);
        float y = j0.c_2.e(point);
        // Only entries 3, 7 and 15 form the divisor and no z term is read, so the point is treated
        // as having z = 0. With the identity, m[3] = m[7] = 0 and m[15] = 1, so rhw = 1 and the
        // point comes back unchanged.
        float rhw = 1 / ($this$transformPoint[3] * x + $this$transformPoint[7] * y + $this$transformPoint[15]);
        if (Float.isInfinite(rhw) || Float.isNaN(rhw)) {
            rhw = 0;
        }
        float rx = ($this$transformPoint[0] * x + $this$transformPoint[4] * y + $this$transformPoint[12]) * rhw;
        float ry = ($this$transformPoint[1] * x + $this$transformPoint[5] * y + $this$transformPoint[13]) * rhw;
        return B5.b_2.a(rx, ry);
    }

    /**
     * All four corners are mapped, not just two, and rect is then overwritten in place with their
     * bounding box, so after a rotation the rect grows to enclose the turned shape.
     */
    public static final void transformRect(float[] $this$transformRect, j0.b_2 rect) {

        long p0 = transformPoint($this$transformRect, B5.b_2.a(rect.a, rect.b));
        long p1 = transformPoint($this$transformRect, B5.b_2.a(rect.a, rect.d));
        long p2 = transformPoint($this$transformRect, B5.b_2.a(rect.c, rect.b));
        long p3 = transformPoint($this$transformRect, B5.b_2.a(rect.c, rect.d));
        // All four corners are computed before any field is written, because rect.a to rect.d are
        // still corner inputs until then.
        rect.a = Math.min(Math.min(j0.c_2.d(p0), j0.c_2.d(p1)),
                Math.min(j0.c_2.d(p2), j0.c_2.d(p3)));

        rect.b = Math.min(Math.min(j0.c_2.e(p0), j0.c_2.e(p1)),
                Math.min(j0.c_2.e(p2), j0.c_2.e(p3)));


        rect.c = Math.max(Math.max(j0.c_2.d(p0), j0.c_2.d(p1)),
                Math.max(j0.c_2.d(p2), j0.c_2.d(p3)));

        rect.d = Math.max(Math.max(j0.c_2.e(p0), j0.c_2.e(p1)),
                Math.max( j0.c_2.e(p2), j0.c_2.e(p3)));
    }

    /**
     * The matrix times (tx, ty, 0, 1) becomes the new entries 12 to 15, and all other entries are
     * left alone; the m[8..11] terms vanish because z is 0. For example, on the identity with tx =
     * 5 and ty = 3, entries 12 to 15 become 5, 3, 0, 1.
     */
    public static void translateMatrix(float[] m, float tx, float ty) {
        float mxx = m[0] * tx + m[4] * ty + m[8] * 0 + m[12];
        float mxy = m[1] * tx + m[5] * ty + m[9] * 0 + m[13];
        float mxz = m[2] * tx + m[6] * ty + m[10] * 0 + m[14];
        float mxw = m[3] * tx + m[7] * ty + m[11] * 0 + m[15];

        m[12] = mxx;
        m[13] = mxy;
        m[14] = mxz;
        m[15] = mxw;
    }

    public static int hashLong(long $this$hashCode) {
        // XOR folds the high 32 bits into the low 32 before truncating, so both halves affect the
        // result; for example, 0x100000001 gives 1 ^ 1 = 0.
        return (int) ($this$hashCode ^ ($this$hashCode >>> 32));
    }

    public static float[] identityMatrix() {
        // A new array is built on every call, so a caller may modify it without affecting other
        // callers.
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F};
    }

    public static void putString2(d_2 $this$putString2, String key, String value) {

        SharedPreferences prefs = $this$putString2.b();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so no write failure reaches the caller.
        prefs.edit().putString(key, value).apply();
    }

    // Fills the instance returned by c() with the receiver's elements.
    public static n_2 copyList(n_2 $this$copyList) {
        n_2 copy = $this$copyList.c();


        // The bound comes from copy.b(), not from the receiver, so the receiver must supply at
        // least that many elements through a(i).
        for (int i = 0, tMax = copy.b(); i < tMax; i++) {
            copy.e(i, $this$copyList.a(i));
        }
        return copy;
    }
        public static final void addNavigationFlag(int flag, l_2 $this$addNavigationFlag) {

        // When C is null, a new Bundle is attached through n0 so the flag has a place to be
        // stored.
        Bundle bundle = $this$addNavigationFlag.C;

        if (bundle == null) {
            bundle = new Bundle();
            $this$addNavigationFlag.n0(bundle);
        }

        // The new bit is ORed into the stored value, so flags accumulate and are never cleared
        // here. For example, stored 1 plus flag 16 stores 17, after which both hasBackButtonFlag
        // and hasHomeButtonFlag return true.
        bundle.putInt("navigationButtonsFlags", flag | getNavigationFlags($this$addNavigationFlag));
    }


    public static final boolean hasHomeButtonFlag( l_2 $this$hasHomeButtonFlag) {
        Intrinsics.checkNotNullParameter($this$hasHomeButtonFlag, "<this>");

        // Tests bit 16 of the stored word; this is false when nothing was stored.
        return (AppUtils.getNavigationFlags($this$hasHomeButtonFlag) & 16) == 16;
    }
    public static final boolean hasBackButtonFlag(l_2 $this$hasBackButtonFlag) {
        Intrinsics.checkNotNullParameter($this$hasBackButtonFlag, "<this>");

        // Tests bit 1 of the same stored word that the home check reads.
        return (AppUtils.getNavigationFlags($this$hasBackButtonFlag) & 1) == 1;
    }
    public static final int getNavigationFlags(l_2 $this$navigationFlags) {
        Intrinsics.checkNotNullParameter($this$navigationFlags, "<this>");
        int flags;
        Bundle bundle = $this$navigationFlags.C;
        // A missing Bundle and a missing key both give 0, meaning no flags are set.
        if (bundle != null) {
            flags = bundle.getInt("navigationButtonsFlags", 0);
        } else {
            flags = 0;
        }

        return flags;
    }


    public static final void handleBackPress( k_2 $this$handleBackPress) {
        Intrinsics.checkNotNullParameter($this$handleBackPress, "<this>");


        // T() is called only when this lookup, its parent S and that parent's E() are all
        // non-null.
        l_2 fragment = c_2.o($this$handleBackPress.S);


        if (fragment != null) {

            l_2 parentFragment = fragment.S;



            if (parentFragment != null) {

                E_2 fragmentManager = parentFragment.E();
                if (fragmentManager != null) {
                    fragmentManager.T();
                    // Returning here keeps the activity fallback from also running.
                    return;
                }
            }
        }

        // This fallback runs whenever any link in that chain is null; if D() is null as well, the
        // method does nothing.
        androidx.fragment.app.FragmentActivity activity = $this$handleBackPress.D();
        if (activity != null) {
            activity.onBackPressed();
        }


    }


    public static String toJsonList(List listOfString) {
        Intrinsics.checkNotNullParameter(listOfString, "listOfString");

        b_2 service = resolveService();
        // toJsonList uses b and fromJsonList uses c, and both pass the same first argument built
        // by Eg.a_2.a(A0_2.a), which keeps the two methods paired.
        String json = service.b(Eg.a_2.a(A0_2.a), listOfString);
        return json;
    }

    public static b_2 resolveService() {
        // A b_2 is resolved on every call through M_2.f().g, keyed by the class of b_2 with an
        // empty parameter array, and the result is cast.
        return (b_2) c_2.p(M_2.f().g(H_2.a.b(b_2.class), Je.E_2.a, new je.a_2(Arrays.copyOf(new Object[0], 0))));
    }
    public static List fromJsonList(String listOfString) {
        Intrinsics.checkNotNullParameter(listOfString, "listOfString");

        b_2 service = resolveService();
       List list = (List) service.c(Eg.a_2.a(A0_2.a), listOfString);
      return list;
    }


}
