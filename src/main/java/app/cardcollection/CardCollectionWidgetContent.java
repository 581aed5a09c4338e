/*
 * Builds and draws a card collection from widget parameters. Each run resolves the title, and
 * every item's label and accessibility label, through LocalizedText with the favorites store. It
 * turns each parameter item into a CardCollectionItem that shares the same callbacks, keeps one
 * click handler across runs, and passes the state, handler and modifier on to CardCollection.
 */
package app.cardcollection;

import Je.E_2;

import analytics.AnalyticsTracker;

import com.allevan.interfacekit.navigation.route.RouteNavigator;
import com.allevan.interfacekit.widgets.initializer.CardCollectionWidgetParameters;

import favorites.FavoritesStore;

import localization.LocalizedText;

import java.util.ArrayList;
import java.util.Iterator;

public final class CardCollectionWidgetContent implements We.q_2 {

    public final FavoritesStore favoritesStore;
    public final CardCollectionWidgetParameters parameters;
    public final RouteNavigator navigator;
    public final U1.k_2 source;
    public final AnalyticsTracker analytics;
    public final String screenName;
    public final CardCollectionItemCallbacks itemCallbacks;

    public CardCollectionWidgetContent(FavoritesStore favoritesStore, CardCollectionWidgetParameters cardCollectionWidgetParameters, RouteNavigator navigator, U1.k_2 source, AnalyticsTracker analytics, String screenName, CardCollectionItemCallbacks itemCallbacks) {
        this.favoritesStore = favoritesStore;
        this.parameters = cardCollectionWidgetParameters;
        this.navigator = navigator;
        this.source = source;
        this.analytics = analytics;
        this.screenName = screenName;
        this.itemCallbacks = itemCallbacks;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.f_2 modifier = (d0.f_2) obj;
        R.j composer = (R.j) obj2;
        int intValue = ((Number) obj3).intValue();
        Xe.m_2.e(modifier, "modifier");
        // When bits 1 and 2 (values 2 and 4) are both clear, one of them is filled in from
        // composer.H(modifier): 4 if it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.H(modifier) ? 4 : 2;
        }
        // The body is skipped only when the flags masked by 19 equal 18 and s() returns true; for
        // example flags 18 with s() true go straight to w().
        if ((intValue & 19) != 18 || !composer.s()) {
            CardCollectionWidgetParameters cardCollectionWidgetParameters = this.parameters;
            String string = LocalizedText.resolve(this.favoritesStore, cardCollectionWidgetParameters.title);
            Iterable items = (Iterable) cardCollectionWidgetParameters.items;
            ArrayList arrayList = new ArrayList(Ke.r_2.v(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                CardCollectionWidgetParameters.Item item = (CardCollectionWidgetParameters.Item) it.next();
                // Only the accessibility label goes through resolveOrNull and may end up null;
                // label and title use resolve, and style, onTap and analytics pass through
                // unchanged.
                arrayList.add(new CardCollectionItem(item.style, this.itemCallbacks, LocalizedText.resolve(this.favoritesStore, item.label), LocalizedText.resolveOrNull(this.favoritesStore, item.accessibilityLabel), item.onTap, item.analytics));
            }
            CardCollectionState cardCollectionState = new CardCollectionState(string, arrayList);
            composer.I(-1967058533);
            // The click handler is only rebuilt when one of its inputs changed
            boolean changed = composer.l(this.navigator) | composer.l(this.source) | composer.l(this.analytics) | composer.H(this.screenName);
            Object rememberedValue = composer.g();
            // A new handler is also built when g() returns R.j.a_2.a, and that new one is handed
            // to C(); otherwise the handler returned by g() is reused.
            if (changed || rememberedValue == R.j.a_2.a) {
                CardCollectionItemClickHandler cardCollectionItemClickHandler = new CardCollectionItemClickHandler(this.navigator, this.source, this.analytics, this.screenName);
                composer.C(cardCollectionItemClickHandler);
                rememberedValue = cardCollectionItemClickHandler;
            }
            composer.B();
            // (intValue << 6) & 896 moves bits 1 to 3 up to bits 7 to 9, so flags 4 become 256 and
            // flags 2 become 128.
            CardCollectionKt.CardCollection(cardCollectionState, (We.l_2) rememberedValue, modifier, composer, (intValue << 6) & 896);
        } else {
            composer.w();
        }
        return E_2.a;
    }
}
