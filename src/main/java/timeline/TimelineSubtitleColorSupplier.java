/*
 * Resolves the timeline subtitle colour on each invoke, using the title key path inside the
 * current subtitle colour group and falling back to the default primary text colour.
 */
package timeline;

import appservices.AppServices;

import colorresolver.ColorResolver;

import colors.ColorConfig;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;
import com.allevan.interfacekit.color.ColorGroup;

import kotlin.jvm.functions.Function0;

public final class TimelineSubtitleColorSupplier implements Function0 {

    public final TimelineAdapter fragment;

    public TimelineSubtitleColorSupplier(final TimelineAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ColorGroup subtitleColors = ColorConfig.current.timeline.subtitle;
        return ColorResolver.resolve(
                AppServices.colorResources(),
                subtitleColors.keyPath("title"),
                ColorGroup.Companion.getDefault().text.primary
        );
    }

}
