/* Stand-in: keys.ItemKey under its obfuscated name, for an item with a long id. */
package J1;

import keys.ItemKey;

public final class G_2 extends ItemKey {
    public G_2(long id) {
        super(id);
    }
}
