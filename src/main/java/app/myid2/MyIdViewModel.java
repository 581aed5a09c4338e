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
import com.allevan.interfacekit.navigation.route.RouteController;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import app.myid.MyIdDependencies;

import translations.TranslationStore;

import favorites.FavoritesStore;

public final class MyIdViewModel extends ViewModel {
    public boolean membershipLoaded;
    public final MyIdDependencies oneIdService;
    public final RegistrationManager registrationManager;
    public final TranslationStore remoteStateDispatcher;
    public final FavoritesStore localization;
    public final RouteController routeController;

    public MyIdViewModel(MyIdDependencies oneIdService, RegistrationManager registrationManager, TranslationStore remoteStateDispatcher, FavoritesStore localization, RouteController routeController) {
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
        le.c_2 container = CommonUtils.getApp();
        Object[] args = new Object[0];
        E_2 unit = E_2.a;
        ef.c_2 typeToken = H_2.a.b(Ig.b_2.class);
        Object[] copiedArgs = Arrays.copyOf(args, 0);
        // Looks up an Ig.b_2 instance from the app container by its type token, passing an empty
        // argument array, and uses it with the JsonPrimitive serializer to turn the primitive into
        // a JsonElement.
        JsonElement element = ((Ig.b_2) Ab.c_2.p(container.g(typeToken, unit, new je.a_2(copiedArgs)))).e(JsonPrimitive.Companion.serializer(), primitive);
        com.allevan.core.remotestate.RemoteStateValue remoteState = new com.allevan.core.remotestate.RemoteStateValue(element);
        // The wrapped element is handed to the TranslationStore held in remoteStateDispatcher.
        this.remoteStateDispatcher.dispatch(remoteState);
    }

    public final String localize(String key) {
        m_2.e(key, "key");
        // Reads the key's text from the store held in the field named localization.
        return LocalizationKt.getString(this.localization, key);
    }
}
