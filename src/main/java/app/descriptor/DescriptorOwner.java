/*
 * Stand-in: kotlin-reflect's KDeclarationContainerImpl, the owner of a class's declarations, as
 * the copies of its lambdas in this package call it: getSource is the Java class it reflects on,
 * LOGGER the companion they read (a log here). A shell: no job of the app runs through it.
 */
package app.descriptor;

import logging.Logger;
import logging.NoOpLogger;

public abstract class DescriptorOwner {
    public static final Logger LOGGER = new NoOpLogger();

    public abstract Class<?> getSource();
}
