/*
 * Exposes a single ClassDecl through getDescriptor.
 */
package app.descriptor;

import model.ClassDecl;

public interface DescriptorProvider {
   ClassDecl getDescriptor();
}
