/* The binding kinds under the name the place screens' modules give them. */
package di.kind;

public enum ComponentKind {
    PROVIDER,
    SINGLETON
}
