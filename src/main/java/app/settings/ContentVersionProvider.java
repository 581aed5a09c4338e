/*
 * Reports which content is waiting to be applied: the pending content's key from
 * ContentKeyFormatter, or "up-to-date" when the preference store has no pending content.
 */
package app.settings;

import com.allevan.core.content.manager.Content;

import di.LazyInstance;
import settings.PreferenceStore;

public final class ContentVersionProvider implements We.a_2 {
    public final AppInfo host;

    public ContentVersionProvider(AppInfo host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        Object[] args = new Object[0];
        Content pendingContent = ((PreferenceStore) LazyInstance.get(this.host.preferenceStore, args)).getPendingContent();
        if (pendingContent != null) {
            return ContentKeyFormatter.formatContentKey(pendingContent);
        }
        return "up-to-date";
    }
}
