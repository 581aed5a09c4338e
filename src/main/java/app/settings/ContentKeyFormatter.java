/*
 * Joins a content's schema, version and revision; schema 3, version 12 and revision 4 give
 * "s3v12_4".
 */
package app.settings;

import com.allevan.core.content.manager.Content;

public final class ContentKeyFormatter {
    public static final String formatContentKey(Content content) {
        return "s" + content.schema + "v" + content.version + "_" + content.revision;
    }
}
