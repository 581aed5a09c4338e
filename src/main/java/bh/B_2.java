/* Stand-in: okhttp3.Response under its obfuscated name, A being its code and C its headers. */
package bh;

import okhttp3.Response;

public final class B_2 {
    public final int A;
    public final q_2 C;
    private final Response response;

    public B_2(Response response) {
        this.response = response;
        this.A = response.code();
        this.C = new q_2(response.headers());
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
