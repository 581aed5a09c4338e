/*
 * Shows one image inside a card, which is tappable only when a route is given. The constructor
 * inflates the binding, reads the vertical margin, colors the card border and shadow from the
 * widget card colors, and wraps a FavoritesStore supplier for later localization. bind picks the
 * image URL, loads it with a request manager tied to the lifecycle context, and sets the content
 * description. It then attaches or clears the card's touch listener depending on the route.
 */
package app.widget;

import Je.E_2;
import Je.s_2;

import Xe.m_2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import app.locale.LocaleManager;
import app.settings.CommonUtils;
import app.ui.widgets.DisplayUtilsKt;
import app.ui.widgets.GestureTouchListener;
import app.ui.widgets.ViewBindingsKt;

import com.google.android.material.card.MaterialCardView;
import com.allevan.interfacekit.color.ColorStyles;
import com.allevan.interfacekit.color.WidgetColors;
import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.ImageWidgetParameters;

import i18n.Localizer;
import common.Theme;

import databinding.ImageWidgetBinding;

import java.util.List;
import java.util.Objects;

import lifecycle.DataBindingContext;

import recipe.Recipe;

import favorites.FavoritesStore;

import support.ImageRequests;

import app.color.ColorResolver;

import widgetkit.BaseWidget;

public final class ImageWidget
extends BaseWidget {

    public final String category;
    public final ImageWidgetBinding binding;
    public final int verticalMargin;
    public final s_2 localizationService;

    @Override
    public String getWidgetCategory() {
        return this.category;
    }

    public ImageWidget(Context context) {
        super(context, null, 0);
        this.category = "image_widget";
        this.binding = ImageWidgetBinding.inflate(LayoutInflater.from((Context) context), this);
        // Read once here, then returned unchanged by getVerticalMargin.
        this.verticalMargin = getResources().getDimensionPixelSize(2131166197);
        LocaleManager localeManager = CommonUtils.getApp();
        // No FavoritesStore is resolved at this point. The supplier is wrapped in s_2, and
        // getLocalizationService reads it through getValue.
        this.localizationService = new s_2<>(
                new LocalizedRequestSupplier(localeManager, E_2.a, new Object[0]));
        MaterialCardView cardView = getBinding().cardView;
        WidgetColors colors = ColorStyles.widgets;
        WidgetColors.CardColors cardColors = colors.card;
        Objects.requireNonNull(cardColors);
        // The border uses the card colors' "border" key, with defaultBorder passed alongside as
        // the default.
        cardView.setStrokeColor(ColorResolver.resolve(CommonUtils.getApp(), cardColors.key("border"),
                cardColors.defaultBorder));
        MaterialCardView cardView2 = getBinding().cardView;
        m_2.d(cardView2, "cardView");
        WidgetColors.CardColors cardColors2 = colors.card;
        Objects.requireNonNull(cardColors2);
        // The shadow follows the same pattern, using the "shadow" key with defaultShadow as the
        // default.
        DisplayUtilsKt.applyShadowColor(cardView2, ColorResolver.resolve(CommonUtils.getApp(), cardColors2.key("shadow"),
                cardColors2.defaultShadow));
    }

    private final FavoritesStore getLocalizationService() {
        return (FavoritesStore) this.localizationService.getValue();
    }

    @Override
    public int getVerticalMargin() {
        return this.verticalMargin;
    }

    @Override
    public ImageWidgetBinding getBinding() {
        return this.binding;
    }

    @Override
    public final String getKey(Recipe widgetParams) {
        ImageWidgetParameters params = (ImageWidgetParameters) widgetParams;
        m_2.e(params, "params");
        // The key is the identifier value from the parameters, so two widgets with the same
        // identifier produce the same key.
        return params.identifier.value;
    }

    @Override
    public final void bind(Recipe widgetParams, String pageIdentifier, DataBindingContext lifecycleOwner, List unbindCallbacks) {
        ImageWidgetParameters params = (ImageWidgetParameters) widgetParams;
        // In dark mode the dark variant is preferred, falling back to the regular image.
        String imageUrl = Theme.isDarkMode() ? params.image.darkModeUrl : null;
        if (imageUrl == null) {
            imageUrl = params.image.url;
        }
        AppCompatImageView imageView = getBinding().imageView;
        m_2.d(imageView, "imageView");
        // The result of loadImage is added to unbindCallbacks, so the caller's unbind handling
        // also covers this image load.
        unbindCallbacks.add(
                ViewBindingsKt.loadImageWithFlags$default(imageView, imageUrl,
                        ImageRequests.requestManager(lifecycleOwner), false, false, null, 60));
        Route route = params.route;
        String contentDescription = params.contentDescription;
        // An explicit description always wins. Without one, a routed image gets the localized
        // "common.image" text. An image with neither has its description cleared.
        if (contentDescription != null) {
            getBinding().imageView.setContentDescription(Localizer.localize(getLocalizationService(),
                    contentDescription));
        } else if (route != null) {
            getBinding().imageView.setContentDescription(Localizer.localize(getLocalizationService(),
                    "common.image"));
        } else {
            getBinding().imageView.setContentDescription(null);
        }
        // The listener is replaced on every bind and cleared when there is no route, so a view
        // rebound from a routed item to a plain one does not keep the old tap action.
        if (route != null) {
            MaterialCardView cardView = getBinding().cardView;
            Context context = cardView.getContext();
            m_2.d(context, "getContext(...)");
            // Both the feedback callback and the tap action go to a new GestureTouchListener built
            // with the card's context, and each bind creates a new one.
            cardView.setOnTouchListener(new GestureTouchListener(context,
                    new CardTouchForwarder(cardView),
                    new ImageWidgetTouchAction(this, params, pageIdentifier, route, lifecycleOwner)));
        } else {
            getBinding().cardView.setOnTouchListener(null);
        }
    }
}
