/* Stand-in: kotlin.text.StringsKt under a renamed name. */
package text;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** CharSequence.trim() */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
