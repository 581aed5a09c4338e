/*
 * Defines the main action card as an onboarding page type in two steps. First, parseParams decodes
 * raw JSON into MainActionCardData using a JSON instance taken from the application container.
 * Then createPage turns that data and a page id into a MainActionCardLayout. The steps must run in
 * this order, because createPage casts its params to MainActionCardData and throws
 * ClassCastException for any other Recipe. isAvailable always returns true, so the page is never
 * filtered out.
 */
package app.onboarding2;

import Je.E_2;

import Xe.H_2;
import Xe.m_2;

import app.settings.CommonUtils;

import binding.BindingArgs;

import com.allevan.interfacekit.onboarding.maincard.MainActionCardData;
import com.allevan.interfacekit.onboarding.maincard.MainActionCardLayoutData;
import com.allevan.interfacekit.onboarding.pages.OnboardingPageKey;
import com.allevan.interfacekit.onboarding.pages.ui.OnboardingPageLayoutData;

import binding.BindingResolver;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;

import logging.LocaleListUtils;

import maincard.MainActionCardLayout;

import recipe.Recipe;

import onboarding.OnboardingPageDefinition;

import pages.PageContent;

import text.Strings;

public final class MainActionCardPage
extends OnboardingPageDefinition {

    public static final MainActionCardCompanion Companion = new MainActionCardCompanion();
    /**
     * Static key shared by every instance of this page type.
     */
    public static final OnboardingPageKey MAIN_ACTION_CARD_KEY = new OnboardingPageKey(
            "InterfaceKit.OnboardingPage.MainActionCard", 1);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final PageContent createPage(Recipe params, String identifier) throws NoSuchMethodException {
        MainActionCardData data = (MainActionCardData) params;
        m_2.e(data, "params");
        m_2.e(identifier, "pageId");
        Object layoutCompanion = MainActionCardLayout.Companion;
        // Title, text, background image and both buttons pass through unchanged, while the page
        // identifier and the analytics data are grouped into the nested OnboardingPageLayoutData.
        return new MainActionCardLayout(
                new MainActionCardLayoutData(
                        data.title,
                        data.text,
                        data.backgroundImage,
                        data.mainButton,
                        data.skipButton,
                        new OnboardingPageLayoutData(identifier, data.analytics))
        );
    }

    @Override
    public final Recipe parseParams(JsonElement params) {
        m_2.e(params, "params");
        Recipe.Companion companion = Recipe.Companion;
        // The JSON instance is resolved from the container on every parse, with an empty argument
        // list.
        Ig.b_2 json = (Ig.b_2) BindingResolver.resolve(
                CommonUtils.getApp().get(H_2.a.b(Ig.b_2.class), E_2.a,
                        new BindingArgs(Arrays.copyOf(new Object[0], 0))));
        Object decoded;
        // If decoding throws Dg.m_2, the failure is logged with the exception message and then
        // rethrown, so the caller still receives the exception.
        try {
            decoded = json.d(MainActionCardData.Companion.serializer(), params);
        } catch (Dg.m_2 e) {
            // The logged text names the class of Recipe.Companion, not MainActionCardData.
            LocaleListUtils.log(CommonUtils.getApp().getLogger(),
                    Strings.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()),
                    null, new Object[0], 6);
            throw e;
        }
        return (MainActionCardData) decoded;
    }

    public MainActionCardPage() {
    }

    public static final class MainActionCardCompanion {
    }
}
