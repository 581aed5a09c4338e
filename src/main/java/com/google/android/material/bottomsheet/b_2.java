/* Stand-in: com.google.android.material.bottomsheet.BottomSheetDialog under its obfuscated name. */
package com.google.android.material.bottomsheet;

import android.content.Context;

public class b_2 extends BottomSheetDialog {
    public b_2(Context context) {
        super(context);
    }
}
