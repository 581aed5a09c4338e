/* Stand-in: com.google.gson.JsonObject under its obfuscated name, k being get and g add. */
package H7;

import com.google.gson.JsonObject;

public final class q_2 extends n_2 {
    q_2(JsonObject object) {
        super(object);
    }

    /** get */
    public n_2 k(String memberName) {
        return of(((JsonObject) element).get(memberName));
    }

    /** add */
    public void g(String property, n_2 value) {
        ((JsonObject) element).add(property, value == null ? null : value.element);
    }
}
