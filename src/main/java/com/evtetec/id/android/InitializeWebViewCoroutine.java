/*
 * Coroutine body launched during SDK initialization that prepares the web view used by the
 * lightbox. It enables WebView content debugging when the companion's log level is at least DEBUG
 * and the environment is not PROD. It then asks the OneID instance's web view factory for a web
 * view, stores it on that instance and sets its owner. create copies the coroutine with the launch
 * scope, and invoke runs invokeSuspend directly, which never suspends and finishes in one step.
 */
package com.evtetec.id.android;

import android.webkit.WebView;

import com.evtetec.id.android.lightbox.LightboxWebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.logging.Logger;
import lightbox.handlers.WebViewFactory;

@DebugMetadata(c = "com.evtetec.id.android.OneID$Companion$initialize$2$1", f = "OneID.kt", l = {}, m = "invokeSuspend")
public final class InitializeWebViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final OneIdCompanion companion;
    public final OneID oneId;

    public InitializeWebViewCoroutine(OneIdCompanion companion, OneID oneId, Continuation<? super InitializeWebViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.companion = companion;
        this.oneId = oneId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        InitializeWebViewCoroutine it = new InitializeWebViewCoroutine(companion, oneId, (Continuation) continuation);
        it.scope = value;
        return (Continuation) it;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((InitializeWebViewCoroutine) (Continuation) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;

        // The level is read through the companion's delegated property, and compareTo follows enum
        // declaration order, so DEBUG and every level declared after it qualify.
        OneID.LogLevel logLevel = (OneID.LogLevel) this.companion.logLevel.getValue(this.companion, OneIdCompanion.delegatedProperties[0]);
        if (logLevel.compareTo(OneID.LogLevel.DEBUG) >= 0 && OneID.Environment.PROD != companion.environment) {
            try {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            catch (Exception e) {
                Logger logger = oneId.getLogger();
                OneID.OneIdConstants oneIdConstants = OneID.constants;
                logger.error("c", "Unable to get webView", null);
            }

        }

        WebViewFactory webViewFactory = oneId.webViewFactory;
        // The factory is a late-initialized property; a null here throws Kotlin's
        // uninitialized-property exception instead of continuing.
        if (webViewFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oneIDWebViewFactory");
            throw null;
        }
        LightboxWebView webView = webViewFactory.create(null);
        if (webView == null) {
            Logger logger = oneId.getLogger();
            OneID.OneIdConstants oneIdConstants = OneID.constants;
            logger.error("c", "Unable to get webView", null);
        }
        // A null web view is logged but still assigned, which replaces any web view the instance
        // held before.
        oneId.lightboxWebView = webView;
        // InitializeSdkCoroutine also sets the owner when it finds the web view already assigned,
        // so either side covers the order in which the two coroutines finish.
        if (null != webView) {
            webView.setOwner(oneId.owner);
        }

        return Unit.INSTANCE;
    }
}
