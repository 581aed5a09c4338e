/*
 * Stand-in: androidx.fragment.app.Fragment under a readable name in the obfuscated package (the
 * fragment a navigator opens a link from); an l_2, and k_2 is one of these.
 */
package U1;

public class NavigationContext extends l_2 {
    public NavigationContext() {
        super();
    }

    public NavigationContext(int contentLayoutId) {
        super(contentLayoutId);
    }
}
