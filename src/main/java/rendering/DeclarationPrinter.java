/* Stand-in: kotlin-reflect's DescriptorRenderer (STANDARD being DEBUG_TEXT); a shell that prints a declaration's text. */
package rendering;

public final class DeclarationPrinter {
    public static final DeclarationPrinter STANDARD = new DeclarationPrinter();

    public String render(Object declaration) {
        return String.valueOf(declaration);
    }
}
