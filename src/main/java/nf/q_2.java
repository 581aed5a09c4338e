/* Stand-in: kotlin-reflect's DescriptorVisibilities under its obfuscated name, c being PROTECTED. */
package nf;

public final class q_2 {
    public static final q_2 c = new q_2();

    private q_2() {
    }
}
