/*
 * Declares file import and per-file reading, each taking a callback from EventRecipe.
 */
package app.injection;

import recipe.EventRecipe.Reader;
import recipe.EventRecipe.Listener;

import java.io.File;

public interface EventFileStore {
    Object importFiles(File file, File file2, Listener listener);

    Object readFile(File file, Reader reader);
}
