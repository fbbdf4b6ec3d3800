package com.esri.arcgisruntime.internal.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class that can validate lists of files.
 */
public final class FileListUtil {

  /**
   * Validates a list of files.
   * @param filePaths The file paths to validate.
   * @return A list of file paths, guaranteed to be files that exist on the file system.
   * @throws IllegalArgumentException One of the filePaths does not exist.
   */
  public static List<String> requireExistingFiles(Iterable<String> filePaths){
    List<String> outFiles;
    // A null iterable gives an empty list instead of throwing.
    if (filePaths != null) {
      for(String filePath : filePaths) {
        File file = new File(filePath);
        // A directory passes too, because only existence is checked. The first missing path stops
        // validation.
        if (!file.exists()) {
          throw new IllegalArgumentException("File does not exist: " + filePath);
        }
      }
      // The result is made only after every path has passed, in the same order as the input.
      outFiles = ListUtil.fromIterator(filePaths.iterator());
    }else{
      outFiles = new ArrayList<>();
    }
    return outFiles;
  }

}
