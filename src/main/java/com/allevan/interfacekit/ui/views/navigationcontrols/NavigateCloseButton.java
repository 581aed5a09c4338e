/*
 * The navigation bar's close button, of which app.ui.dispatch's ViewClickHandler reads y before it
 * forwards a click to the button's listener. The view itself is not in the repository: the class
 * holds only that field.
 */
package com.allevan.interfacekit.ui.views.navigationcontrols;

public final class NavigateCloseButton {
    public static int y;

    private NavigateCloseButton() {
    }
}
