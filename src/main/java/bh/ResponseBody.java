/*
 * Stand-in: okhttp3.ResponseBody under its half-renamed name, over the body Retrofit hands to
 * rh.Converter.Factory; string() rethrows an IOException unchecked.
 */
package bh;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
