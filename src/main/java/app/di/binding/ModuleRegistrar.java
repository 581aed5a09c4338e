/* registration.Registrar under the name the commands module uses; bind is the same. */
package app.di.binding;

public interface ModuleRegistrar extends registration.BindingRegistrar {
}
