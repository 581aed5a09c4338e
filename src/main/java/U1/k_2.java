/*
 * Stand-in: androidx.fragment.app.Fragment under its obfuscated name. The mapped members live in
 * l_2, the same class under its other name, which this is.
 */
package U1;

public class k_2 extends NavigationContext {
    public k_2() {
        super();
    }

    public k_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
