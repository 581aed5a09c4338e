/*
 * A feature of the event's screens: it decodes its parameters, builds its screen (createLayout)
 * and names the screen for redirections. Its subclasses override the names they know:
 * decodeParams or parseParams, createRedirectionHash or getRedirectionHash.
 */
package feature;

import androidx.fragment.app.Fragment;

import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;

import kotlinx.serialization.json.JsonElement;
import registry.ScreenFeature;

public abstract class Feature implements ScreenFeature {
    public abstract FeatureKey getFeatureKey();

    public Object decodeParams(JsonElement params) {
        return parseParams(params);
    }

    public Object parseParams(JsonElement params) {
        return decodeParams(params);
    }

    public abstract Object createLayout(Object params) throws NoSuchMethodException;

    public RedirectionHash createRedirectionHash(Object params) {
        return getRedirectionHash(params);
    }

    public RedirectionHash getRedirectionHash(Object params) {
        return createRedirectionHash(params);
    }

    @Override
    public FeatureKey featureKey() {
        return getFeatureKey();
    }

    @Override
    public Fragment createScreen(JsonElement params) {
        try {
            return (Fragment) createLayout(decodeParams(params));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public RedirectionHash redirectionHashOf(JsonElement params) {
        return getRedirectionHash(decodeParams(params));
    }
}
