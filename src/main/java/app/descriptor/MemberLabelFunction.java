/*
 * Builds the same two-part label as ClassLabelFunction but for a FunctionDecl, taking the
 * right-hand part from DescriptorLabels.forFunction. A null input fails the check before
 * rendering.
 */
package app.descriptor;

import checks.Checks;

import functions.UnaryFunction;

import logging.Logger;

import model.FunctionDecl;

import rendering.DeclarationPrinter;

public final class MemberLabelFunction implements UnaryFunction {
   public static final MemberLabelFunction INSTANCE = new MemberLabelFunction();

   @Override
   public final Object apply(Object value) {
      FunctionDecl descriptor = (FunctionDecl)value;
      Logger logger = DescriptorOwner.LOGGER;
      Checks.notNullParameter(descriptor, "descriptor");
      StringBuilder label = new StringBuilder();
      label.append(DeclarationPrinter.STANDARD.render(descriptor));
      label.append(" | ");
      label.append(DescriptorLabels.forFunction(descriptor).toLabel());
      return label.toString();
   }
}
