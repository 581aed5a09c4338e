/* The binding kinds under the name the commands module gives them. */
package app.di.definition;

public enum BindingType {
    PROVIDER,
    SINGLETON
}
