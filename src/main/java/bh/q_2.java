/* Stand-in: okhttp3.Headers under its obfuscated name, e being name(i) and k value(i). */
package bh;

import okhttp3.Headers;

public final class q_2 {
    private final Headers headers;

    public q_2(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String e(int index) {
        return headers.name(index);
    }

    public String k(int index) {
        return headers.value(index);
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
