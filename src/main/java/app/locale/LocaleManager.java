/*
 * Declares the locale service: change notifier, content store, supported-locale updates, current
 * locale, configuration refresh and time zone, on top of DI lookup.
 */
package app.locale;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Locale;

import di.DIContainer;

public interface LocaleManager extends DIContainer {
   notifier.LocaleChangeNotifier getListener();

   content.ContentRepository getStore();

   void updateLocales(ArrayList supportedLocales, Locale defaultLocale);

   Locale getCurrentLocale();

   void onConfigurationChanged();

   ZoneId getTimeZone();

   /** The current locale, as the event feature's lists ask for it. */
   default Locale getLocale() {
      return getCurrentLocale();
   }

   /** The app's log, as the content's release manager is handed it. */
   default content.ContentRepository getContentRepository() {
      return getStore();
   }
}
