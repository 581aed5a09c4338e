/*
 * Declares four composition locals and a composable that installs values for them. provideValues
 * takes the caller's ProvidedValue entries, appends two fixed ones, and runs content inside a
 * CompositionLocalProvider. If neither content nor any value changed and the composer is skipping,
 * the body is skipped. On exit it registers a ProvidedValuesContent as the restart block so
 * recomposition can rerun just this call.
 */
package image;

import A.r0_2;

import O.y_2;

import R.P_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import defaults.FirstLocalDefault;
import defaults.SecondLocalDefault;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import suppliers.ThirdLocalDefault;

public final class ImageLocalProviders {
    /**
     * All four locals use structural equality, so providing an equal value does not invalidate
     * readers; the first three get defaults from their factories, while fourthLocal's default
     * throws when read.
     */
    public static final DynamicProvidableCompositionLocal firstLocal;
    public static final DynamicProvidableCompositionLocal secondLocal;
    public static final DynamicProvidableCompositionLocal thirdLocal;
    public static final DynamicProvidableCompositionLocal fourthLocal;

    /** The colour local (secondLocal), which ScheduleReminderActionSupplier's case 1 reads before giving its default. */
    public static final P_2 localProvider;

    public static final void provideValues(final ProvidedValue<?>[] values, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int r12) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer.startRestartGroup(-1931893121);
        // Bits 4 and 5 of r12 (mask 48) say whether content's change state is already known; if
        // they are clear, it is checked here, recording 32 when changed and 16 when not.
        int r1 = (r12 & 48) == 0 ? (composerImplStartRestartGroup.changedInstance(content) ? 32 : 16) | r12 : r12;
        // Each provided value adds to the change flags of the vararg parameter.
        composerImplStartRestartGroup.startMovableGroup(-1577755154, values.length);
        for (ProvidedValue<?> providedValue : values) {
            // Bit 3 of r12 chooses identity comparison (changedInstance) over equality (changed);
            // any changed value sets bit 2 (value 4), marking the values parameter as different.
            r1 |= ((r12 & 8) == 0 ? composerImplStartRestartGroup.changed(providedValue) : composerImplStartRestartGroup.changedInstance(providedValue)) ? 4 : 0;
        }
        composerImplStartRestartGroup.endMovableGroup();
        // If no change bits for values are set, bit 1 marks them unchanged; the body is skipped
        // only when the flags masked with 19 equal 18 and the composer is skipping. Example:
        // unchanged content gives r1 = 16, adding 2 gives 18, and 18 & 19 = 18, so the body can be
        // skipped; a changed value gives r1 = 20, 20 & 19 = 16, so the body runs.
        if ((((r1 & 14) == 0 ? r1 | 2 : r1) & 19) != 18 || !composerImplStartRestartGroup.getSkipping()) {
            // Capacity 3 covers the three pieces: the spread of caller values first, then the two
            // fixed entries from r0_2 and y_2.
            SpreadBuilder spreadBuilder = new SpreadBuilder(3);
            spreadBuilder.addSpread(values);
            spreadBuilder.add(r0_2.a_6.c(null));
            spreadBuilder.add(y_2.b_5.c(null));
            ProvidedValue[] list = (ProvidedValue[]) spreadBuilder.toArray(new ProvidedValue[spreadBuilder.size()]);
            // Content is wrapped in a remembered composable lambda that skips to its group end
            // when its own flags show no change and the composer is skipping; 56 is passed as the
            // provider's changed flags.
            CompositionLocalKt.CompositionLocalProvider(list, (Function2) ComposableLambdaKt.rememberComposableLambda(646019903, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                        content.invoke(composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 56);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // When a recompose scope exists, its block is set so Compose can rerun this call with the
        // same values, content and original flags.
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ProvidedValuesContent(values, content, r12));
        }
    }

    static {
        FirstLocalDefault firstLocalDefault = new FirstLocalDefault(1);
        androidx.compose.runtime.SnapshotMutationPolicy structuralEqualityPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        firstLocal = new DynamicProvidableCompositionLocal(structuralEqualityPolicy, firstLocalDefault);
        SecondLocalDefault secondLocalDefault = new SecondLocalDefault(1);
        secondLocal = new DynamicProvidableCompositionLocal(structuralEqualityPolicy, secondLocalDefault);
        localProvider = new P_2<>(secondLocal);
        ThirdLocalDefault thirdLocalDefault = new ThirdLocalDefault(1);
        thirdLocal = new DynamicProvidableCompositionLocal(structuralEqualityPolicy, thirdLocalDefault);
        UnavailableImageClientFactory unavailableImageClientFactory = new UnavailableImageClientFactory();
        fourthLocal = new DynamicProvidableCompositionLocal(structuralEqualityPolicy, unavailableImageClientFactory);
    }
}
