/* Stand-in: kotlin.collections.EmptyList under a readable name. */
package collections;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DefaultList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = EmptyList.INSTANCE;

    private DefaultList() {
    }
}
