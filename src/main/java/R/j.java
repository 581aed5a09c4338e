/*
 * Stand-in: androidx.compose.runtime.Composer under its obfuscated name. Each obfuscated member
 * is the Composer member named beside it; q wraps the restart group's composer in an l_2, and V
 * gives a D0_2 whose block (d) recomposition runs with its composer as a j. a_2.a is Empty.
 */
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface j extends Composer {
    final class a_2 {
        /** Composer.Empty */
        public static final Object a = Composer.Companion.getEmpty();

        private a_2() {
        }
    }

    /** startReusableNode */
    default void r() {
        startReusableNode();
    }

    /** useNode */
    default void A() {
        useNode();
    }

    /** endReplaceableGroup */
    default void B() {
        endReplaceableGroup();
    }

    /** updateRememberedValue */
    default void C(Object value) {
        updateRememberedValue(value);
    }

    /** compoundKeyHash */
    default int D() {
        return getCompoundKeyHash();
    }

    /** endNode */
    default void G() {
        endNode();
    }

    /** changed */
    default boolean H(Object value) {
        return changed(value);
    }

    /** startReplaceableGroup */
    default void I(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): endNode or endReplaceableGroup */
    default void R(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /** endRestartGroup */
    default D0_2 V() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new D0_2(scope);
    }

    /** apply (block first) */
    default <V, T> void f(Function2<? super T, ? super V, kotlin.Unit> block, V value) {
        apply(value, block);
    }

    /** rememberedValue */
    default Object g() {
        return rememberedValue();
    }

    /** changedInstance */
    default boolean l(Object value) {
        return changedInstance(value);
    }

    /** createNode */
    default <T> void m(Function0<? extends T> factory) {
        createNode(factory);
    }

    /** inserting */
    default boolean n() {
        return getInserting();
    }

    /** startRestartGroup */
    default l_2 q(int key) {
        return new l_2(startRestartGroup(key));
    }

    /** skipping */
    default boolean s() {
        return getSkipping();
    }

    /** applier */
    default d_2<?> u() {
        return new d_2<>(getApplier());
    }

    /** skipToGroupEnd */
    default void w() {
        skipToGroupEnd();
    }

    /** consume */
    default <T> T x(CompositionLocal<T> local) {
        return consume(local);
    }

    /** currentCompositionLocalMap */
    default x0 z() {
        return new x0(getCurrentCompositionLocalMap());
    }
}
