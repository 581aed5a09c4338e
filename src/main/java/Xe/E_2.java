/*
 * Stand-in: kotlin.jvm.internal.Ref.IntRef under its obfuscated name, x being its element. IntRef
 * is final.
 */
package Xe;

public final class E_2 implements java.io.Serializable {
    public int x;
}
