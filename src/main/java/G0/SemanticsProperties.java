/*
 * Stand-in: androidx.compose.ui.semantics.SemanticsProperties under a readable name in the
 * obfuscated package, n being Heading.
 */
package G0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey<Unit> n =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHeading();

    private SemanticsProperties() {
    }
}
