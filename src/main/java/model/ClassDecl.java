/* Stand-in: kotlin-reflect's ClassDescriptor under the name the copies use; no members are called. */
package model;

public interface ClassDecl {
}
