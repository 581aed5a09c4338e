/*
 * Stand-in: the kotlin.Metadata annotation under its obfuscated name; its callers give no
 * arguments.
 */
package Je;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface d_2 {
}
