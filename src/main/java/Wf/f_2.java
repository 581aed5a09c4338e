/*
 * Stand-in: kotlin-reflect's GivenFunctionsMemberScope under its obfuscated name, the same as
 * scope.FunctionListScope: b is the owner, h computeDeclaredFunctions.
 */
package Wf;

import java.util.List;

import model.FunctionDecl;

import scope.FunctionListScope;

public abstract class f_2 extends FunctionListScope {
    public final nf.e_2 b;

    protected f_2(cg.m_2 storageManager, nf.e_2 owner) {
        super(storageManager, owner);
        this.b = owner;
    }

    public abstract List<nf.v_2> h();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<FunctionDecl> getDescriptors() {
        return (List) h();
    }
}
