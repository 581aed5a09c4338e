/*
 * Turns a ClassifierDecl into a one-line label: the declaration rendered by
 * DeclarationPrinter.STANDARD, then " | ", then the text from DescriptorLabels.forClassifier.
 * Input must be a non-null ClassifierDecl, or the cast or null check fails.
 */
package app.descriptor;

import checks.Checks;

import functions.UnaryFunction;

import logging.Logger;

import model.ClassifierDecl;

import rendering.DeclarationPrinter;

public final class ClassLabelFunction implements UnaryFunction {
   public static final ClassLabelFunction INSTANCE = new ClassLabelFunction();

   @Override
   public final Object apply(Object value) {
      ClassifierDecl descriptor = (ClassifierDecl)value;
      Logger logger = DescriptorOwner.LOGGER;
      Checks.notNullParameter(descriptor, "descriptor");
      StringBuilder label = new StringBuilder();
      label.append(DeclarationPrinter.STANDARD.render(descriptor));
      label.append(" | ");
      label.append(DescriptorLabels.forClassifier(descriptor).toLabel());
      return label.toString();
   }
}
