/* registration.Registrar under another name, with the same register as diregistry.Registrar. */
package dibinding;

public interface BindingRegistrar extends diregistry.Registrar {
}
