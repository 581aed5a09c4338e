/* Stand-in: androidx.fragment.app.FragmentActivity under its obfuscated name. */
package U1;

import androidx.fragment.app.FragmentActivity;

public class r_2 extends FragmentActivity {
}
