/*
 * Stand-in: com.google.android.gms.maps.model.BitmapDescriptorFactory under its obfuscated name, i
 * being fromBitmap.
 */
package D3;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class S_2 {
    private S_2() {
    }

    /** fromBitmap */
    public static BitmapDescriptor i(Bitmap image) {
        return BitmapDescriptorFactory.fromBitmap(image);
    }
}
