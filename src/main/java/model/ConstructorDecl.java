/* Stand-in: kotlin-reflect's ConstructorDescriptor under the name the copies use; no members are called. */
package model;

public interface ConstructorDecl {
}
