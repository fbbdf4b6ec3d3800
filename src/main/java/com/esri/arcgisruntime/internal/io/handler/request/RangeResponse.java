package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.util.StringUtils;

import java.util.Locale;

import org.apache.hc.core5.http.Header;

/**
 * Reads range details from one response; every value stays -1 when its header is missing or does
 * not parse.
 */
public final class RangeResponse {

	private static final int HTTP_CODE_SUCCESS = 200;

	private final HttpResult mHeadersAndBytesResponse;

	private long mNextStartByte = -1;
	private int mContentLength = -1;
	private long mTotalBytes = -1;

	public RangeResponse(HttpResult headersAndBytesResponse) {
		mHeadersAndBytesResponse = headersAndBytesResponse;
		parseRangeHeaders();
	}

	/**
	 * @return Whether the Content-Type header is present and does not describe
	 *         text content.
	 */
	private boolean isBinaryContent() {
		boolean isBinaryContent = false;

		Header contentTypeHeader = getHeader("Content-Type");
		if (contentTypeHeader != null && StringUtils.isNotEmpty(contentTypeHeader.getValue())) {
			isBinaryContent = !contentTypeHeader.getValue().toLowerCase(Locale.ENGLISH).contains("text");
		}

		return isBinaryContent;
	}

	/**
	 * Parse the content-length and content-range headers.
	 */
	private void parseRangeHeaders() {
		Header contentRangeHeader = getHeader("Content-Range");

		// A header such as "bytes 0-1023/4096" gives a total of 4096 and a next start of 1024.
		if (contentRangeHeader != null && StringUtils.isNotEmpty(contentRangeHeader.getValue())) {

			String[] contentRangeHeaderParts = contentRangeHeader.getValue().trim().split(" ");
			if (contentRangeHeaderParts != null && contentRangeHeaderParts.length == 2) {

				String[] rangeValues = contentRangeHeaderParts[1].trim().split("/");
				if (rangeValues != null && rangeValues.length == 2) {
					try {
						// A total of "*" does not parse and leaves mTotalBytes at -1.
						mTotalBytes = Long.parseLong(rangeValues[1]);
					} catch (NumberFormatException e) {
						// ignore
					}

					String[] startEndByteParts = rangeValues[0].split("-");

					// Find the next start byte.
					if (startEndByteParts != null && startEndByteParts.length == 2) {
						try {
							mNextStartByte = Long.parseLong(startEndByteParts[1]) + 1;
							// A last byte of 4095 out of 4096 gives 4096 and ends the sequence.
							// With an unknown total of -1 this test is always true, so no next
							// range is reported.
							if (mNextStartByte >= mTotalBytes) {
								// We've reached the end.
								mNextStartByte = -1;
							}
						} catch (NumberFormatException e) {
							// ignore
						}
					}
				}
			}
		}

		final Header contentLengthHeader = getHeader("Content-Length");
		if (contentLengthHeader != null) {
			try {
				// Content-Length is parsed as an int, so a value above Integer.MAX_VALUE leaves
				// -1.
				mContentLength = Integer.parseInt(contentLengthHeader.getValue());
			} catch (NumberFormatException e) {
				// ignore
			}
		}

		if (mHeadersAndBytesResponse.getHttpStatusCode() == HTTP_CODE_SUCCESS) {
			// A full 200 reply with binary content and no usable Content-Range takes its total
			// from Content-Length.
			if (isBinaryContent() && mTotalBytes < 0) {
				mTotalBytes = mContentLength;
			}
		}
	}

	public byte[] getContent() {
		return mHeadersAndBytesResponse.getContentData();
	}

	public int getContentLength() {
		return mContentLength;
	}

	/**
	 * @return The next start byte to use in the range header.
	 */
	public long getNextStartByte() {
		return mNextStartByte;
	}

	/**
	 * @return The total number of bytes expected to be downloaded.
	 */
	public long getTotalBytes() {
		return mTotalBytes;
	}

	/**
	 * @return Whether there is another range to request.
	 */
	public boolean hasNextRange() {
		// A next start of -1 or 0 means there is nothing more to fetch.
		return mNextStartByte > 0 && isRangeResponse();
	}

	/**
	 * @return Whether the response is a range response.
	 */
	public boolean isRangeResponse() {
		// A 206 needs a known Content-Length, and a 200 counts only when a positive total was
		// found.
		return (mHeadersAndBytesResponse.getHttpStatusCode() == 206 && mContentLength >= 0) || (
				mHeadersAndBytesResponse.getHttpStatusCode() == HTTP_CODE_SUCCESS && mTotalBytes > 0);
	}

	private Header getHeader(String name) {
		if (mHeadersAndBytesResponse.getHeaders() != null) {
			for (Header header : mHeadersAndBytesResponse.getHeaders()) {
				// Header names compare case-insensitively with a fixed locale so that results do
				// not change with the default locale.
				if (name.toLowerCase(Locale.ENGLISH).equals(header.getName().toLowerCase(Locale.ENGLISH))) {
					return header;
				}
			}
		}
		return null;
	}
}
