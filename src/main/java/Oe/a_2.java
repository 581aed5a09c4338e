/*
 * Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name. The real
 * enum cannot be extended, so COROUTINE_SUSPENDED here is a marker of its own: Pe.c_2 and Pe.i_2
 * turn it into the real COROUTINE_SUSPENDED where their bodies return it to the coroutine runtime.
 */
package Oe;

public enum a_2 {
    COROUTINE_SUSPENDED
}
