/*
 * Writes a multipart/form-data body. Each text parameter becomes a part with a Content-Disposition
 * line, and each file part added through addFilePart follows with its name, filename and an
 * optional Content-Type line. A closing boundary ends the body. The body exists only as what
 * writeTo writes, with unknown length and chunked transfer, and file parts must be added before
 * writeTo runs to be included.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.hc.core5.function.Supplier;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.NameValuePair;

/**
 * Body for HTTP forms, uses multipart encoding.
 */
public final class FormBody implements HttpEntity {

	private final List<NameValuePair> mParams;
	/**
	 * File parts keep their insertion order and are always written after all of the plain
	 * parameters.
	 */
	private final List<FilePart> mFileParts = new ArrayList<>();

	/**
	 * One fixed boundary is used for every body, and getContentType reports the same string so the
	 * receiver can split the parts.
	 */
	private final static String BOUNDARY = "boundary_AaB03x";
	private final static byte[] DASHDASH = "--".getBytes();
	private final static byte[] CRLF = "\r\n".getBytes();
	private final static String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";
	private final static String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"\r\n";
	private final static String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";

	public FormBody(List<NameValuePair> params) {
		mParams = params;
	}

	private static final class FilePart {
		private final String mName;
		private final String mContentType;
		private final String mFilename;
		private final byte[] mData;

		public FilePart(String name, String contentType, String filename, byte[] data) {
			mName = name;
			mContentType = contentType;
			mFilename = filename;
			mData = data;
		}

		public String getContentType() {
			return mContentType;
		}

		public byte[] getData() {
			return mData;
		}

		public String getFilename() {
			return mFilename;
		}

		public String getName() {
			return mName;
		}
	}

	/**
	 * Each part opens with "--", the boundary and a CRLF. The final marker in writeBoundaryEnd
	 * adds "--" before its CRLF, giving "--boundary_AaB03x--\r\n".
	 */
	private void writeBoundaryStart(OutputStream out) throws IOException {
		out.write(DASHDASH);
		out.write(BOUNDARY.getBytes());
		out.write(CRLF);
	}

	private void writeBoundaryEnd(OutputStream out) throws IOException {
		out.write(DASHDASH);
		out.write(BOUNDARY.getBytes());
		out.write(DASHDASH);
		out.write(CRLF);
	}

	@Override
	public boolean isRepeatable() {
		return true;
	}

	@Override
	public boolean isChunked() {
		return true;
	}

	@Override
	public long getContentLength() {
		// A length of -1 marks the size as unknown, which matches the chunked flag, since the body
		// is only produced while writing.
		return -1;
	}

	@Override
	public String getContentType() {
		return "multipart/form-data; boundary=" + BOUNDARY;
	}

	@Override
	public String getContentEncoding() {
		return null;
	}

	@Override
	public InputStream getContent() throws IOException, IllegalStateException {
		throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		for (NameValuePair nameValuePair : mParams) {
			writeBoundaryStart(out);
			out.write(String.format(PARAM_HDR_LINE, nameValuePair.getName()).getBytes());
			// This blank CRLF ends the part's header lines; the value follows, then a CRLF before
			// the next boundary.
			out.write(CRLF);
			out.write(nameValuePair.getValue().getBytes());
			out.write(CRLF);
		}

		for (FilePart filePart : mFileParts) {
			writeBoundaryStart(out);
			String header = String.format(FILE_HDR_LINE, filePart.getName(), filePart.getFilename());
			out.write(header.getBytes());
			if (filePart.getContentType() != null) {
				out.write(String.format(CONTENT_TYPE_LINE, filePart.getContentType()).getBytes());
			}
			out.write(CRLF);
			out.write(filePart.getData());
			out.write(CRLF);
		}

		// The closing marker is written even when there are no parameters or files. The stream is
		// then flushed and closed, so nothing more can be written to it afterwards.
		writeBoundaryEnd(out);
		out.flush();
		out.close();
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

	@Override
	public void close() throws IOException {
		// We have nothing to close
	}

	public void addFilePart(String name, String contentType, String fileName, byte[] data) {
		mFileParts.add(new FilePart(name, contentType, fileName, data));
	}

	@Override
	public Set<String> getTrailerNames() {
		return null;
	}

	@Override
	public Supplier<List<? extends Header>> getTrailers() {
		return null;
	}
}
