/*
 * On every call, returns a fresh ActionSheet.createLazyValue result; holds no state.
 */
package app.actions;

public final class LazyValueSupplier implements We.a_2 {
    @Override
    public final Object a() {
        return ActionSheet.createLazyValue();
    }
}
