/* The binding kinds under the name the IP-location module gives them. */
package discope;

public enum BindingScope {
    PROVIDER,
    SINGLETON
}
