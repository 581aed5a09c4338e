/*
 * Draws a widget image at full width. It picks the dark or default URL by night mode, loads it
 * through a painter, and attaches a localized content description via semantics. The image is
 * clickable only when a callback is given. The semantics callback and the click wrapper are each
 * rebuilt only when their input changes or no stored value exists. FullWidthImageContent is
 * registered at the end so the function can run again with its original arguments.
 */
package app.widget.fullwidthimage;

import A.c0_2;

import B0.P_2;

import G0.n_2;

import Je.E_2;

import R.D0_2;
import R.j;
import R.l_2;

import Xe.m_2;

import android.content.res.Configuration;

import com.allevan.interfacekit.widgets.initializer.FullWidthImageWidgetParameters;

import image.ImageLocalProviders;
import image.ImagePainters;

import favorites.FavoritesStore;

import ui.LocalizationUtils;

import y0.i_2;

public final class FullWidthImageKt {
    public static final void FullWidthImage(FullWidthImageWidgetParameters fullWidthImageWidgetParameters, We.a_2<E_2> supplier, d0.f_2 modifier, j composer, int i) {
        d0.f_2 clickable;
        String str;
        int i2;
        m_2.e(fullWidthImageWidgetParameters, "params");
        m_2.e(modifier, "modifier");
        l_2 startRestartGroup = composer.q(420867306);
        // Each argument owns a bit pair in i: params 6, supplier 48, modifier 384. A clear pair
        // gets its state filled in: params 4 or 2, supplier 32 or 16, modifier 256 or 128.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.H(fullWidthImageWidgetParameters) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.l(supplier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.H(modifier) ? 256 : 128;
        }
        // Drawing is skipped only when i2 & 147 equals 146 and s() is true. 146 is 2 | 16 | 128,
        // the case where every argument's pair holds its lower value.
        if ((i2 & 147) != 146 || !startRestartGroup.s()) {
            FullWidthImageWidgetParameters.Image image = fullWidthImageWidgetParameters.image;
            Configuration configuration = (Configuration) startRestartGroup.x(P_2.a_6);
            // Night mode prefers the dark image, falling back to the default one
            if ((configuration.uiMode & 48) == 32) {
                str = image.darkUrl;
                if (str == null) {
                    str = image.url;
                }
            } else {
                str = image.url;
            }
            androidx.compose.ui.graphics.painter.Painter rememberImagePainter = ImagePainters.rememberImagePainter(str, false, false, startRestartGroup, 0, 14);
            String localize = LocalizationUtils.localizeNullable((FavoritesStore) startRestartGroup.x(ImageLocalProviders.thirdLocal), fullWidthImageWidgetParameters.contentDescription);
            startRestartGroup.I(-1606962092);
            d0.f_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f);
            startRestartGroup.I(-1606965386);
            boolean changed = startRestartGroup.H(localize);
            Object rememberedValue = startRestartGroup.g();
            if (changed || rememberedValue == j.a_2.a) {
                rememberedValue = new ComposeCallbackAdapter(localize, 0);
                startRestartGroup.C(rememberedValue);
            }
            startRestartGroup.R(false);
            d0.f_2 semantics = n_2.a(fillMaxWidth, (We.l_2) rememberedValue);
            startRestartGroup.I(-1606960847);
            // With no supplier, the image gets no click wrapper. Otherwise the supplier is wrapped
            // in DeferredValueSupplier variant 0, which calls it and returns E_2.a.
            if (supplier == null) {
                clickable = null;
            } else {
                startRestartGroup.I(276798973);
                boolean changedSupplier = startRestartGroup.H(supplier);
                Object rememberedValue2 = startRestartGroup.g();
                if (changedSupplier || rememberedValue2 == j.a_2.a) {
                    rememberedValue2 = new DeferredValueSupplier(supplier, 0);
                    startRestartGroup.C(rememberedValue2);
                }
                We.a_2 supplier3 = (We.a_2) rememberedValue2;
                startRestartGroup.R(false);
                clickable = androidx.compose.foundation.c_2.a(semantics, null, null, false, supplier3, 28);
            }
            startRestartGroup.R(false);
            d0.f_2 imageModifier = clickable != null ? clickable : semantics;
            startRestartGroup.R(false);
            c0_2.a(rememberImagePainter, localize, imageModifier, null, i_2.a_2.c, 0.0f, null, startRestartGroup, 24576, 104);
        } else {
            startRestartGroup.w();
        }
        D0_2 endRestartGroup = startRestartGroup.V();
        if (endRestartGroup != null) {
            // The original i is passed, not i2, so a re-run computes the argument bits afresh.
            endRestartGroup.d = new FullWidthImageContent(fullWidthImageWidgetParameters, supplier, modifier, i);
        }
    }
}
