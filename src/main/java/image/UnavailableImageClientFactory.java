/*
 * Default for the image-client composition local: reading that local when no value was provided
 * throws IllegalStateException, so a client has to be provided higher in the tree.
 */
package image;

import kotlin.jvm.functions.Function0;

public final class UnavailableImageClientFactory implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("ImageClient isn't available in this Composition".toString());
    }
}
