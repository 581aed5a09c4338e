/* Stand-in: kotlin-reflect's ClassDescriptor (a scope's owner) under the name the copies use; no members are called. */
package model;

public interface ScopeOwner {
}
