/*
 * Single-entry attribute array holding android.R.attr.enabled.
 */
package app.injection;

public final class EventAttrs {
    public static final int[] ENABLED_ATTRS = {android.R.attr.enabled};
}
