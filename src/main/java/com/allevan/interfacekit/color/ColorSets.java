/*
 * The colour sets of the interface kit's views: tabs and buttons (normal and selected or pressed,
 * with the providers of their fallback colours) and labels. Written in Java: the colour sets'
 * Compose getters take the composer as their last parameter, without change flags.
 */
package com.allevan.interfacekit.color;

import app.supplier.ColorAttributeProvider;
import app.supplier.ColorStateFactory;
import app.supplier.ListStateProvider;
import app.supplier.MixedProvider;
import app.supplier.ProvidedColorSet;
import app.supplier.SubtitleColorProvider;

/**
 * Only holds the nested colour sets and is never created.
 */
public final class ColorSets {
    private ColorSets() {
    }

    public static final class Tab extends ProvidedColorSet {
        /**
         * Built once, when the class is first used, from the theme's role colours: muted text for
         * a tab that is not selected, the brand colour for the selected one.
         */
        public static final Tab DEFAULT = new Tab(new Providers(ColorSet.Companion.current().text.muted, ColorSet.Companion.current().brand.primary));

        /**
         * Every provider this set returns wraps this same pair of colours.
         */
        private final Providers providers;

        public Tab(Providers providers) {
            // Null is passed as the parent, so no other set's colours stand behind this one.
            super(null);
            this.providers = providers;
        }

        @Override
        protected String getKey() {
            return "tab";
        }

        @Override
        public We.a_2 normalColorProvider() {
            // Each call returns a new provider over the shared pair, not a cached one.
            return new ColorAttributeProvider(providers);
        }

        @Override
        public Color normalColor() {
            // The plain colour, read straight from the pair without going through a provider.
            return providers.normal;
        }

        @Override
        public We.a_2 selectedColorProvider() {
            return new ListStateProvider(providers, 0);
        }

        @Override
        public Color pressedColor() {
            // A pressed tab takes the selected colour, so the two states cannot be coloured apart
            // through this set.
            return providers.selected;
        }

        public static final class Providers {
            public final Color normal;
            public final Color selected;

            public Providers(Color normal, Color selected) {
                this.normal = normal;
                this.selected = selected;
            }
        }
    }

    public static final class Button extends ProvidedColorSet {
        /**
         * The normal colour is the brand colour from ColorSet's scheme; the lighter primary of the
         * palette serves for selected and pressed.
         */
        public static final Button DEFAULT = new Button(new Providers(ColorSet.Companion.current().brand.primary, ColorPalette.Companion.current().primary.light));

        private final Providers providers;

        public Button(Providers providers) {
            super(null);
            this.providers = providers;
        }

        @Override
        protected String getKey() {
            return "button";
        }

        @Override
        public We.a_2 normalColorProvider() {
            // Unlike Tab, the normal colour comes through a SubtitleColorProvider, and the
            // selected one through a MixedProvider.
            return new SubtitleColorProvider(providers, 0);
        }

        @Override
        public Color normalColor() {
            return providers.normal;
        }

        @Override
        public We.a_2 selectedColorProvider() {
            return new MixedProvider(providers, 0);
        }

        @Override
        public Color pressedColor() {
            // As with Tab, pressed and selected share one colour.
            return providers.selected;
        }

        public static final class Providers {
            public final Color normal;
            public final Color selected;

            public Providers(Color normal, Color selected) {
                this.normal = normal;
                this.selected = selected;
            }
        }
    }

    public static final class Label extends ColorStateFactory {
        /**
         * Built once, from the theme's primary text colour for normal and the brand colour for
         * selected.
         */
        public static final Label DEFAULT = new Label(ColorSet.Companion.current().text.primary, ColorSet.Companion.current().brand.primary);

        private final Color normal;
        private final Color selected;

        public Label(Color normal, Color selected) {
            // Null parent, as for Tab and Button, so no parent set's colours apply.
            super(null);
            this.normal = normal;
            this.selected = selected;
        }

        @Override
        protected String getKey() {
            return "label";
        }

        @Override
        public Color normalColor() {
            return normal;
        }

        @Override
        public Color selectedColor() {
            // The selected colour is held directly, with no provider involved.
            return selected;
        }
    }
}
