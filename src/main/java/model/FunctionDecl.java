/* Stand-in: kotlin-reflect's FunctionDescriptor under the name the copies use; no members are called. */
package model;

public interface FunctionDecl {
}
