/*
 * View model for the My ID screen that holds its services and exposes two helpers. pushLevel
 * publishes a membership level as a remote-state value, and localize looks up display text.
 * membershipLoaded is a plain flag that MembershipInfoLoader sets once membership information
 * arrives.
 */
package app.myid2;

import localization.LocalizationKt;

import Je.E_2;

import Xe.H_2;
import Xe.m_2;

import registration.RegistrationManager;

import app.settings.CommonUtils;

import androidx.lifecycle.ViewModel;

import com.allevan.app.myId.entity.Level;
import com.allevan.interfacekit.navigation.route.RouteNavigator;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import app.myid.MyIdDependencies;

import com.allevan.core.remotestate.RemoteStateDispatcher;

import translation.TranslationStore;

public final class MyIdViewModel extends ViewModel {
    public boolean membershipLoaded;
    /** The memberships fetched since the last reset. */
    public final java.util.List<com.allevan.app.myId.entity.MembershipInfo> membershipCache = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final MyIdDependencies oneIdService;
    public final RegistrationManager registrationManager;
    public final RemoteStateDispatcher remoteStateDispatcher;
    public final TranslationStore localization;
    public final RouteNavigator routeController;

    public MyIdViewModel(MyIdDependencies oneIdService, RegistrationManager registrationManager, RemoteStateDispatcher remoteStateDispatcher, TranslationStore localization, RouteNavigator routeController) {
        super();
        m_2.e(oneIdService, "oneIdService");
        m_2.e(registrationManager, "registrationManager");
        m_2.e(remoteStateDispatcher, "remoteStateDispatcher");
        m_2.e(localization, "localization");
        m_2.e(routeController, "routeController");
        this.oneIdService = oneIdService;
        this.registrationManager = registrationManager;
        this.remoteStateDispatcher = remoteStateDispatcher;
        this.localization = localization;
        this.routeController = routeController;
    }

    public final void pushLevel(Level level) {
        // The enum constant's name becomes the JSON primitive, so the dispatched value carries the
        // name text, not the ordinal.
        JsonPrimitive primitive = Ig.h_2.c(level.name());
        di.DIContainer container = CommonUtils.getApp();
        Object[] args = new Object[0];
        E_2 unit = E_2.a;
        ef.c_2 typeToken = H_2.a.b(Ig.b_2.class);
        Object[] copiedArgs = Arrays.copyOf(args, 0);
        // Looks up an Ig.b_2 instance from the app container by its type token, passing an empty
        // argument array, and uses it with the JsonPrimitive serializer to turn the primitive into
        // a JsonElement.
        JsonElement element = ((Ig.b_2) binding.BindingResolver.resolve(container.get(typeToken, unit, new binding.BindingArgs(copiedArgs)))).e(JsonPrimitive.Companion.serializer(), primitive);
        com.allevan.core.remotestate.RemoteStateValue remoteState = new com.allevan.core.remotestate.RemoteStateValue(element);
        // The wrapped element is handed to the remote-state dispatcher.
        this.remoteStateDispatcher.dispatch(remoteState);
    }

    /** Starts [onSignIn], the sign-in, once the sign-in SDK is up. */
    public final void signIn(kotlin.jvm.functions.Function0<kotlin.Unit> onSignIn) {
        if (com.evtetec.id.android.OneID.instance == null) {
            logging.LoggerKt.warn(CommonUtils.getApp().getLogger(), "Signing in before the sign-in SDK is initialized", null);
            return;
        }
        onSignIn.invoke();
    }

    /** Joining My ID, through the app's accounts. */
    public final void createAccount() {
        app.myid.AccountsKt.getAccounts(CommonUtils.getApp()).join();
    }

    public final String localize(String key) {
        m_2.e(key, "key");
        // Reads the key's text from the store held in the field named localization.
        return LocalizationKt.getString(this.localization, key);
    }
}
