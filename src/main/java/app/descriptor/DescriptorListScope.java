/*
 * A FunctionListScope whose getDescriptors always returns the shared DefaultList.INSTANCE,
 * whatever storage or owner it was built with.
 */
package app.descriptor;

import collections.DefaultList;

import model.FunctionDecl;
import model.ScopeOwner;

import scope.FunctionListScope;

import storage.StorageProvider;

import java.util.List;

public final class DescriptorListScope extends FunctionListScope {
   @Override
   public final List<FunctionDecl> getDescriptors() {
      return DefaultList.INSTANCE;
   }

   public DescriptorListScope(StorageProvider storage, ScopeOwner owner) {
      super(storage, owner);
   }
}
