/*
 * Stand-in: kotlin.reflect.KProperty under its obfuscated name, the same interface as
 * ef.KProperty.
 */
package ef;

public interface k_2<V> extends KProperty<V> {
}
