/*
 * Composables that turn an image name or a Drawable into a Painter. rememberImagePainter reads the
 * image environment from ImageLocalProviders.fourthLocal and shares the client's load flow in a
 * scope tied to the composition. It blocks once for the first result and keeps the current result
 * in snapshot state, which a launched effect receives. Its drawable then goes to
 * rememberDrawablePainter, which caches one painter per drawable.
 */
package image;

import R.D_2;
import R.f1_2;
import R.h1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;

import handlers.MainHandlerFactory;

import images.ImageEnvironment;
import images.ImageResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

import sg.T_2;

import android.graphics.drawable.Drawable;

public final class ImagePainters {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so concurrent first reads from different threads
     * could each build a handler.
     */
    public static final Lazy mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainHandlerFactory(2));

    public static final Painter rememberImagePainter(String imageName, boolean z, boolean z2, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        composer.startReplaceableGroup(-2147319521);
        // Bits 1 and 2 of i2 mark z and z2 as not supplied and force them to false; for example,
        // i2 = 6 ignores both arguments.
        boolean z3 = (i2 & 2) != 0 ? false : z;
        boolean z4 = (i2 & 4) != 0 ? false : z2;
        Object objRememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Created once per call site; the composition coroutine scope it carries ends when this
        // call leaves the composition, stopping flows shared in it.
        if (objRememberedValue == empty) {
            objRememberedValue = new D_2(EffectsKt.createCompositionCoroutineScope(T_2.b, composer));
            composer.updateRememberedValue(objRememberedValue);
        }
        CoroutineScope coroutineScope = ((D_2) objRememberedValue).x;
        ImageEnvironment imageEnvironment = (ImageEnvironment) composer.consume(ImageLocalProviders.fourthLocal);
        // The placeholder is looked up only when both flags are false; otherwise placeHolder stays
        // null.
        Float placeHolder = !z3 && !z4 ? imageEnvironment.placeholders.get(imageName, null) : null;
        composer.startReplaceableGroup(-2000225621);
        // imageName counts as changed when its bits in i are not already settled (the mask 14 and
        // xor 6 test) and the composer reports a change, or when the bits already mark it as
        // different (4); a new name rebuilds the shared flow.
        boolean z5 = ((i & 14) ^ 6) > 4 && composer.changed(imageName) || (i & 6) == 4;
        Object objRememberedValue2 = composer.rememberedValue();
        if (z5 || objRememberedValue2 == empty) {
            // buffer(-1) is the conflated capacity, so a slow collector only sees the latest
            // result; shareIn with replay 1 keeps the last result for each new subscriber.
            objRememberedValue2 = FlowKt.shareIn(FlowKt.buffer(imageEnvironment.client.load(imageName, Boolean.valueOf(z3), Boolean.valueOf(z4), null), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND), coroutineScope, SharingStarted.Companion.getLazily(), 1);
            composer.updateRememberedValue(objRememberedValue2);
        }
        SharedFlow sharedFlow = (SharedFlow) objRememberedValue2;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-2000217002);
        boolean zChanged = composer.changedInstance(sharedFlow);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChanged || objRememberedValue3 == empty) {
            // The function passed to runBlocking is rebuilt only when the shared flow instance
            // changes.
            objRememberedValue3 = new ImageFlowCollector(sharedFlow, null);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function2 function2 = (Function2) objRememberedValue3;
        composer.endReplaceableGroup();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Blocks once to obtain the first result synchronously.
        ImageResult imageResult = (ImageResult) Blocking.runBlocking(emptyCoroutineContext, function2);
        boolean zChanged2 = composer.changedInstance(emptyCoroutineContext) | composer.changedInstance(sharedFlow);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue4 == empty) {
            objRememberedValue4 = new h1_2(emptyCoroutineContext, sharedFlow, null);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function2 function22 = (Function2) objRememberedValue4;
        Object objRememberedValue5 = composer.rememberedValue();
        if (objRememberedValue5 == empty) {
            // Seeded once with the first blocking result and never recreated, so later values
            // reach it only through the function passed to LaunchedEffect, which is given this
            // state.
            objRememberedValue5 = SnapshotStateKt.mutableStateOf(imageResult, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(objRememberedValue5);
        }
        MutableState state = (MutableState) objRememberedValue5;
        boolean zChanged3 = composer.changedInstance(function22);
        Object objRememberedValue6 = composer.rememberedValue();
        if (zChanged3 || objRememberedValue6 == empty) {
            objRememberedValue6 = new f1_2(function22, state, null);
            composer.updateRememberedValue(objRememberedValue6);
        }
        // Keyed on sharedFlow, so the effect is cancelled and relaunched whenever a new flow is
        // built, for example after imageName changes.
        EffectsKt.LaunchedEffect(sharedFlow, emptyCoroutineContext, (Function2) objRememberedValue6, composer, 0);
        // Reading state here ties this composition to result updates, so a new drawable causes
        // recomposition and a new painter.
        Painter painterRememberDrawablePainter = rememberDrawablePainter(((ImageResult) state.getValue()).drawable, placeHolder, composer, 0);
        composer.endReplaceableGroup();
        return painterRememberDrawablePainter;
    }

    public static final Painter rememberDrawablePainter(Drawable drawable, Float f, Composer composer, int i) {
        Painter drawablePainter;
        composer.startReplaceableGroup(-1838843508);
        // Bit 1 of i marks f as not supplied; rememberImagePainter passes 0, so its placeholder is
        // always kept.
        Float f2 = (i & 2) != 0 ? null : f;
        composer.startReplaceableGroup(790574457);
        boolean zChanged = composer.changed(drawable);
        Object objRememberedValue = composer.rememberedValue();
        // One painter is kept per drawable, compared with changed; a null drawable gets a
        // PlaceholderPainter holding the placeholder value.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            if (drawable == null) {
                drawablePainter = new PlaceholderPainter(f2);
            } else {
                // mutate makes the later alpha, filter and bounds changes apply to this drawable
                // only, not to other drawables sharing the same resource state.
                Drawable drawableMutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(drawableMutate, "mutate(...)");
                drawablePainter = new DrawablePainter(drawableMutate);
            }
            objRememberedValue = drawablePainter;
            composer.updateRememberedValue(objRememberedValue);
        }
        Painter painter = (Painter) objRememberedValue;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return painter;
    }
}
