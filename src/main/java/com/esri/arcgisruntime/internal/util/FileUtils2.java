package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.jni.CoreByteArray;
import com.esri.arcgisruntime.internal.jni.CoreImage;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers for reading, copying and opening files. Also holds the process-wide temp
 * directory that is handed to the native runtime.
 */
public final class FileUtils2 {

	/**
	 * Holds the last value passed to setTempDir and stays null until that is called.
	 */
	private static String sEnvironmentTempDir;

	/**
	 * Reads all of the bytes from this input stream and returns a byte array containing
	 * the bytes in the same order as they were read from the stream.
	 *
	 * @param input
	 *            the (possibly {@code null}) InputStream to read.
	 * @return if argument is {@code null} then {@code null} is returned; otherwise
	 *         a byte array is returned.
	 * @throws IOException
	 *             If an I/O error occurs.
	 */
	public static byte[] readAll(InputStream input) throws IOException {
		if (input != null) {
			ByteArrayOutputStream output = new ByteArrayOutputStream();

			byte[] buffer = new byte[1024];
			int bytesRead;
			// Only bytesRead bytes are copied, because a read can return fewer than 1024 bytes.
			// The buffer bounds each chunk, not the total size.
			while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
				output.write(buffer, 0, bytesRead);
			}

			return output.toByteArray();
		} else {
			return null;
		}
	}

	/**
	 * Converts a MIME type into a file extension.
	 * 
	 * @param plainMimeType
	 *            MIME type to convert - in the form of a path, for example:
	 *            text/plain
	 * @return the file extension for the MIME type, for example: "txt";
	 *         "bin" for unknown types
	 */
	public static String toFileExtension(String plainMimeType) {
		// A null MIME type throws NullPointerException from the string switch. Matching is exact
		// and case-sensitive, so "Text/Plain" or "text/plain; charset=utf-8" falls through to
		// "bin".
		switch (plainMimeType) {
		case "application/x-shockwave-flash":
			return "swf";
		case "text/xml":
			return "xml";
		case "text/plain":
			return "txt";
		case "text/html":
			return "html";
		case "application/octet-stream":
			return "bin";
		case "application/msword":
			return "doc";
		case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
			return "docx";
		case "application/pdf":
			return "pdf";
		case "application/zip":
			return "zip";
		case "application/vnd.ms-excel":
			return "xls";
		case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
			return "xlsx";
		case "application/vnd.ms-powerpoint":
			return "ppt";
		case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
			return "pptx";
		case "text/csv":
			return "csv";
		case "image/gif":
			return "gif";
		case "image/jpeg":
			return "jpeg";
		case "image/png":
			return "png";
		case "image/tif":
			return "tif";
		case "video/mp4":
			// "video/mp4" maps to "f4v", not "mp4".
			return "f4v";
		case "video/x-flv":
			return "flv";
		case "video/x-msvideo":
			return "avi";
		case "video/mpeg":
			return "mpeg";
		case "video/quicktime":
			return "mov";
		default:
			return "bin";
		}
	}

	/**
	 * Set the Full Path to a folder that the SDK can use to store temporary
	 * cache data.
	 * 
	 * @param directory
	 *            Absolute Path to a folder that the SDK can use for temporary
	 *            cache data.
	 */
	public static void setTempDir(String directory) {
		// Stored first so that getTempDir returns the same value the native environment was given.
		sEnvironmentTempDir = directory;
		CoreArcGISRuntimeEnvironment.setTempDirectory(sEnvironmentTempDir);
	}

	/**
	 * Read all bytes from a file.
	 * 
	 * @param file
	 *            to read.
	 * @return a byte array of the file contents.
	 * @throws IOException
	  *             if there is an error reading the file.
	 */
	public static byte[] readFile(File file) throws IOException {
		// Open file and get bytes
		if (file == null) {
			return null;
		}
		// Opened outside the try so that close only runs on a stream that exists. If the open
		// fails, FileNotFoundException propagates with nothing to close.
		InputStream inputStream = new FileInputStream(file);
		try {

			return FileUtils2.readAll(inputStream);

		} finally {

			inputStream.close();
		}
	}

	/**
	 * Returns the bytes of a native image, or null when the image or its byte array is null. The
	 * native byte array is disposed here after reading. The image stays owned by the caller.
	 */
	public static byte[] getImageBytes(CoreImage image) {
		byte[] bytes = null;
		if (image != null) {
			// Get Byte Array
			CoreByteArray byteArray = image.getByteArray();
			if (byteArray != null) {
				// Copy out the bytes
				bytes = byteArray.getBytes();

				// clean up
				byteArray.dispose();
			}
		}
		return bytes;
	}

	/**
	 * Reads the contents of a file into a byte array.
	 * @param filePath
	 *            path to a file
	 * @return the file contents as a byte array
	 * @throws IOException
	 *             if there is an error reading the file
	 * @throws FileNotFoundException
	 *             if the file cannot be opened
	 */
	public static byte[] readFileBytes(String filePath) throws FileNotFoundException, IOException {
		File file = new File(filePath);
		// File.length() is 0 for a missing file, and the open below then throws
		// FileNotFoundException.
		int size = (int) file.length();
		byte[] bytes = new byte[size];

		BufferedInputStream bif = new BufferedInputStream(new FileInputStream(file));
		bif.read(bytes, 0, bytes.length);
		bif.close();
		return bytes;
	}

	/**
	 * Copy a file with a new name.
	 * 
	 * @param source
	 *            the original file to copy.
	 * @param destinationFile
	 *            the new file.
	 * @return the copied file.
	 * @throws IOException
	 *             if there is an error reading the file.
	 */
	public static File copyFile(File source, File destinationFile) throws IOException {
		// Both streams are closed by try-with-resources even when the copy fails. An existing
		// destination is truncated and overwritten.
		try (FileInputStream input = new FileInputStream(source); FileOutputStream output = new FileOutputStream(destinationFile);) {
			byte[] buf = new byte[4096];
			int n = 0;

			while ((n = input.read(buf)) != -1) {
				output.write(buf, 0, n);
			}
		} 
		// Returns the same File instance that was passed in.
		return destinationFile;
	}

	/**
	 * Gets the Full Path to a folder that the SDK can use to store temporary
	 * cache data.
	 * 
	 * @return directory
	 *            Absolute Path to a folder that the SDK can use for temporary
	 *            cache data.
	 */
	public static String getTempDir() {
		return sEnvironmentTempDir;
	}

	/**
	 * Opens a {@link FileOutputStream FileOutputStream} for the specified file, checking and creating the parent
	 * directory if it does not exist.
	 *
	 * @param file the file to open for output, must not be {@code null}
	 * @return a new {@link FileOutputStream} for the specified file
	 * @throws IOException if the file cannot be written to or a parent directory could not be created
	 */
	public static FileOutputStream openOutputStream(File file) throws IOException {
		ArgumentChecks.checkNotNull(file, "file");
		if (file.exists()) {
			if (file.isDirectory()) {
				throw new IOException("File '" + file + "' exists but is a directory");
			}
			if (file.canWrite() == false) {
				throw new IOException("File '" + file + "' cannot be written to");
			}
		} else {
			File parent = file.getParentFile();
			// mkdirs returns false both on failure and when the directory already exists.
			// isDirectory is checked afterwards, so this only throws when the parent is still
			// missing.
			if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
				throw new IOException("Directory '" + parent + "' could not be created");
			}
		}
		// An existing file is truncated, not appended to.
		return new FileOutputStream(file);
	}

}
