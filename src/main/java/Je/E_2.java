/*
 * Stand-in: kotlin.Unit under its obfuscated name. The container treats a tag of this type as
 * Unit (see http.HttpClientService).
 */
package Je;

public final class E_2 {
    public static final E_2 a = new E_2();

    private E_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
