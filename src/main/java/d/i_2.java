/* Stand-in: androidx.activity.ComponentActivity under its obfuscated name. */
package d;

import androidx.activity.ComponentActivity;

public class i_2 extends ComponentActivity {
}
