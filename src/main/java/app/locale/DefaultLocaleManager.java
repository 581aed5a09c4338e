/*
 * Keeps the app's locale list in step with the device. The constructor snapshots the system
 * locales from the context's Configuration. updateLocales records the supported locales and a
 * fallback. applyLocales then puts one preferred locale first and writes the de-duplicated list
 * back into that same Configuration. onConfigurationChanged re-reads the system locales and
 * re-applies, but nothing is prepended until updateLocales has supplied a supported list.
 * getCurrentLocale reads the first configured locale, and dependency lookups are handed to the
 * LocaleRepository.
 */
package app.locale;

import binding.BindingArgs;

import checks.Checks;

import collections.CollectionUtilsKt;

import compat.LocaleListConverter;

import component.AppComponent;

import container.LocaleRepository;
import container.ProviderContext;

import content.ContentRepository;

import functions.UnaryFunction;

import inject.InstanceProvider;

import notifier.LocaleChangeNotifier;

import types.TypeToken2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import di.DIContainer;

public final class DefaultLocaleManager implements LocaleManager, DIContainer {
   public static final DefaultLocaleManager.Companion Companion = new DefaultLocaleManager.Companion();
   /**
    * Holds the AppComponent passed to the constructor, typed as a ContentRepository, and returned
    * by getStore.
    */
   public final ContentRepository store;
   public final LocaleRepository repository;
   public final LocaleChangeNotifier listener;
   public List<Locale> supportedLocales;
   public Locale defaultLocale;
   /**
    * Null when no context or resources were available; applyLocales then writes nothing, and
    * getCurrentLocale falls back to the JVM default.
    */
   public final Configuration configuration;
   /**
    * System locale order as last read from the configuration; null when it could not be read,
    * which applyLocales treats as an empty list.
    */
   public ArrayList systemLocales;
   public final ZoneId timeZone;

   public DefaultLocaleManager(AppComponent appComponent, LocaleRepository repository, Context context) {
      this.store = appComponent;
      this.repository = repository;
      ArrayList locales = null;
      Resources resources;
      Configuration configuration;
      if (context != null && (resources = context.getResources()) != null) {
         configuration = resources.getConfiguration();
      } else {
         configuration = null;
      }

      this.configuration = configuration;
      if (this.configuration != null) {
         LocaleList localeList = this.configuration.getLocales();
         if (localeList != null) {
            locales = LocaleListConverter.toList(localeList);
         }
      }

      this.systemLocales = locales;
      this.listener = new LocaleChangeNotifier(this, 1);
      // Captured once, so a later change of the system zone is not seen by getTimeZone.
      ZoneId zone = ZoneId.systemDefault();
      Checks.notNullValue(zone, "systemDefault(...)");
      this.timeZone = zone;
   }

   @Override
   public final ZoneId getTimeZone() {
      return this.timeZone;
   }

   /**
    * With supportedLocales still null, nothing is prepended and the system list is only
    * de-duplicated and written back.
    */
   public final void applyLocales() {
      ArrayList current = this.systemLocales;
      List locales;
      if (current != null) {
         // Works on a copy so systemLocales itself is never reordered by the insertion below.
         locales = CollectionUtilsKt.toMutableList(current);
      } else {
         locales = new ArrayList<>();
      }

      List<Locale> supported = this.supportedLocales;
      if (supported != null) {
         Iterable system = this.systemLocales;
         Locale preferred;
         if (system != null) {
            Iterator iterator = system.iterator();
            Object match;
            // first system locale whose language is one of the supported languages
            search: while (true) {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }

               match = iterator.next();
               Locale candidate = (Locale) match;
               Iterable<Locale> supportedItems = supported;
               // An empty supported collection can never match, so every candidate is skipped and
               // the default locale is used.
               if (supportedItems instanceof Collection && ((Collection) supportedItems).isEmpty()) {
                  continue;
               }

               Iterator<Locale> supportedIterator = supportedItems.iterator();
               Locale supportedLocale;
               do {
                  if (!supportedIterator.hasNext()) {
                     continue search;
                  }

                  supportedLocale = supportedIterator.next();
               } while (!Checks.equal(candidate.getLanguage(), supportedLocale.getLanguage()));

               break;
            }

            // Example: system [fr-CA, en-US] and supported [en-GB, de] give en-US, because only
            // the language is compared; the system locale itself, not the supported one, becomes
            // preferred.
            preferred = (Locale) match;
            if (preferred == null) {
               preferred = this.defaultLocale;
            }
         } else {
            preferred = this.defaultLocale;
         }

         if (preferred != null) {
            // Prepending repeats the matched system locale; in the example [en-US, fr-CA, en-US]
            // is then reduced to [en-US, fr-CA].
            locales.add(0, preferred);
         }
      }

      Configuration configuration = this.configuration;
      if (configuration != null) {
         // distinct keeps the first occurrence, so the preferred locale stays at the front.
         List distinctLocales = CollectionUtilsKt.distinct(locales);
         Locale[] array;
         configuration.setLocales(new LocaleList(Arrays.copyOf(array = (Locale[]) ((Collection) distinctLocales).toArray(new Locale[0]),
                 array.length)));
      }
   }

   @Override
   public final LocaleChangeNotifier getListener() {
      return this.listener;
   }

   @Override
   public final ArrayList resolveLocales(UnaryFunction function) {
      return this.repository.collect(function);
   }

   @Override
   public final void onConfigurationChanged() {
      Configuration configuration = this.configuration;
      LocaleList localeList;
      ArrayList locales;
      // Because applyLocales writes into this same Configuration, the re-read list already starts
      // with the previously preferred locale, and distinct keeps repeated passes from growing it.
      if (configuration != null && (localeList = configuration.getLocales()) != null) {
         locales = LocaleListConverter.toList(localeList);
      } else {
         locales = null;
      }

      this.systemLocales = locales;
      this.applyLocales();
   }

   @Override
   public final <T> InstanceProvider<ProviderContext, T> createProvider(TypeToken2<T> createdType, Object tag, BindingArgs arguments) {
      // Rejects a null type or tag before delegating to the repository.
      Checks.notNullParameter(createdType, "createdType");
      Checks.notNullParameter(tag, "tag");
      return this.repository.instanceFor(createdType, tag, arguments);
   }

   @Override
   public final void updateLocales(ArrayList supportedLocales, Locale defaultLocale) {
      // Both fields are stored before applyLocales runs because it reads them.
      this.supportedLocales = supportedLocales;
      this.defaultLocale = defaultLocale;
      this.applyLocales();
   }

   @Override
   public final ContentRepository getStore() {
      return this.store;
   }

   @Override
   public final Locale getCurrentLocale() {
      Configuration configuration = this.configuration;
      Locale locale;
      if (configuration != null) {
         LocaleList localeList = configuration.getLocales();
         if (localeList != null) {
            // An empty list yields null here and falls through to Locale.getDefault().
            locale = (Locale) CollectionUtilsKt.firstOrNull(LocaleListConverter.toList(localeList));
            if (locale != null) {
               return locale;
            }
         }
      }

      locale = Locale.getDefault();
      Checks.notNullValue(locale, "getDefault(...)");
      return locale;
   }

   public static final class Companion {
   }
}
