/*
 * Declares accessors returning TextStyle values for the text style and the title.
 */
package listing;

import com.allevan.interfacekit.textstyle.subsystem.TextStyle;

@Je.d_2
public interface TitleTextStyleProvider {
    TextStyle getTextStyle();

    TextStyle getTitle();
}
