/*
 * Restart block for TextStyleHolder.provide. invoke replays provide with the captured content and
 * change flags, setting the low bit before updateChangedFlags as Compose does for a restarted
 * call. The Integer argument is ignored.
 */
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContentWrapper implements Function2 {
    public final TextStyleHolder holder;

    public final Function2 content;
    public final int changed;

    public ImageContentWrapper(TextStyleHolder textStyleHolder, Function2 function2, int i) {
        this.holder = textStyleHolder;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        this.holder.provide(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
