/* Stand-in: okhttp3.RequestBody under its half-renamed name, delegating to RequestBody.create. */
package bh;

import java.io.IOException;

import okio.BufferedSink;

public final class RequestBody extends okhttp3.RequestBody {
    private final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(MediaType contentType, String content) {
        // OkHttp encodes the content as UTF-8 unless the media type names another charset.
        return new RequestBody(okhttp3.RequestBody.create(content, contentType.mediaType));
    }

    /**
     * Each override passes through to the wrapped body, so OkHttp sees the same type, length and
     * bytes as from the body that create built.
     */
    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
