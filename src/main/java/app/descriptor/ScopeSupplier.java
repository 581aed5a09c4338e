/*
 * On each get call, supplies the result of LocaleHelper.resolve applied to the owner's current
 * source.
 */
package app.descriptor;

import functions.Supplier;

public final class ScopeSupplier implements Supplier {
   public final DescriptorOwner owner;

   public ScopeSupplier(DescriptorOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object get() {
      return LocaleHelper.resolve(this.owner.getSource());
   }
}
