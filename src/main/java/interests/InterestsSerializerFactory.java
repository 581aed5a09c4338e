/*
 * Lazy serializer factory; the variant, fixed at construction, picks which serializer invoke
 * returns. Variant 0 builds a sealed-class serializer for InterestsAction with empty subclass and
 * serializer arrays. Variant 1 returns the shared ColorSerialization serializer. Any other value
 * builds an object serializer for the ScheduleAction.LoadDatePicker singleton.
 */
package interests;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction;
import com.allevan.interfacekit.color.ColorSerialization;
import com.allevan.interfacekit.interests.viewmodel.InterestsAction;

import delegates.DelegatedProperties;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import runtime.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class InterestsSerializerFactory implements Function0 {
    public final int variant;

    public InterestsSerializerFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new SealedClassSerializer<>("com.allevan.interfacekit.interests.viewmodel.InterestsAction", Reflection.factory.getOrCreateKotlinClass(InterestsAction.class), new KClass[0], new KSerializer[0], new Annotation[0]);
            case 1:
                {
                    // Reading the field makes sure the owning class is initialized.
                    KProperty<Object>[] properties = DelegatedProperties.properties;
                    return ColorSerialization.serializer;
                }
            // Every variant other than 0 and 1, negative values included, lands here and gets the
            // LoadDatePicker object serializer.
            default:
                return new ObjectSerializer<>("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.LoadDatePicker", ScheduleAction.LoadDatePicker.INSTANCE, new Annotation[0]);
        }
    }
}
