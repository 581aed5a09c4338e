/*
 * Declares two int accessors, getLayout and getTitle, for implementations.
 */
package listing;

@Je.d_2
public interface TitleStyle {
    int getLayout();

    int getTitle();
}
