/* Stand-in: the identity SDK's app.core.NotInitializedException under its obfuscated name. */
package r4;

public class o_2 extends app.core.NotInitializedException {
    public o_2(String message) {
        super(message);
    }
}
