/*
 * Holder subclass built with no recipe: it passes null to the Holder constructor.
 */
package app.core;

import holder.Holder;

import recipe.Recipe;

public final class CoreConfiguration2 extends Holder {
    public CoreConfiguration2() {
        super((Recipe) null);
    }
}
