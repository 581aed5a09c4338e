package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the names the app's Java code uses. */
public final class Checks {
   private Checks() {
   }

   public static void notNullValue(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void notNullParameter(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static boolean equal(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
