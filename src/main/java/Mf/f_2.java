/* Stand-in: kotlin-reflect's Name under its obfuscated name, l being identifier. */
package Mf;

public final class f_2 {
    public final String name;

    private f_2(String name) {
        this.name = name;
    }

    public static f_2 l(String name) {
        return new f_2(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
