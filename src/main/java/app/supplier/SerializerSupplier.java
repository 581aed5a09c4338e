/*
 * Maps a construction-time id to one of five results. Id 0 gives the current palette's light
 * accent color. Ids 1 and 2 build Dg.k_2 objects for the State and SearchEntry.ViewData
 * hierarchies. Id 3 builds an enum serializer for TabBarData.NavigationMode, and any other id
 * builds one for WebViewNewWindowMode. Each call constructs a new object, so repeated calls never
 * return a shared instance.
 */
package app.supplier;

import Xe.H_2;
import Xe.I_2;

import com.allevan.core.content.manager.State;
import com.allevan.interfacekit.color.ColorPalette;
import com.allevan.interfacekit.search.logic.SearchEntry;
import com.allevan.interfacekit.tabBar.TabBarData;
import com.allevan.interfacekit.webview.data.WebViewNewWindowMode;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import support.EnumDescriptorFactory;

// Supplies, depending on id, a default palette color or one of the serializers below.
public final class SerializerSupplier
implements We.a_2 {

    public final int id;

    public SerializerSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        // Ids 4 and above, and negative ids, fall to the WebViewNewWindowMode branch.
        switch (this.id) {
            case 0:
            {
                ColorPalette.Companion.getClass();
                return ColorPalette.Companion.current().accent.light;
            }
            case 1:
            {
                I_2 factory = H_2.a;
                // The class references and the serializers list the same eleven State subtypes in
                // the same alphabetical order, Applied first and ProcessingFailed last. Entry n of
                // one array matches entry n of the other, so keep both arrays in step when a
                // subtype is added or removed.
                return new Dg.k_2<>("com.allevan.core.content.manager.State",
                        factory.b(State.class),
                        new ef.c_2[]{factory.b(State.Applied.class),
                                factory.b(State.Applying.class),
                                factory.b(State.ApplyingFailed.class),
                                factory.b(State.Cleaned.class),
                                factory.b(State.Created.class),
                                factory.b(State.Opened.class),
                                factory.b(State.Opening.class),
                                factory.b(State.OpeningFailed.class),
                                factory.b(State.Processed.class),
                                factory.b(State.Processing.class),
                                factory.b(State.ProcessingFailed.class),},
                        new KSerializer[]{State.Applied.Companion.serializer(),
                                State.Applying.Companion.serializer(),
                                State.ApplyingFailed.Companion.serializer(),
                                State.Cleaned.Companion.serializer(),
                                State.Created.Companion.serializer(),
                                State.Opened.Companion.serializer(),
                                State.Opening.Companion.serializer(),
                                State.OpeningFailed.Companion.serializer(),
                                State.Processed.Companion.serializer(),
                                State.Processing.Companion.serializer(),
                                State.ProcessingFailed.Companion.serializer()},
                        new Annotation[0]);
            }
            case 2:
            {
                I_2 factory = H_2.a;
                // This is the same shape as the State case, but with a single subtype:
                // TitleSubtitle appears once among the class references and once among the
                // serializers, at matching positions.
                return new Dg.k_2<>("com.allevan.interfacekit.search.logic.SearchEntry.ViewData",
                        factory.b(SearchEntry.ViewData.class),
                        new ef.c_2[]{
                                factory.b(SearchEntry.ViewData.TitleSubtitle.class),},
                        new KSerializer[]{SearchEntry.ViewData.TitleSubtitle.Companion.serializer()},
                        new Annotation[0]);
            }
            case 3:
            {
                // The serial names are given in the order of NavigationMode.values(), so the first
                // constant pairs with "embedded" and the second with "routing". The annotation
                // array holds one null slot per constant, and its length must track the number of
                // constants.
                return EnumDescriptorFactory.createEnumSerializer(
                        "com.allevan.interfacekit.tabBar.TabBarData.NavigationMode",
                        TabBarData.NavigationMode.values(), new String[]{"embedded",
                                "routing",},
                        new Annotation[][]{null,
                                null,});
            }
            default:
            {
                // There are three constants here, paired by position with "push", "present" and
                // "external", plus three null annotation slots.
                return EnumDescriptorFactory.createEnumSerializer(
                        "com.allevan.interfacekit.webview.data.WebViewNewWindowMode",
                        WebViewNewWindowMode.values(), new String[]{"push",
                                "present",
                                "external",},
                        new Annotation[][]{null,
                                null,
                                null,});
            }
        }
    }
}
