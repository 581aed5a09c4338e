/* Stand-in: retrofit2.Response under its obfuscated name, a being its raw response and b its body. */
package rh;

import bh.B_2;
import retrofit2.Response;

public final class C<T> {
    public final B_2 a;
    public final T b;
    private final Response<T> response;

    public C(Response<T> response) {
        this.response = response;
        this.a = new B_2(response.raw());
        this.b = response.body();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
