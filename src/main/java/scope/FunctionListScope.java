/*
 * Stand-in: kotlin-reflect's GivenFunctionsMemberScope, a class's member scope whose functions its
 * subclass gives (getDescriptors). Wf.f_2 is the same under its obfuscated name.
 */
package scope;

import java.util.List;

import model.FunctionDecl;
import model.ScopeOwner;

import storage.StorageProvider;

public abstract class FunctionListScope {
    public final StorageProvider storage;
    public final ScopeOwner owner;

    protected FunctionListScope(StorageProvider storage, ScopeOwner owner) {
        this.storage = storage;
        this.owner = owner;
    }

    public abstract List<FunctionDecl> getDescriptors();
}
