/*
 * Gathers unrelated static helpers and a small instance dispatcher. Most methods merge UI property
 * objects in place. For each string field, the target's own value stays when it passes the a_2.k
 * check; otherwise the source's value is copied in, but only if it passes that check.
 * mergeWithOverride adds a third source for one field, and mergeNested lets the source win for
 * several fields. Other helpers pack and apply two-float scale factors as longs, replace spans on
 * a SpannableStringBuilder, and build type-argument projections for erased type parameters, while
 * kind selects which supplier b() reads.
 */
package reflect.types;

import B0.O_2;

import Bf.a_2;
import Bf.b_2;

import Je.l_2;

import Y8.M_2;

import android.text.SpannableStringBuilder;

import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.UIProperty.m_2;
import com.lansano.otpublishers.headless.UI.UIProperty.n_2;
import com.lansano.otpublishers.headless.UI.UIProperty.o_2;

import dg.B_2;
import dg.d0_2;
import dg.e0_2;
import dg.f0_2;
import dg.n0_2;
import dg.q0_2;

import java.util.Collection;
import java.util.List;

import k0.g0_2;

import nf.a0_2;

import sg.H_2;

import v5.I_2;

import y0.c0_2;

public class PropertyMerger implements Ng.b_2, I_2 {
  /**
   * Fixed at construction. b() treats 8 and 9 specially and sends every other value to its default
   * supplier.
   */
  public final int kind;

  public PropertyMerger(int kind) {
    this.kind = kind;
  }

  // Packs both floats into one long: the first in the high 32 bits, the second in the low 32 bits.
  public static final long packScaleFactor(float scaleX, float scaleY) {
    long high = Float.floatToRawIntBits(scaleX);
    // For example, scaleX 2.0f (bits 0x40000000) and scaleY 1.0f (bits 0x3F800000) give
    // 0x400000003F800000. The mask stops a negative low float from sign-extending over the high
    // half.
    long packed = Float.floatToRawIntBits(scaleY) & 0xffffffffL | high << 32;
    int stable = c0_2.b;
    return packed;
  }

  /**
   * A null override delegates wholly to mergeWithDefault. Otherwise fields b and the style's b are
   * gap-filled from defaults as usual, and field c gets the extra override step. The target is
   * mutated and returned.
   */
  public static com.lansano.otpublishers.headless.UI.UIProperty.h_2 mergeWithOverride(
      com.lansano.otpublishers.headless.UI.UIProperty.h_2 target,
      com.lansano.otpublishers.headless.UI.UIProperty.h_2 defaults, o_2 override) {
    if (override == null) {
      mergeWithDefault(target, defaults);
      return target;
    }
    com.lansano.otpublishers.headless.UI.UIProperty.b_2 property = target.a;
    com.lansano.otpublishers.headless.UI.UIProperty.b_2 defaultProperty = defaults.a;
    String value = preferFirst(property.b, defaultProperty.b);
    if (value != null && !com.lansano.otpublishers.headless.Internal.a_2.k(value)) {
      property.b = value;
    }
    // The override's value wins over the default one when the target has none.
    String overrideValue = preferFirst(property.c, override.b);
    // Worked case: the target's c fails, override b is "X" and the default c is "Y", giving "X".
    // If the target, override and default all fail, c is left unchanged.
    if (overrideValue == null || com.lansano.otpublishers.headless.Internal.a_2.k(overrideValue)) {
      overrideValue = defaultProperty.c;
      if (overrideValue != null && !com.lansano.otpublishers.headless.Internal.a_2.k(overrideValue)) {
        property.c = overrideValue;
      }
    } else {
      property.c = overrideValue;
    }
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 style = property.a;
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 defaultStyle = defaultProperty.a;
    String styleValue = preferFirst(style.b, defaultStyle.b);
    if (styleValue != null && !com.lansano.otpublishers.headless.Internal.a_2.k(styleValue)) {
      style.b = styleValue;
    }
    property.a = style;
    target.a = property;
    return target;
  }

  // Returns the first value unless it is empty, otherwise the fallback.
  public static String preferFirst(String value, String fallback) {
    if (!com.lansano.otpublishers.headless.Internal.a_2.k(value)) {
      return value;
    }
    return fallback;
  }

  /**
   * Each of the five fields gets the same gap fill. A failing target field paired with a failing
   * source field keeps its old value, and a passing target value is rewritten with itself.
   */
  public static void mergeStringFields(com.lansano.otpublishers.headless.UI.UIProperty.a_2 target,
      com.lansano.otpublishers.headless.UI.UIProperty.a_2 source) {
    String first = preferFirst(target.c, source.c);
    if (first != null && !com.lansano.otpublishers.headless.Internal.a_2.k(first)) {
      target.c = first;
    }
    String second = preferFirst(target.f, source.f);
    if (second != null && !com.lansano.otpublishers.headless.Internal.a_2.k(second)) {
      target.f = second;
    }
    String third = preferFirst(target.d, source.d);
    if (third != null && !com.lansano.otpublishers.headless.Internal.a_2.k(third)) {
      target.d = third;
    }
    String fourth = preferFirst(target.b, source.b);
    if (fourth != null && !com.lansano.otpublishers.headless.Internal.a_2.k(fourth)) {
      target.b = fourth;
    }
    String fifth = preferFirst(target.a, source.a);
    if (fifth != null && !com.lansano.otpublishers.headless.Internal.a_2.k(fifth)) {
      target.a = fifth;
    }
  }

  /**
   * Applies the same gap fill to e, b, d and c, then to the nested style's b. The style object is
   * reused, so the final assignment writes back the same reference.
   */
  public static void mergeStyledText(com.lansano.otpublishers.headless.UI.UIProperty.b_2 target,
      com.lansano.otpublishers.headless.UI.UIProperty.b_2 source) {
    String first = preferFirst(target.e, source.e);
    if (first != null && !com.lansano.otpublishers.headless.Internal.a_2.k(first)) {
      target.e = first;
    }
    String second = preferFirst(target.b, source.b);
    if (second != null && !com.lansano.otpublishers.headless.Internal.a_2.k(second)) {
      target.b = second;
    }
    String third = preferFirst(target.d, source.d);
    if (third != null && !com.lansano.otpublishers.headless.Internal.a_2.k(third)) {
      target.d = third;
    }
    String fourth = preferFirst(target.c, source.c);
    if (fourth != null && !com.lansano.otpublishers.headless.Internal.a_2.k(fourth)) {
      target.c = fourth;
    }
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 style = target.a;
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 sourceStyle = source.a;
    String styleValue = preferFirst(style.b, sourceStyle.b);
    if (styleValue != null && !com.lansano.otpublishers.headless.Internal.a_2.k(styleValue)) {
      style.b = styleValue;
    }
    target.a = style;
  }

  public static void mergeStyledButton(com.lansano.otpublishers.headless.UI.UIProperty.c_2 target,
      com.lansano.otpublishers.headless.UI.UIProperty.c_2 source) {
    String first = preferFirst(target.f, source.f);
    if (first != null && !com.lansano.otpublishers.headless.Internal.a_2.k(first)) {
      target.f = first;
    }
    String second = preferFirst(target.b, source.b);
    if (second != null && !com.lansano.otpublishers.headless.Internal.a_2.k(second)) {
      target.b = second;
    }
    // Reads c through the accessor c() on both sides but writes the field directly.
    String third = preferFirst(target.c(), source.c());
    if (third != null && !com.lansano.otpublishers.headless.Internal.a_2.k(third)) {
      target.c = third;
    }
    // Unlike the string fields, n is copied from the source unconditionally, even over a value the
    // target already had.
    target.n = source.n;
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 style = target.a;
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 sourceStyle = source.a;
    String styleValue = preferFirst(style.b, sourceStyle.b);
    if (styleValue != null && !com.lansano.otpublishers.headless.Internal.a_2.k(styleValue)) {
      style.b = styleValue;
    }
    target.a = style;
  }

  /**
   * Runs mergeStyledButton on the inner c_2 objects first, so the inner n flag comes from the
   * source. After that, h is filled only when O_2.e rejects the target's h and the source's h
   * passes a_2.k.
   */
  public static void mergeNested(com.lansano.otpublishers.headless.UI.UIProperty.e_2 target,
      com.lansano.otpublishers.headless.UI.UIProperty.e_2 source) {
    com.lansano.otpublishers.headless.UI.UIProperty.c_2 inner = target.f;
    com.lansano.otpublishers.headless.UI.UIProperty.c_2 sourceInner = source.f;
    mergeStyledButton(inner, sourceInner);
    if (!O_2.e(inner.h) && !com.lansano.otpublishers.headless.Internal.a_2.k(sourceInner.h)) {
      inner.h = sourceInner.h;
    }
    String innerValue = preferFirst(inner.b, sourceInner.b);
    if (innerValue != null && !com.lansano.otpublishers.headless.Internal.a_2.k(innerValue)) {
      inner.b = innerValue;
    }
    target.f = inner;
    String value = preferFirst(target.e, source.e);
    if (value != null && !com.lansano.otpublishers.headless.Internal.a_2.k(value)) {
      target.e = value;
    }
    // From here the direction flips. Any of the source's c, b, a and d that passes a_2.k
    // overwrites the target's value, even a target value that would pass.
    if (!com.lansano.otpublishers.headless.Internal.a_2.k(source.c)) {
      target.c = source.c;
    }
    if (!com.lansano.otpublishers.headless.Internal.a_2.k(source.b)) {
      target.b = source.b;
    }
    if (!com.lansano.otpublishers.headless.Internal.a_2.k(source.a)) {
      target.a = source.a;
    }
    if (!com.lansano.otpublishers.headless.Internal.a_2.k(source.d)) {
      target.d = source.d;
    }
    // g on the target's inner object takes the source inner's a() result whenever that passes.
    // This runs after mergeStyledButton, so nothing later undoes it.
    if (!com.lansano.otpublishers.headless.Internal.a_2.k(source.f.a())) {
      target.f.g = source.f.a();
    }
  }

  /**
   * Gap-fills property fields b and c and the style's b from the defaults. mergeWithOverride
   * follows the same steps for b and the style, so a change to either method's rules for those
   * fields should match in both.
   */
  public static void mergeWithDefault(com.lansano.otpublishers.headless.UI.UIProperty.h_2 target,
      com.lansano.otpublishers.headless.UI.UIProperty.h_2 defaults) {
    com.lansano.otpublishers.headless.UI.UIProperty.b_2 property = target.a;
    com.lansano.otpublishers.headless.UI.UIProperty.b_2 defaultProperty = defaults.a;
    String first = preferFirst(property.b, defaultProperty.b);
    if (first != null && !com.lansano.otpublishers.headless.Internal.a_2.k(first)) {
      property.b = first;
    }
    String second = preferFirst(property.c, defaultProperty.c);
    if (second != null && !com.lansano.otpublishers.headless.Internal.a_2.k(second)) {
      property.c = second;
    }
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 style = property.a;
    com.lansano.otpublishers.headless.UI.UIProperty.g_2 defaultStyle = defaultProperty.a;
    String styleValue = preferFirst(style.b, defaultStyle.b);
    if (styleValue != null && !com.lansano.otpublishers.headless.Internal.a_2.k(styleValue)) {
      style.b = styleValue;
    }
    property.a = style;
    target.a = property;
  }

  // Fills empty values of the target from the overrides; filled entries are flagged with "true".
  public static void applyOverrides(m_2 overrides, n_2 target) {
    com.lansano.otpublishers.headless.UI.UIProperty.b_2 first = target.c;
    // This test runs the other way from the merge helpers. The entry is written only when a_2.k
    // holds for the target's own e and does not hold for the override. The same pattern repeats
    // for the e and g entries.
    if (com.lansano.otpublishers.headless.Internal.a_2.k(first.e)
        && !com.lansano.otpublishers.headless.Internal.a_2.k(overrides.a)) {
      first.e = overrides.a;
      first.d = String.valueOf(true);
      target.c = first;
    }
    com.lansano.otpublishers.headless.UI.UIProperty.b_2 second = target.e;
    if (com.lansano.otpublishers.headless.Internal.a_2.k(second.e)
        && !com.lansano.otpublishers.headless.Internal.a_2.k(overrides.b)) {
      second.e = overrides.b;
      second.d = String.valueOf(true);
      target.e = second;
    }
    com.lansano.otpublishers.headless.UI.UIProperty.b_2 third = target.g;
    if (com.lansano.otpublishers.headless.Internal.a_2.k(third.e)
        && !com.lansano.otpublishers.headless.Internal.a_2.k(overrides.c)) {
      third.e = overrides.c;
      third.d = String.valueOf(true);
      target.g = third;
    }
    // The nested entry is tested through a() but written to field b, and receives no flag.
    com.lansano.otpublishers.headless.UI.UIProperty.i_2 nested = target.n;
    if (com.lansano.otpublishers.headless.Internal.a_2.k(nested.a())
        && !com.lansano.otpublishers.headless.Internal.a_2.k(overrides.d)) {
      nested.b = overrides.d;
      target.n = nested;
    }
    // A passing e overwrites target.b regardless of what target.b held.
    String value = overrides.e;
    if (!com.lansano.otpublishers.headless.Internal.a_2.k(value)) {
      target.b = value;
    }
  }

  public static void log(String prefix, int level, String message, String tag) {
    // Joins prefix and message with no separator, so "Merge: " and "done" give "Merge: done". The
    // result goes to the logger with the given tag and level.
    OTLogger.c(tag, level, new StringBuilder(prefix).append(message).toString());
  }

  // Sets the span after removing spans of the same class with the same range and flags.
  public static void setSpanReplacing(SpannableStringBuilder builder, Object span, int start, int end) {
    for (Object existing : builder.getSpans(start, end, span.getClass())) {
      // Only spans with exactly this range and flag value 33 are removed; a same-class span over a
      // different range stays. Repeated calls on one range therefore leave a single span of that
      // class.
      if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end
          && builder.getSpanFlags(existing) == 33) {
        builder.removeSpan(existing);
      }
    }
    builder.setSpan(span, start, end, 33);
  }

  public static final d0.f_2 clip(d0.f_2 modifier, g0_2 shape) {
    // Passes 0 for the float argument, the given shape and true; 124927 goes through as is.
    return androidx.compose.ui.graphics.a_2.a(modifier, 0.0F, shape, true, 124927);
  }

  /**
   * Multiplies the width by the float in the high 32 bits and the height by the float in the low
   * 32 bits, the reverse of packScaleFactor. A 10 by 4 size with the factor 0x400000003F800000
   * gives 20 by 4.
   */
  public static final long scaleSize(long size, long scaleFactor) {
    float width = j0.f_2.e(size);
    long unspecified = c0_2.a;
    // c0_2.a serves as the sentinel that is rejected before each half of the factor is read.
    if (scaleFactor == unspecified) {
      M_2.k("ScaleFactor is unspecified");
      throw null;
    }
    float scaledWidth = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
    float height = j0.f_2.b(size);
    if (scaleFactor == unspecified) {
      M_2.k("ScaleFactor is unspecified");
      throw null;
    }
    return H_2.a(scaledWidth, Float.intBitsToFloat((int) (scaleFactor & 0xffffffffL)) * height);
  }

  @Override
  public Object b() {
    // kinds 8 and 9 each read their own supplier's y holder; every other kind reads the third one.
    switch (kind) {
      case 8:
        return ((E4_2) F4_2.y.get()).a();
      case 9:
        return ((x4_2) u4_2.y.get()).z();
      default:
        return ((y4_2) z4_2.y.get()).a();
    }
  }

  @Override
  public int d(String first, String second) {
    // Scales the result of B5.b_2.m by 100 and rounds it, then casts the long down to int. A
    // result of 0.876 gives 88.
    return (int) Math.round(B5.b_2.m(first, second) * 100.0);
  }

  /**
   * Picks a projection for an erased type parameter from the attribute's c ordinal and from
   * properties of the parameter and the erased bound.
   */
  public e0_2 computeProjection(a0_2 parameter, a_2 typeAttr, d0_2 typeParameterUpperBoundEraser,
      B_2 erasedUpperBound) {
    Xe.m_2.e(typeAttr, "typeAttr");
    Xe.m_2.e(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
    Xe.m_2.e(erasedUpperBound, "erasedUpperBound");
    if (!(typeAttr instanceof a_2)) {
      return defaultProjection(parameter, typeAttr, typeParameterUpperBoundEraser, erasedUpperBound);
    }
    // An attribute whose d flag is false is copied with INFLEXIBLE before its ordinal is read.
    if (!typeAttr.d) {
      typeAttr = a_2.a(typeAttr, b_2.INFLEXIBLE, false, null, null, 61);
    }
    // Ordinal 2 yields an invariant projection of the erased bound. Ordinals 0 and 1 go through
    // the checks below, and any other ordinal throws l_2.
    int ordinal = typeAttr.c.ordinal();
    f0_2 projection;
    if (ordinal != 0 && ordinal != 1) {
      if (ordinal != 2) {
        throw new l_2();
      }
      q0_2 variance = q0_2.INVARIANT;
      projection = new dg.g0_2(erasedUpperBound, variance);
    } else if (!parameter.T().y) {
      q0_2 variance = q0_2.INVARIANT;
      dg.H_2 anyType = Tf.e_2.e(parameter).n();
      projection = new dg.g0_2(anyType, variance);
    } else {
      List<a0_2> parameters = erasedUpperBound.V0().t();
      Xe.m_2.d(parameters, "getParameters(...)");
      // A bound whose V0().t() list is non-empty gets an out projection; an empty list defers to
      // n0_2.n with the possibly copied attribute.
      if (!((Collection) parameters).isEmpty()) {
        q0_2 variance = q0_2.OUT_VARIANCE;
        projection = new dg.g0_2(erasedUpperBound, variance);
      } else {
        projection = n0_2.n(parameter, typeAttr);
      }
    }
    return projection;
  }

  /**
   * Always returns an out projection of the erased bound. The other arguments are checked but
   * never used.
   */
  public e0_2 defaultProjection(a0_2 parameter, a_2 typeAttr, d0_2 typeParameterUpperBoundEraser,
      B_2 erasedUpperBound) {
    Xe.m_2.e(typeAttr, "typeAttr");
    Xe.m_2.e(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
    Xe.m_2.e(erasedUpperBound, "erasedUpperBound");
    return new dg.g0_2(erasedUpperBound, q0_2.OUT_VARIANCE);
  }
}
