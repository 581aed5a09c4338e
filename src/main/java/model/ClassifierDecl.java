/* Stand-in: kotlin-reflect's ClassifierDescriptor under the name the copies use; no members are called. */
package model;

public interface ClassifierDecl {
}
