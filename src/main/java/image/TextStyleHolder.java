/*
 * Provides the text styles of the interface kit to the content it wraps: the text style local
 * (ImageLocalProviders.firstLocal) becomes a TextStyleMerger over this holder's resolver. Its
 * restart block (ImageContentWrapper) reruns provide with the same content.
 */
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyleResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleHolder {
    public final SubsystemStyleResolver subsystem;

    public TextStyleHolder(SubsystemStyleResolver subsystem) {
        this.subsystem = subsystem;
    }

    public final void provide(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-1440193537);
        ProvidedValue<?>[] values = {ImageLocalProviders.firstLocal.provides(new TextStyleMerger(this))};
        ImageLocalProviders.provideValues(values, content, restartGroup, 0);
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageContentWrapper(this, content, changed));
        }
    }
}
