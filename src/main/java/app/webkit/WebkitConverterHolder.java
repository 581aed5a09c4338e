/*
 * Wraps one WebkitToCompatConverterBoundaryInterface in a final field so callers can pass it
 * around as a single, unchanging value.
 */
package app.webkit;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebkitConverterHolder {
   public final WebkitToCompatConverterBoundaryInterface converter;

   public WebkitConverterHolder(WebkitToCompatConverterBoundaryInterface converter) {
      this.converter = converter;
   }
}
