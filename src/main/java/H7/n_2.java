/*
 * Stand-in: com.google.gson.JsonElement under its obfuscated name, e being getAsJsonObject. Gson's
 * element classes are final, so each stand-in element holds the real one.
 */
package H7;

import com.google.gson.JsonElement;

public abstract class n_2 {
    final JsonElement element;

    n_2(JsonElement element) {
        this.element = element;
    }

    /** The stand-in for a real element, or null for null. */
    public static n_2 wrap(JsonElement element) {
        return of(element);
    }

    static n_2 of(JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonObject()) {
            return new q_2(element.getAsJsonObject());
        }
        if (element.isJsonPrimitive()) {
            return new s_2(element.getAsJsonPrimitive());
        }
        if (element.isJsonNull()) {
            return p_2.x;
        }
        return new n_2(element) {
        };
    }

    /** getAsJsonObject */
    public q_2 e() {
        return new q_2(element.getAsJsonObject());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && element.equals(((n_2) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
