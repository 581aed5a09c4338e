/*
 * Supplies the timeline title text size each time it is invoked, taken from the title group of the
 * current text style config.
 */
package timeline;

import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter;
import com.allevan.interfacekit.textstyle.subsystem.TextStyleDefinition;
import com.allevan.interfacekit.textstyle.subsystem.TextStyleGroup;

import kotlin.jvm.functions.Function0;

import textstyles.TextStyleConfig;

public final class TimelineTitleTextStyleSupplier implements Function0 {

    public final TimelineAdapter fragment;

    public TimelineTitleTextStyleSupplier(final TimelineAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // TextStyleConfig.current is read on every call, not at construction. The style comes from
        // the title key, and headlineM is the fallback preset.
        TextStyleGroup titles = TextStyleConfig.current.timeline.title;
        return titles.getStyle(
                "title",
                TextStyleDefinition.Preset.headlineM
        ).textSize;
    }

}
