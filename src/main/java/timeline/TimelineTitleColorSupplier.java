/*
 * Resolves the timeline title colour on each invoke: the title key path of the current timeline
 * title colour group is looked up in the app's colour resources, and the default secondary text
 * colour is the fallback.
 */
package timeline;

import appservices.AppServices;

import colorresolver.ColorResolver;

import colors.ColorConfig;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;
import com.allevan.interfacekit.color.ColorGroup;

import kotlin.jvm.functions.Function0;

public final class TimelineTitleColorSupplier implements Function0 {

    public final TimelineAdapter fragment;

    public TimelineTitleColorSupplier(final TimelineAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ColorGroup titleColors = ColorConfig.current.timeline.title;
        return ColorResolver.resolve(
                AppServices.colorResources(),
                titleColors.keyPath("title"),
                ColorGroup.Companion.getDefault().text.secondary
        );
    }
}
