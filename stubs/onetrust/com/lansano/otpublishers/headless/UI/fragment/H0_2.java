/*
 * Stand-in: a screen of the consent SDK's (OneTrust's) preference centre under its obfuscated name,
 * with what app.actions.ClickListener reads of it: A1 (the id its switch is for), o1 (the switch)
 * and N1 (the listener of its UI events). The SDK's screens are not rebuilt (stubs/onetrust shows
 * its banner and preference centre as dialogs), so nothing makes one.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.a_2;

public final class H0_2 {
    public String A1;
    public CompoundButton o1;
    public a_2 N1;
}
