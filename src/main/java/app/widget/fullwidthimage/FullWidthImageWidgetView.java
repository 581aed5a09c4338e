/*
 * View-based widget that shows a single full-width image. The constructor inflates a layout and
 * binds its image view. Populate then fills the view from FullWidthImageWidgetParameters: it picks
 * the night or default image, sets or drops the content description, and attaches a throttled
 * click listener when a route exists. Image-loading results are appended to the caller's
 * alphaUpdates list instead of being returned. The localization service is read through
 * localizationService$delegate only when a description is present.
 */
package app.widget.fullwidthimage;

import B0.o0_2;

import Je.E_2;
import Je.s_2;

import U1.k_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.cardcollection.LocalizationServiceFactory;

import bindings.FullWidthImageBinding;

import clicks.ClickUtils;

import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.FullWidthImageWidgetParameters;

import app.settings.CommonUtils;

import app.ui.widgets.ViewBindingsKt;

import java.util.List;

import app.locale.LocaleManager;

import recipe.Recipe;

import favorites.FavoritesStore;

import ui.LocalizationUtils;
import ui.ThemeUtils;

import widgets.WidgetView;

public final class FullWidthImageWidgetView extends WidgetView {
    public final String category;
    public final FullWidthImageBinding binding;
    public final int verticalMargin;
    public final s_2 localizationService$delegate;

    @Override
    public final String getAnalyticsName(Recipe recipe) {
        FullWidthImageWidgetParameters fullWidthImageWidgetParameters = (FullWidthImageWidgetParameters) recipe;
        Xe.m_2.e(fullWidthImageWidgetParameters, "params");
        return fullWidthImageWidgetParameters.analytics.name;
    }

    public FullWidthImageWidgetView(Context context) {
        super(context, null, 0);
        this.category = "image_widget";
        LayoutInflater.from(context).inflate(2131558515, this);
        AppCompatImageView fullWidthImageView = (AppCompatImageView) Ke.m_2.u(this, 2131362352);
        // A layout missing the image view fails during construction with a NullPointerException
        // that names the missing resource. The binding's image view is therefore non-null from
        // then on.
        if (fullWidthImageView == null) {
            String resourceName = getResources().getResourceName(2131362352);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FullWidthImageBinding(this, fullWidthImageView);
        this.verticalMargin = getResources().getDimensionPixelSize(2131166194);
        LocaleManager localeManager = CommonUtils.getApp();
        this.localizationService$delegate = new s_2<>(new LocalizationServiceFactory(localeManager, E_2.a, new Object[0], 1));
    }

    @Override
    public FullWidthImageBinding getBinding() {
        return this.binding;
    }

    private final FavoritesStore getLocalizationService() {
        return (FavoritesStore) this.localizationService$delegate.getValue();
    }

    @Override
    public int getVerticalMargin() {
        return this.verticalMargin;
    }

    @Override
    public String getWidgetCategory() {
        return this.category;
    }

    @Override
    public final void populate(Recipe recipe, String item, k_2 navigationArgs, List alphaUpdates) {
        FullWidthImageWidgetParameters fullWidthImageWidgetParameters = (FullWidthImageWidgetParameters) recipe;
        // Clearing the drawable first stops the previous image from showing while the new one
        // loads.
        getBinding().fullWidthImageView.setImageDrawable(null);
        // Unlike FullWidthImage, night mode here comes from ThemeUtils.isNightMode(). When darkUrl
        // is null, the default url is used in either mode.
        String image = ThemeUtils.isNightMode() ? fullWidthImageWidgetParameters.image.darkUrl : fullWidthImageWidgetParameters.image.url;
        if (image == null) {
            image = fullWidthImageWidgetParameters.image.url;
        }
        AppCompatImageView appCompatImageView = getBinding().fullWidthImageView;
        Xe.m_2.d(appCompatImageView, "fullWidthImageView");
        alphaUpdates.add(ViewBindingsKt.loadImageWithFlags$default(appCompatImageView, image, o0_2.t(navigationArgs), false, false, null, 60));
        String str = fullWidthImageWidgetParameters.contentDescription;
        if (str != null) {
            getBinding().fullWidthImageView.setContentDescription(LocalizationUtils.localize(getLocalizationService(), str));
        } else {
            // Without a description, the image is marked as not important for accessibility (2 is
            // View.IMPORTANT_FOR_ACCESSIBILITY_NO).
            getBinding().fullWidthImageView.setImportantForAccessibility(2);
        }
        Route route = fullWidthImageWidgetParameters.route;
        if (route != null) {
            View root = getBinding().root;
            Xe.m_2.d(root, "getRoot(...)");
            // The listener sits on the root view, so a tap anywhere on the widget triggers it,
            // throttled by 1000. The route becomes the destination, item becomes the analytics
            // screen name, and variant 0 selects the full-width path.
            ClickUtils.setOnThrottledClickListener(root, 1000, new WidgetClickListener(this, fullWidthImageWidgetParameters, item, route, navigationArgs, 0));
        }
    }
}
