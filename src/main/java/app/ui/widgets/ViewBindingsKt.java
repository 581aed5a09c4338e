/*
 * Binds images and localized text onto Android views. Image loads resolve an ImageRepository from
 * the app container, move its image flow onto Dispatchers.b, and launch it in the caller's
 * coroutine scope. Each emission goes to an ImageLoadedAction built from the view, the key,
 * loadFlag and the callback, and the returned Job lets the caller cancel the load. The text
 * helpers localize a key through a LocalizationService and, apart from
 * bindTextWithDefaultLocalization, show the view for a non-null key and hide it for null.
 */
package app.ui.widgets;

import i18n.Localizer;

import services.Services;

import binding.BindingResolver;

import flowops.FlowOperators;

import kotlin.Unit;

import jvm.Intrinsics;
import jvm.Reflection;

import localization.LocalizationService;

import app.settings.CommonUtils;
import common.DefaultResultCallback;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;
import com.allevan.core.asset.recipe.Asset;

import java.util.Arrays;

import callbacks.ImageCallback;

import images.ThumbnailCallback;

import media.ImageRepository;

import params.Parameters;

import text.StringExtensions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import flow.OnEachFlow;

import kotlin.jvm.functions.Function1;

public final class ViewBindingsKt {
    /**
     * Loads at thumbnail size with both load flags false. When bit 32 of mask is set, the passed
     * callback is ignored and a DefaultResultCallback is used. Returns null when no load is
     * started.
     */
    public static Job loadThumbnail$default(AppCompatImageView appCompatImageView, String str, CoroutineScope coroutineScope, ThumbnailCallback thumbnailCallback, int mask) {
        Asset.Format.Size size = Asset.Format.Size.THUMBNAIL;
        Function1 onResult = (mask & 32) != 0 ? new DefaultResultCallback(1) : thumbnailCallback;
        Intrinsics.e(coroutineScope, "lifecycleScope");
        Intrinsics.e(onResult, "onResult");
        // The same image is already shown: nothing to load.
        if (appCompatImageView.getTag() != null && Intrinsics.areEqual(appCompatImageView.getTag(), String.valueOf(str)) && appCompatImageView.getDrawable() != null) {
            return null;
        }
        // Clearing the old drawable keeps a stale image from showing while the new one loads.
        // Because of this, an identical call made before a drawable is set again fails the check
        // above and reloads.
        appCompatImageView.setImageDrawable(null);
        return loadImage(appCompatImageView, str, coroutineScope, false, false, size, onResult);
    }

    public static final Job loadImage(AppCompatImageView appCompatImageView, String str, CoroutineScope coroutineScope, boolean loadFlag, boolean extraLoadFlag, Asset.Format.Size size, Function1 onResult) {
        Intrinsics.e(coroutineScope, "lifecycleScope");
        Intrinsics.e(onResult, "onResult");
        // The repository is resolved from the app container on every call, with an empty
        // Parameters list.
        Flow imageFlow = FlowOperators.flowOn(((ImageRepository) BindingResolver.unwrap(CommonUtils.getApp().get(Reflection.factory.b(ImageRepository.class), Unit.INSTANCE, new Parameters(Arrays.copyOf(new Object[0], 0)))))
          .loadImage(str, loadFlag, extraLoadFlag, size), Dispatchers.b);
        ImageLoadedAction action = new ImageLoadedAction(appCompatImageView, str, loadFlag, onResult, null);
        return FlowOperators.launchIn(new OnEachFlow(action, imageFlow), coroutineScope);
    }

    /**
     * Bits 4 and 8 of mask reset loadFlag and extraLoadFlag to false, and bit 32 replaces the
     * callback with an EmptyImageCallback. The size is always passed as null.
     */
    public static Job loadImageWithFlags$default(AppCompatImageView appCompatImageView, String str, CoroutineScope coroutineScope, boolean loadFlag, boolean extraLoadFlag, ImageCallback imageCallback, int mask) {
        if ((mask & 4) != 0) {
            loadFlag = false;
        }
        if ((mask & 8) != 0) {
            extraLoadFlag = false;
        }
        Function1 onResult = (mask & 32) != 0 ? new EmptyImageCallback(0) : imageCallback;
        return loadImage(appCompatImageView, str, coroutineScope, loadFlag, extraLoadFlag, null, onResult);
    }

    /**
     * The localized string is parsed as HTML with flags 0 and trimmed before display. A key makes
     * the view VISIBLE (0); a null key clears the text and sets it GONE (8), so it takes no layout
     * space.
     */
    public static final void bindHtmlText(MaterialTextView materialTextView, LocalizationService localizationService, String str) {
        Intrinsics.e(localizationService, "localizationService");
        if (str != null) {
            Spanned fromHtml = Html.fromHtml(Localizer.localize(localizationService, str), 0);
            Intrinsics.d(fromHtml, "fromHtml(...)");
            materialTextView.setText(StringExtensions.trim(fromHtml));
            materialTextView.setVisibility(0);
            return;
        }
        materialTextView.setText("");
        materialTextView.setVisibility(8);
    }

    /**
     * Localizes through the service in the app container. A null key leaves both text and
     * visibility untouched.
     */
    public static final void bindTextWithDefaultLocalization(TextView textView, String str) {
        if (str != null) {
            textView.setText(Localizer.localize(Services.localizationService(CommonUtils.getApp()), str));
        }
    }

    /**
     * Follows the same visible/gone rule as bindHtmlText, but sets the localized string without
     * HTML parsing or trimming.
     */
    public static final void bindLocalizedText(AppCompatTextView appCompatTextView, LocalizationService localizationService, String str) {
        Intrinsics.e(localizationService, "localizationService");
        if (str != null) {
            appCompatTextView.setText(Localizer.localize(localizationService, str));
            appCompatTextView.setVisibility(0);
            return;
        }
        appCompatTextView.setText("");
        appCompatTextView.setVisibility(8);
    }

    /**
     * Sets the text as given, without localization. A null value hides the view but keeps whatever
     * text it had before.
     */
    public static final void bindPlainText(MaterialTextView materialTextView, String str) {
        if (str != null) {
            materialTextView.setText(str);
            materialTextView.setVisibility(0);
            return;
        }
        materialTextView.setVisibility(8);
    }
}
