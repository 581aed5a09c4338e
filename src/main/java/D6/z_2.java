/* Stand-in: a Play Services measurement class that only selects a CommonUtils supplier. */
package D6;

public final class z_2 {
}
