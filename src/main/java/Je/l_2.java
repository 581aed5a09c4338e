/* Stand-in: kotlin.NoWhenBranchMatchedException under its obfuscated name. */
package Je;

import kotlin.NoWhenBranchMatchedException;

public class l_2 extends NoWhenBranchMatchedException {
    public l_2() {
        super();
    }
}
