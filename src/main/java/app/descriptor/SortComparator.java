/*
 * One Comparator class whose behaviour is chosen by the mode given at construction. Mode 0 orders
 * ConstructorDecl values by DeclarationOrder.compareOrNull and treats a null result as equal. Any
 * other mode compares the id field of cell layout data with ValueComparisons.compareValues.
 * Callers must pass elements of the type that their mode casts to.
 */
package app.descriptor;

import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import compare.ValueComparisons;

import logging.Logger;

import model.ConstructorDecl;
import model.DeclarationOrder;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int mode;

   public SortComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.mode) {
      case 0:
         ConstructorDecl firstConstructor = (ConstructorDecl)first;
         ConstructorDecl secondConstructor = (ConstructorDecl)second;
         Logger logger = DescriptorOwner.LOGGER;
         Integer order = DeclarationOrder.compareOrNull(firstConstructor, secondConstructor);
         int fallback = 0;
         int result = fallback;
         if (order != null) {
            result = order;
         }

         return result;
      default:
         return ValueComparisons.compareValues(((WidgetCollectionCellLayoutData)first).id, ((WidgetCollectionCellLayoutData)second).id);
      }
   }
}
