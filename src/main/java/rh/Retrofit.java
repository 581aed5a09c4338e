/* Stand-in: retrofit2.Retrofit under its half-renamed name, delegating to the one it wraps. */
package rh;

public class Retrofit {
    private final retrofit2.Retrofit retrofit;

    public Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
