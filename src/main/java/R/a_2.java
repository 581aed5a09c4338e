/* Stand-in: a Compose runtime class whose static field is read only to initialise it. */
package R;

public final class a_2 {
    public static final int b = 0;

    private a_2() {
    }
}
