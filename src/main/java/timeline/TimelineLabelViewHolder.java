/*
 * Keeps the timeline label binding and styles its label text view when bindLabel is called:
 * sizing, colour and text style from the current timeline label config, and centred text.
 */
package timeline;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import appservices.AppServices;

import colorresolver.ColorResolver;

import colors.ColorConfig;

import com.allevan.interfacekit.color.ColorGroup;
import com.allevan.interfacekit.textstyle.subsystem.TextStyleDefinition;
import com.allevan.interfacekit.textstyle.subsystem.TextStyleGroup;

import databinding.TimelineLabelBinding;

import styling.TextViewStyler;

import textstyles.TextStyleConfig;

public final class TimelineLabelViewHolder extends RecyclerView.ViewHolder {

    public final TimelineLabelBinding binding;

    public TimelineLabelViewHolder(@NonNull final TimelineLabelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bindLabel() {
        // New layout params are set on every bind: the width wraps the label and MATCH_PARENT
        // makes it as tall as the parent.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TimelineLabelBinding binding2 = binding;
        TextView label = binding2.label;
        ColorGroup labelColors = ColorConfig.current.timeline.label;
        // Colour comes from the label key path, with the default primary text colour as the
        // fallback when the key does not resolve.
        label.setTextColor(ColorResolver.resolve(
                AppServices.colorResources(),
                labelColors.keyPath("label"),
                ColorGroup.Companion.getDefault().text.primary
        ));
        TextStyleGroup labelStyles = TextStyleConfig.current.timeline.label;
        // Text style comes from the label key, with headlineM as the fallback preset; gravity is
        // set afterwards so the centring is applied after the style.
        TextViewStyler.applyStyle(label, labelStyles.getStyle("label", TextStyleDefinition.Preset.headlineM));
        label.setGravity(Gravity.CENTER);
    }

}
