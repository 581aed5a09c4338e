/*
 * The interface that data binding's compiler generates into each app that uses it (the served
 * runtime's DataBinderMapper names it). This app declares no binding adapters, so it has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
