package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.ArgumentValidator;
import com.esri.arcgisruntime.internal.util.ByteArrayUtils;

/**
 * Enumeration of thumbnail image formats supported when uploading PortalItem thumbnails.
 */
public enum ThumbnailFormat {

  GIF("gif", "image/gif"),
  JPEG("jpg", "image/jpeg"),
  PNG("png", "image/png");

  /**
   * PNG image data starts with this binary signature.
   */
  private static final byte[] PNG_PREFIX = {
      (byte) 0x89, (byte) 0x50, (byte) 0x4e, (byte) 0x47, (byte) 0x0d, (byte) 0x0a, (byte) 0x1a, (byte) 0x0a };

  /**
   * GIF image data starts with this ASCII prefix.
   */
  private static final byte[] GIF_PREFIX = {
      (byte) 0x47, (byte) 0x49, (byte) 0x46 };

  private final String mFilenameExtension;

  private final String mMimeType;

  /**
   * Creates and returns a ThumbnailFormat matching the file extension of the specified filename or {@code null} if
   * the file extension is not supported for thumbnails. The matching of file extensions is case-sensitive, therefore
   * a file extension of .PNG (in all caps) does not return ThumbnailFormat.PNG
   */
  public static ThumbnailFormat fromFileName(String filename) {
    // A null filename throws here rather than being treated as unsupported.
    ArgumentValidator.checkNotNull((Object) filename, "filename");
    ThumbnailFormat thumbnailFormat = null;
    // Only the text after the last dot counts. "a.b.png" gives "png", "png" with no dot gives
    // null, and a name ending in a dot gives an empty extension, which matches no format.
    int extensionStart = filename.lastIndexOf('.');
    if (extensionStart >= 0) {
      String extension = filename.substring(extensionStart + 1);
      for (ThumbnailFormat format : ThumbnailFormat.values()) {
        if (format.getFilenameExtension().equals(extension)) {
          thumbnailFormat = format;
          break;
        }
      }
    }
    return thumbnailFormat;
  }

  /**
   * Creates and returns a ThumbnailFormat for the specified thumbnail image data.
   */
  public static ThumbnailFormat fromImageData(byte[] thumbnailData) {
    ArgumentValidator.checkNotNull((Object) thumbnailData,
        "thumbnailData");

    ThumbnailFormat thumbnailFormat;
    if (ByteArrayUtils.startsWith(thumbnailData, PNG_PREFIX)) {
      thumbnailFormat = PNG;
    } else if (ByteArrayUtils.startsWith(thumbnailData, GIF_PREFIX)) {
      thumbnailFormat = GIF;
    } else {
      thumbnailFormat = JPEG;
    }
    return thumbnailFormat;
  }

  /**
   * Creates a ThumbnailFormat enumeration item with the specified file extension (without a leading dot, ".") and the
   * corresponding MIME type (without any MIME options).
   */
  private ThumbnailFormat(String filenameExtension, String mimeType) {
    mFilenameExtension = filenameExtension;
    mMimeType = mimeType;
  }

  /**
   * The file extension for the thumbnail format.
   */
  public String getFilenameExtension() {
    return mFilenameExtension;
  }

  /**
   * The MIME type for the thumbnail format.
   */
  public String getMimeType() {
    return mMimeType;
  }
}
