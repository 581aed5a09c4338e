/*
 * Configuration source whose file is located through the Android context. prepareFile hands that
 * file to the parent's preparation and passes COROUTINE_SUSPENDED back while that work is still
 * pending.
 */
package app.core;

import kotlin.Unit;

import files.ContextFile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import Xe.m_2;

import android.content.Context;

import java.io.File;

public final class FileConfiguration extends ConfigurationSource implements ContextFile {
    public final Context context;
    public final String configName;

    public FileConfiguration(Context context, CoreConfiguration2 coreConfigurationHolder) {
        super(coreConfigurationHolder);
        m_2.e(context, "context");
        m_2.e(coreConfigurationHolder, "coreConfigurationHolder");
        this.context = context;
        // configName is copied from the inherited name once, at construction, after the super
        // constructor has run.
        this.configName = name;
    }

    // The passed file is ignored; the file is resolved from the context instead.
    @Override
    public final Object prepareFile(File file, Continuation<? super Unit> continuation) {
        Object result = super.prepareFile(ContextFile.DefaultImpls.getFile(this, this.context), continuation);
        // Passing COROUTINE_SUSPENDED through lets the caller suspend. Any other result is
        // replaced with Unit, because the parent's return value is not used.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getConfigName() {
        return this.configName;
    }
}
