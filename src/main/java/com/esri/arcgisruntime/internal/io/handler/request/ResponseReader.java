/*
 * Runs an HTTP request through RequestExecutor and turns the reply into bytes, text, a result with
 * headers and status, or an open stream. Each public reader executes the request, passes the
 * response to checkResponse, and only then reads the body. Error statuses and error bodies
 * therefore surface as exceptions before any data is returned. The reading helpers consume the
 * entity and put an in-memory copy back on the response, so a body that checkResponse already read
 * can be read again by the caller.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.io.handler.RequestExecutor;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;

public class ResponseReader {

    public byte[] readBytes(HttpRequest request) throws IOException {
        ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);
        return readEntityBytes(response);
    }

    public HttpResult readResponse(HttpRequest request) throws IOException {
        ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);
        // Headers and status code come from the same checked response, so only statuses that
        // checkResponse lets through can reach an HttpResult.
        return new HttpResult(response.getHeaders(), readEntityBytes(response), response.getCode());
    }

    public String readText(HttpRequest request) throws IOException {
        ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);
        return readEntityString(response);
    }

    /**
     * When a requestExtras callback is given, it sees the checked response before the stream is
     * handed back. The returned stream is the live entity content and is not closed here.
     */
    public InputStream openStream(HttpRequest request, RequestExtras requestExtras) throws IOException {
        ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);
        if (requestExtras != null) {
            requestExtras.onResponse(response);
        }
        return response.getEntity().getContent();
    }

    /**
     * Consumes the entity as text, then swaps in a StringEntity holding the same text. Its charset
     * comes from the Content-Type, or is null when that header is empty. A later read of this
     * response therefore sees the same string.
     */
    public static String readEntityString(HttpResponse response) throws IOException {
        ClassicHttpResponse classicHttpResponse = (ClassicHttpResponse) response;
        HttpEntity entity = classicHttpResponse.getEntity();
        String contentType = entity.getContentType();
        try {
            String result = EntityUtils.toString(entity);
            ContentType type = StringUtils.isNotEmpty(contentType) ? ContentType.parse(contentType) : null;
            Charset charset = type != null ? type.getCharset() : null;
            classicHttpResponse.setEntity(new StringEntity(result, charset));
            return result;
        } catch (ParseException e) {
            throw new IOException(e);
        }
    }

    /**
     * Throws for a missing entity, for redirects, and for error statuses or error bodies on small
     * responses; otherwise it returns normally. Example: a 500 reply with Content-Length 5000
     * passes untouched, while the same reply with length 200 and a JSON body is handed to
     * RequestUrls.checkJsonError.
     */
    private static void checkResponse(ClassicHttpResponse response) throws IOException {
        HttpEntity entity = response.getEntity();
        try {
            if (entity == null) {
                throw new IOException("No message entity in HTTP response");
            }

            int statusCode = response.getCode();
            if (statusCode == 301 || statusCode == 302) {
                // The first location header with a non-empty value becomes the exception message.
                // With no such header, the message is null.
                Header[] headers = response.getHeaders("location");
                String location = null;
                for (Header header : headers) {
                    if (StringUtils.isNotEmpty(header.getValue())) {
                        location = header.getValue();
                        break;
                    }
                }
                throw new HttpResponseException(statusCode, location);
            } else {
                // Small responses may carry an error message in the body, so the body is inspected to throw an
                // exception with a proper message. A missing Content-Length (-1) is inspected as well.
                if (entity.getContentLength() < 1500) {
                    // A 404 reports the fixed not-found message without reading the body.
                    if (statusCode == 404) {
                        throw new HttpResponseException(statusCode, PAGE_NOT_FOUND_MESSAGE);
                    } else if (statusCode == 400) {
                        // Bad-request, token-required and invalid-token replies keep their body as
                        // detail bytes. An empty body gives null; otherwise the text is re-encoded
                        // as UTF-8.
                        String result = readEntityString(response);
                        byte[] resultBytes = StringUtils.isNotEmpty(result) ? result.getBytes("UTF-8") : null;
                        throw new HttpResponseException(400, "Bad Request.", resultBytes);
                    } else if (statusCode == 499) {
                        String result = readEntityString(response);
                        byte[] resultBytes = StringUtils.isNotEmpty(result) ? result.getBytes("UTF-8") : null;
                        throw new HttpResponseException(499, "Token Required.", resultBytes);
                    } else if (statusCode == 498) {
                        String result = readEntityString(response);
                        byte[] resultBytes = StringUtils.isNotEmpty(result) ? result.getBytes("UTF-8") : null;
                        throw new HttpResponseException(498, "Invalid Token.", resultBytes);
                    } else {
                        // Other statuses, 200 included, are inspected only when the Content-Type
                        // contains text or json. This is a plain substring match, so text/html and
                        // application/json both qualify.
                        String contentType = entity.getContentType();
                        if (contentType != null && (contentType.contains("text") || contentType.contains("json"))) {
                            String result = readEntityString(response);
                            // A body recognised as a not-found page is reported as 404, whatever
                            // status the server actually sent.
                            if (StringUtils.isPageNotFound(result)) {
                                throw new HttpResponseException(404, PAGE_NOT_FOUND_MESSAGE);
                            }
                            if (contentType.contains("html")) {
                                RequestUrls.checkHtmlError(statusCode, result);
                            } else {
                                RequestUrls.checkJsonError(result);
                            }
                        }
                    }
                }
            }
        } catch (IOException ioe) {
            // Any IOException from the checks, including the HttpResponseExceptions above, first
            // has the current entity consumed quietly and is then rethrown unchanged.
            HttpEntity logEntity = response.getEntity();
            if (logEntity != null) {
                EntityUtils.consumeQuietly(logEntity);
            }
            throw ioe;
        }
    }

    private static byte[] readEntityBytes(HttpResponse response) throws IOException {
        ClassicHttpResponse classicHttpResponse = (ClassicHttpResponse) response;
        HttpEntity entity = classicHttpResponse.getEntity();
        String contentType = entity.getContentType();
        try {
            byte[] result;
            // If the Content-Type starts with text/, use the UTF-8 bytes of the text.
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                result = EntityUtils.toString(entity).getBytes(StandardCharsets.UTF_8);
            } else {
                result = EntityUtils.toByteArray(entity);
            }
            // The consumed entity is replaced by the same bytes, so the response stays readable
            // after this call.
            classicHttpResponse.setEntity(new ByteArrayEntity(result, ContentType.parse(contentType)));
            return result;
        } catch (ParseException e) {
            throw new IOException(e);
        }
    }

    /**
     * Shared by explicit 404 replies and by bodies that StringUtils.isPageNotFound flags.
     */
    private static final String PAGE_NOT_FOUND_MESSAGE = "Page not found.";

}
