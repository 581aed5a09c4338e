/*
 * Stand-in: a class R8 merged from kotlinx.serialization's EnumsKt and Compose's Updater, under its
 * obfuscated name: i is createAnnotatedEnumSerializer (no class annotations) and s Updater.set
 * (block first).
 */
package B0;

import androidx.compose.runtime.Composer;

import java.lang.annotation.Annotation;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class M0_2 {
    private M0_2() {
    }

    /** createAnnotatedEnumSerializer */
    public static <T extends Enum<T>> KSerializer<T> i(String serialName, T[] values, String[] names,
            Annotation[][] entryAnnotations) {
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    public static <T, V> void s(Composer composer, Function2<? super T, ? super V, Unit> block,
            V value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
