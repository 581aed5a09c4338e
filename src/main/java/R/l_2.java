/*
 * Stand-in: androidx.compose.runtime.ComposerImpl under its obfuscated name. Composers are made by
 * the runtime, so this j (an R.Composer) passes every Composer call to the one it wraps.
 */
package R;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state beyond the wrapped composer, so every group, node and remembered slot belongs to
 * that composer. Start and end calls must still pair up on it, because nothing here tracks or
 * checks them.
 */
public final class l_2 implements R.Composer {
    /**
     * Set once and never checked for null; a null composer fails only when the first call is
     * passed on, with a NullPointerException.
     */
    private final Composer composer;

    /**
     * j.q builds one of these around the composer that startRestartGroup returns. Two wrappers
     * around the same composer behave the same, since neither keeps anything of its own.
     */
    public l_2(Composer composer) {
        this.composer = composer;
    }

    /**
     * The applier comes back unwrapped; j.u is what wraps it in a d_2.
     */
    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    /**
     * The hash is the inner composer's, so keys derived from it match those of code that calls the
     * runtime composer directly.
     */
    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int p0) {
        composer.startReplaceableGroup(p0);
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
    }

    /**
     * These two calls pair with each other, apart from the replaceable-group calls above. A group
     * opened by one pair must be closed by the same pair.
     */
    @Override
    public void startReplaceGroup(int p0) {
        composer.startReplaceGroup(p0);
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
    }

    /**
     * The data key is passed on unchanged, and the inner composer uses it to match this group when
     * sibling groups move.
     */
    @Override
    public void startMovableGroup(int p0, Object p1) {
        composer.startMovableGroup(p0, p1);
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
    }

    /**
     * Returns the inner composer's result as it is, not an l_2, so callers that need the package
     * type go through j.q, which wraps it.
     */
    @Override
    public Composer startRestartGroup(int p0) {
        return composer.startRestartGroup(p0);
    }

    /**
     * May return null; j.V passes that null on instead of wrapping it in a D0_2.
     */
    @Override
    public ScopeUpdateScope endRestartGroup() {
        return composer.endRestartGroup();
    }

    @Override
    public void insertMovableContent(MovableContent<?> p0, Object p1) {
        composer.insertMovableContent(p0, p1);
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> p0) {
        composer.insertMovableContentReferences(p0);
    }

    @Override
    public void sourceInformation(String p0) {
        composer.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, String p1) {
        composer.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        composer.deactivateToEndGroup(p0);
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        composer.startNode();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> p0) {
        composer.createNode(p0);
    }

    @Override
    public void useNode() {
        composer.useNode();
    }

    @Override
    public void endNode() {
        composer.endNode();
    }

    @Override
    public void startReusableGroup(int p0, Object p1) {
        composer.startReusableGroup(p0, p1);
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    /**
     * The marker must come from getCurrentMarker on the same inner composer, because both calls
     * read that composer's group state.
     */
    @Override
    public void endToMarker(int p0) {
        composer.endToMarker(p0);
    }

    /**
     * Keeps the runtime's argument order, with the value first; j.f takes the block first and
     * swaps the two before calling this.
     */
    @Override
    public <V, T> void apply(V p0, Function2<? super T, ? super V, Unit> p1) {
        composer.apply(p0, p1);
    }

    @Override
    public Object joinKey(Object p0, Object p1) {
        return composer.joinKey(p0, p1);
    }

    /**
     * Gives the inner composer's slot value, so callers compare it with j.a_2.a, the
     * Composer.Empty the runtime returns when nothing is stored yet.
     */
    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object p0) {
        composer.updateRememberedValue(p0);
    }

    @Override
    public boolean changed(Object p0) {
        return composer.changed(p0);
    }

    /**
     * Each primitive overload calls the inner composer's overload of the same type. The value is
     * not boxed and is compared by that type's rule, not through the Object version.
     */
    @Override
    public boolean changed(boolean p0) {
        return composer.changed(p0);
    }

    @Override
    public boolean changed(char p0) {
        return composer.changed(p0);
    }

    @Override
    public boolean changed(byte p0) {
        return composer.changed(p0);
    }

    @Override
    public boolean changed(short p0) {
        return composer.changed(p0);
    }

    @Override
    public boolean changed(int p0) {
        return composer.changed(p0);
    }

    @Override
    public boolean changed(float p0) {
        return composer.changed(p0);
    }

    @Override
    public boolean changed(long p0) {
        return composer.changed(p0);
    }

    @Override
    public boolean changed(double p0) {
        return composer.changed(p0);
    }

    /**
     * Unlike changed(Object), this compares by identity, as the runtime defines it; j.l forwards
     * here.
     */
    @Override
    public boolean changedInstance(Object p0) {
        return composer.changedInstance(p0);
    }

    @Override
    public void recordUsed(RecomposeScope p0) {
        composer.recordUsed(p0);
    }

    @Override
    public void recordSideEffect(Function0<Unit> p0) {
        composer.recordSideEffect(p0);
    }

    /**
     * The map is given back unwrapped; j.z wraps it in an x0.
     */
    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return composer.getCurrentCompositionLocalMap();
    }

    /**
     * Reached from j.x; the value is whatever the inner composer resolves for the local at its
     * current position.
     */
    @Override
    public <T> T consume(CompositionLocal<T> p0) {
        return composer.consume(p0);
    }

    /**
     * Each startProviders or startProvider call needs its matching end call on the same composer,
     * closed in reverse order of the starts.
     */
    @Override
    public void startProviders(ProvidedValue<?>[] p0) {
        composer.startProviders(p0);
    }

    @Override
    public void endProviders() {
        composer.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> p0) {
        composer.startProvider(p0);
    }

    @Override
    public void endProvider() {
        composer.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    /**
     * The context is the inner composer's own, so this wrapper plays no part in it.
     */
    @Override
    public CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    /**
     * Acts on the inner composer itself, so the change also reaches every other wrapper around the
     * same composer.
     */
    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }
}
