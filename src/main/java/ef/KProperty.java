/* Stand-in: kotlin.reflect.KProperty under its half-renamed name. */
package ef;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
