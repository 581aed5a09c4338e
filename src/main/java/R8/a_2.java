/*
 * recipe.Recipe under its obfuscated name: a_3 is the type of its Companion, and b_2.a encodes a
 * recipe into the JsonElement that feature info carries.
 */
package R8;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface a_2<T> extends recipe.Recipe<T> {
    a_3 Companion = new a_3();

    final class a_3 {
        private a_3() {
        }
    }

    final class b_2 {
        private b_2() {
        }

        public static <T> JsonElement a(recipe.Recipe<T> recipe) {
            return Json.Default.encodeToJsonElement(recipe.dataSerializer(), (T) recipe);
        }
    }
}
