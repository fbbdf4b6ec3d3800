package com.esri.arcgisruntime.internal.networkanalysis;

import android.content.Context;
import android.content.res.AssetManager;

import com.esri.arcgisruntime.internal.jni.CoreLocalizedResources;
import com.esri.arcgisruntime.internal.jni.ResultType;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.StreamUtils;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The directions assets
 */
public final class DirectionsAssets {

  /**
   * Asset paths are built as na/directions/<style>/<name>.json, for example
   * na/directions/desktop/en.json.
   */
  private static final String RESOURCES_DIRECTORY = "na";
  private static final String DIRECTIONS_FOLDER_NAME = "directions";
  private static final String DIRECTION_STYLE_DESKTOP = "desktop";
  private final AssetManager mAssetManager;
  /**
   * Static, so the language set is computed once and then shared by every instance in the process.
   */
  private static Set<String> sSupportedLanguages;
  private final LocalizedResourcesCallbacks mLocalizedResourcesImpl;

  /**
   * Constructs a directions assets instance reading from the assets of the given context.
   *
   */
  public DirectionsAssets(final Context context) {
    Preconditions.checkNotNull(context, "context");
    this.mAssetManager = context.getAssets();
    this.mLocalizedResourcesImpl = new LocalizedResourcesCallbacks(this);
  }

  /**
   * Loads the directions json with the given name from the assets folder of the given result type.
   */
  protected String loadDirectionsJson(final ResultType resultType, final String name) {
    String localizedFilePath = new StringBuilder(RESOURCES_DIRECTORY).append(File.separator)
        .append(DIRECTIONS_FOLDER_NAME)
        .append(File.separator)
        .append(resultType.toString().toLowerCase(Locale.ENGLISH))
        .append(File.separator)
        .append(String.format("%s.json", name))
        .toString();

    try {
      InputStream inStream = this.mAssetManager.open(localizedFilePath);
      try {
        byte[] buffer = StreamUtils.readBytes(inStream);
        // Decoded with the platform default charset.
        return new String(buffer);
      } finally {
        inStream.close();
      }
    } catch (IOException ex) {
      // IO failures, including a missing file, surface as unchecked RuntimeException.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Gets the supported directions languages, taken from the json file names in the desktop folder, e.g., en, es
   */
  protected Set<String> getSupportedLanguages() {

    // The static set is filled locally and assigned only once complete, under a class lock.
    synchronized (DirectionsAssets.class) {
    if (sSupportedLanguages == null) {
      Set<String> supportedLanguages = new HashSet<String>();

      // Throws if any DirectionsStyle folder is missing, before the desktop folder is listed.
      validateDirectionsFolders();
      String[] directionLanguageFiles = null;
      try {
        directionLanguageFiles = this.mAssetManager
            .list(RESOURCES_DIRECTORY + File.separator + DIRECTIONS_FOLDER_NAME + File.separator
                + DIRECTION_STYLE_DESKTOP);
      } catch (IOException e) {
        throw new RuntimeException(
            "Error reading files from assets resources/current/directions/desktop \n" + e.getMessage());
      }

      for (String file : directionLanguageFiles) {
        if (file.endsWith(".json")) {
          //from files like en.json get 'en'
          supportedLanguages.add(file.split("[.]")[0]);
        }
      }
      sSupportedLanguages = supportedLanguages;
    }
    return sSupportedLanguages;
    }
  }

  /**
   * Checks the direction folders are available in the assets folder and if that folder is missing throws
   * UnsupportedOperationException
   */
  private void validateDirectionsFolders() {
    String[] directionTypeFolders = null;

    try {
      directionTypeFolders = this.mAssetManager
          .list(RESOURCES_DIRECTORY + File.separator + DIRECTIONS_FOLDER_NAME);
    } catch (IOException e) {
      throw new RuntimeException("Error reading resources/current/directions from assets folder \n" + e.getMessage());
    }

    DirectionsStyle[] supportedDirectionsList = DirectionsStyle.values();

    for (DirectionsStyle style : supportedDirectionsList) {
      // Uses the default locale, unlike the Locale.ENGLISH call when loading JSON; the comparison
      // below ignores case.
      String directionTypeFolder = style.toString().toLowerCase();
      boolean exists = false;

      for (String folderInResourcesAssets : directionTypeFolders) {
        if (directionTypeFolder.equalsIgnoreCase(folderInResourcesAssets)) {
          exists = true;
        }
      }

      // Every DirectionsStyle value needs a folder; extra folders are ignored.
      if (!exists) {
        throw new UnsupportedOperationException(
            directionTypeFolder + " folder missing from assets resources/current/directions.");
      }
    }
  }

  /**
   * Gets the core localized resources
   */
  CoreLocalizedResources getLocalizedResources() {
    return this.mLocalizedResourcesImpl.getCoreLocalizedResources();
  }
}
