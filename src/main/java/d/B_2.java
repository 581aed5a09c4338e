/*
 * Stand-in: the OnBackPressedCallback that androidx.activity's addCallback(owner, enabled,
 * onBackPressed) builds, under its obfuscated name.
 */
package d;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class B_2 extends OnBackPressedCallback {
    private final Function1<OnBackPressedCallback, ?> onBackPressed;

    public B_2(boolean enabled, Function1<OnBackPressedCallback, ?> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
