/* Stand-in: okhttp3.MediaType under its half-renamed name, Companion.a being MediaType.get(string). */
package bh;

public final class MediaType {
    public static final Companion Companion = new Companion();

    /**
     * Package-private so RequestBody.create can hand the wrapped OkHttp type to OkHttp.
     */
    final okhttp3.MediaType mediaType;

    private MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * OkHttp's MediaType.get throws IllegalArgumentException for a malformed string, such as
         * one without a slash.
         */
        public MediaType a(String string) {
            return new MediaType(okhttp3.MediaType.get(string));
        }
    }
}
