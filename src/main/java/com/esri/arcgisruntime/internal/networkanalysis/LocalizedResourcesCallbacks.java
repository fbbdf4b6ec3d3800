/*
 * Answers three queries from the native localized resources: the supported directions languages,
 * the current language and the decimal separator. The protected constructor creates a
 * CoreLocalizedResources and registers one listener per query. Each listener computes its value
 * from DirectionsAssets or from the JVM default Locale, wraps it in a CoreElement, sets it on the
 * CoreLocalizedResource it receives, and disposes both element and resource before returning. The
 * language listener checks against the same supported set that the languages listener reports.
 */
package com.esri.arcgisruntime.internal.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResource;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResources;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.CurrentLanguageListener;
import com.esri.arcgisruntime.internal.jni.DecimalSeparatorListener;
import com.esri.arcgisruntime.internal.jni.SupportedLanguagesListener;
import com.esri.arcgisruntime.internal.util.CoreConversions;

import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Callbacks to query specific values for localizing
 */
final class LocalizedResourcesCallbacks {

  private final CoreLocalizedResources mCoreLocalizedResources;
  private final DirectionsAssets mLocalizedResources;

  private LocalizedResourcesCallbacks(final DirectionsAssets localizedResources,
      final CoreLocalizedResources coreLocalizedResources) {
    this.mLocalizedResources = localizedResources;
    this.mCoreLocalizedResources = coreLocalizedResources;
  }

  /**
   * Connector listener for the C++ get supported languages callback
   */
  private final SupportedLanguagesListener mCoreGetSupportedLanguagesCallbackListener = new SupportedLanguagesListener() {

    @Override
    public void getSupportedLanguages(final CoreLocalizedResource coreLocalizedResource) {
      CoreVector listSupportedLanguages = null;
      CoreElement coreElement = null;

      try {
        // Converts the language set from DirectionsAssets, for example {en, es}, into a native
        // string vector, which is then wrapped in an element for the resource.
        listSupportedLanguages = CoreConversions.toCoreVector(
            LocalizedResourcesCallbacks.this.mLocalizedResources.getSupportedLanguages(), String.class);

        coreElement = CoreElement.fromVector(listSupportedLanguages);
        coreLocalizedResource.setElement(coreElement);
      } finally {
        listSupportedLanguages.dispose();
        coreElement.dispose();
        coreLocalizedResource.dispose();
      }
    }
  };

  /**
   * Listener for get the current language callback
   */
  private final CurrentLanguageListener mGetCurrentLanguageCallbackListener = new CurrentLanguageListener() {

    @Override
    public void getCurrentLanguage(final CoreLocalizedResource coreLocalizedResource) {

      CoreElement coreElement = null;
      try {
        // Locale.toString joins language and country with an underscore, so en_US becomes en-US to
        // match the hyphenated names in the supported set; the bare language is kept as a second
        // candidate.
        String localeString = Locale.getDefault().toString().replace("_", "-");
        String language = Locale.getDefault().getLanguage();

        Set<String> supportedLanguages = LocalizedResourcesCallbacks.this.mLocalizedResources.getSupportedLanguages();
        if (mLanguageAndCountryMappings.containsKey(language)) {
          // Replace the code reported by Java with the one used by the resources.
          language = mLanguageAndCountryMappings.get(language);
        }

        if (mLanguageAndCountryMappings.containsKey(localeString)) {
          // Replace the code reported by Java with the one used by the resources.
          localeString = mLanguageAndCountryMappings.get(localeString);
        }

        // Looks for a regional variant of the bare language; the result is used only when neither
        // the full locale string nor the bare language is supported.
        String languageMatch = findMatchingLanguage(supportedLanguages, language);

        // Resolution order is the exact locale string, then the bare language, then a regional
        // variant, then en, then any supported entry. For pt_BR with the set {en, pt-PT}, pt-BR
        // and pt both miss, so the variant pt-PT is chosen; with {en, es} the result is en.
        if (supportedLanguages.contains(localeString)) {
          language = localeString;
        } else if (!supportedLanguages.contains(language)) {
          if (languageMatch != null) {
            language = languageMatch;
          } else if (supportedLanguages.contains("en")) {
            language = "en";
          } else {
            // The set's iteration order is unspecified, so which entry is picked here is not
            // fixed.
            language = supportedLanguages.iterator().next();
          }
        }

        coreElement = CoreElement.fromString(language);
        coreLocalizedResource.setElement(coreElement);
      } finally {
        coreElement.dispose();
        coreLocalizedResource.dispose();
      }
    }
  };

  /**
   * Keys are the codes Java reports and values are the codes used in the resource file names; a
   * value replaces a code only on an exact key match.
   */
  private static final Map<String, String> mLanguageAndCountryMappings;

  static {
    Map<String, String> temp = new HashMap<String, String>();
    temp.put("iw", "he");
    temp.put("zh-Hans", "zh-CN");
    mLanguageAndCountryMappings = Collections.unmodifiableMap(temp);
  }

  /**
   * Returns the first entry that begins with the language plus a hyphen, so en matches en-GB but
   * not eng, and null when nothing matches. With several variants, the pick follows the set's
   * iteration order.
   */
  private String findMatchingLanguage(Set<String> supportedLanguages, String language) {
    String languageMatch = null;
    for (String supportedLanguage : supportedLanguages) {
      if (supportedLanguage.startsWith(language.concat("-"))) {
        languageMatch = supportedLanguage;
        break;
      }
    }
    return languageMatch;
  }

  /**
   * Listener for get the current decimal separator callback
   */
  private final DecimalSeparatorListener mGetCurrentDecimalSeparatorCallbackListener = new DecimalSeparatorListener() {

    @Override
    public void getCurrentDecimalSeparator(final CoreLocalizedResource coreLocalizedResource) {

      DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
      CoreElement coreElement = null;
      try {
        // The concatenation turns the separator character into a one-character string, for example
        // a comma for a German default locale and a period for an English one.
        coreElement = CoreElement.fromString("" + dfs.getDecimalSeparator());

        coreLocalizedResource.setElement(coreElement);
      } finally {
        coreElement.dispose();
        coreLocalizedResource.dispose();
      }
    }
  };

  /**
   * Constructs a new localized resources callbacks.
   *
   * @param localizedResources resources for localization
   */
  protected LocalizedResourcesCallbacks(final DirectionsAssets localizedResources) {
    // Because this delegates first, the instance field initializers have already run, so the three
    // listener fields are non-null when they are registered here.
    this(localizedResources, new CoreLocalizedResources());
    this.mCoreLocalizedResources.setSupportedLanguagesListener(this.mCoreGetSupportedLanguagesCallbackListener);
    this.mCoreLocalizedResources.setCurrentLanguageListener(this.mGetCurrentLanguageCallbackListener);
    this.mCoreLocalizedResources.setDecimalSeparatorListener(this.mGetCurrentDecimalSeparatorCallbackListener);
  }

  /**
   * Gets the core localized resources.
   *
   * @return core localized resources
   */
  CoreLocalizedResources getCoreLocalizedResources() {
    return this.mCoreLocalizedResources;
  }
}
