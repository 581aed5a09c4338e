/* Stand-in: androidx.lifecycle.Observer under its obfuscated name, g being onChanged. */
package androidx.lifecycle;

public interface z_2<T> extends Observer<T> {
    void g(T value);

    @Override
    default void onChanged(T value) {
        g(value);
    }
}
