/*
 * Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name, x being its element.
 * ObjectRef is final.
 */
package Xe;

public final class G_2<T> implements java.io.Serializable {
    public T x;
}
