/* registration.Registrar under another name. */
package di.binding;

public interface BindingRegistrar extends registration.Registrar {
}
