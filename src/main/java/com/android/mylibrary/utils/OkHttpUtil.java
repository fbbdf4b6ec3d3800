/*
 * Wraps one shared OkHttp client for asynchronous form POSTs, multipart file uploads and GET
 * requests. Each public send method builds a RequestBody through one of the private create
 * helpers, wraps it in a Request carrying the caller's tag, and enqueues it, so results arrive on
 * the supplied callback rather than as a return value. The helpers differ mainly in how they name
 * the form fields for files: a prefix plus fileKey plus a 1-based index, a fixed name repeated for
 * every file, or the map key itself. Because every call goes through the same static client, the
 * tag given at send time is what cancelRequest later uses to abort requests.
 */
package com.android.mylibrary.utils;

import android.text.TextUtils;
import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import com.squareup.okhttp.Response;
import java.io.IOException;

/**
 * okhttp封装类
 */
public class OkHttpUtil {

    /**
     * Content type given to the file or byte part in the single-file helpers and in the one-list
     * helper, whatever the real file content is.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Generic binary content type used for every file part in the multi-file helpers, images
     * included.
     */
    private static final MediaType MEDIA_TYPE_VIDEO = MediaType.parse("application/octet-stream");

    /**
     * One client for the whole class, so all requests share its connection pool and dispatcher,
     * and cancel(tag) reaches requests started by any send method.
     */
    private static final OkHttpClient mOkHttpClient = new OkHttpClient();

    static {
        //设置超时时间
        mOkHttpClient.setConnectTimeout(50, TimeUnit.SECONDS);
        // The connect, read and write limits are each 50 seconds; a slow large upload that stalls
        // longer than the write timeout fails through the callback's onFailure.
        mOkHttpClient.setReadTimeout(50, TimeUnit.SECONDS);
        mOkHttpClient.setWriteTimeout(50, TimeUnit.SECONDS);
    }

    /**
     * 创建RequestBody
     *
     * @param params
     * @return
     */
    private static RequestBody createRequestBody(Map<String, String> params) {
        // Builds an application/x-www-form-urlencoded body whose fields follow the map's own key
        // iteration order.
        FormEncodingBuilder builder = new FormEncodingBuilder();
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()
                    ) {
                builder.add(key, params.get(key));

            }
        } else {
            // A null or empty map still produces a body, holding one field with an empty name and
            // an empty value, so the POST always carries a form body.
            builder.add("", "");
        }
        return builder.build();
    }


    /**
     * 文件上传请求
     */
    public static void sendPostFileRequest(String url, String tag, File file, String fileKey, String fileName, Map<String, String> params, Callback callback) {
        // The file is sent under the field name fileKey with the caller's fileName as its filename
        // rather than the name on disk.
        RequestBody requestBody = createFileWithParams(fileKey, file, fileName, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 字节数组文件上传
     */
    public static void sendPostFileRequest(String url, String tag, byte[] bytes, String fileKey, String fileName, Map<String, String> params, Callback callback) {
        sendPostFileRequest(url, tag, bytes, fileKey, fileName, params, null, callback);
    }

    /**
     * 字节数组文件上传,可带Token请求头
     */
    public static void sendPostFileRequest(String url, String tag, byte[] bytes, String fileKey, String fileName, Map<String, String> params, String token, Callback callback) {
        // Size is computed only for the log line; a null array is reported as 0 bytes.
        long len = bytes == null ? 0 : bytes.length;
        // Example: 3145728 bytes gives 3145728 / 1048576.0 = 3.00, logged as "upload file size:
        // 3.00 MB (3145728 bytes)"; Locale.US keeps the decimal point a dot.
        Log.d("OkHttpUtil", String.format(Locale.US, "upload file size: %.2f MB (%d bytes)", len / (1024 * 1024.0), len));
        RequestBody requestBody = createFileWithParams(fileKey, bytes, fileName, params);
        Request.Builder builder = new Request.Builder().url(url).tag(tag).post(requestBody);
        // The Token header is added only for a non-null, non-empty token, so the overload above,
        // which passes null, sends no such header.
        if (!TextUtils.isEmpty(token))
            builder.header("Token", token);
        Request request = builder.build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 文件组上传请求,如:图片
     */
    public static void sendPostFileRequest(String url, String tag, List<File> files, String fileKey, Map<String, String> params, Callback callback) {
        // Each file gets its own numbered field; see the list helper for how the names are formed.
        RequestBody requestBody = createFileWithParams(fileKey, files, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 文件上传请求,支持单个文件的上传
     */
    public static void sendSinglePostFileRequest(String url, String tag, File file, String fileKey, Map<String, String> params, Callback callback) {
        RequestBody requestBody = createFileWithParams(fileKey, file, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 文件组上传请求(多个视频文件)
     */
    public static void sendPostMulFileRequest(String url, String tag, List<File> imFiles, List<File> viFiles, List<File> gsFiles, String fileKey, Map<String, String> params, Callback callback) {
        // The lists are passed in a different order than declared here: viFiles fills the helper's
        // second list, so they are named "vi"+fileKey+n, and gsFiles fills its third list, so they
        // are named "vo"+fileKey+n.
        RequestBody requestBody = createMulFileWithParams(fileKey,imFiles,viFiles,  gsFiles,  params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 文件组上传请求(多个视频文件)-new
     */
    public static void sendPostMulFileRequest(String url, String tag, Map<String, Object> map, Callback callback) {
        // How each map value is sent depends on its runtime type; see the map-based helper.
        RequestBody requestBody = createMulFileWithParams(map);//map中的值可以是文件列表、单个文件或普通参数
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 上传回调：结果字符串、失败、上传进度（已写字节数/总字节数）
     */
    public interface OkHttpCallback {
        void onResponse(String postResult);

        void onFailure(Request request, IOException e);

        /**
         * Called once per chunk written to the socket, with the running byte total and the total
         * body length; it runs on the thread performing the upload.
         */
        void onPostOfProgress(long proNum, long length);
    }

    /**
     * 文件组上传请求(多个视频文件)-new，带上传进度
     */
    public static void sendPostMulFileRequest(String url, String tag, Map<String, Object> map, final OkHttpCallback callback) {
        // The multipart body is built first and then wrapped, so type and length come unchanged
        // from the real body and only the write path is intercepted.
        final RequestBody body = createMulFileWithParams(map);
        // The wrapper delegates content type and length to the real body, so the server sees the
        // same headers as an unwrapped upload.
        RequestBody counting = new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Length is read once before writing and reused in every progress call, so the
                // total stays constant as written grows.
                final long length = contentLength();
                // A ForwardingSink sits between the multipart body and the network sink, counting
                // bytes as each chunk passes through; the counter lives in the anonymous sink, so
                // it starts at 0 for every writeTo call.
                BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
                    long written = 0;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        // Example: a 1000-byte body written in chunks of 400 and 600 reports (400,
                        // 1000) then (1000, 1000).
                        callback.onPostOfProgress(written, length);
                    }
                });
                // The real body writes into the counting sink instead of the network sink, which
                // is what produces the progress callbacks.
                body.writeTo(progressSink);
                // Okio.buffer holds bytes until flushed; without this flush the tail of the body
                // would never reach the network sink and the final progress call would not fire.
                progressSink.flush();
            }
        };
        final Request request = new Request.Builder().url(url).tag(tag).post(counting).build();
        // An inner OkHttp Callback adapts results to OkHttpCallback, reducing a response to its
        // body text.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                callback.onFailure(failed, e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The whole body is read into a String whatever the HTTP status code is, so a
                // server error page arrives through onResponse, not onFailure.
                callback.onResponse(response.body().string());
            }
        });
    }

    /**
     * 文件组上传请求(多个视频文件),新增gsp文件类型
     */
    public static void sendPostMulFileRequest2(String url, String tag, List<File> imFiles, List<File> gspFiles, List<File> viFiles, List<File> voFiles, String fileKey, Map<String, String> params, Callback callback) {
        // Files are named "im", "gsp", "vi" and "vo" plus fileKey plus a 1-based index; all four
        // lists must be non-null.
        RequestBody requestBody = createMulFileWithParams2(fileKey, imFiles, gspFiles, viFiles, voFiles, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 文件组上传请求(多个视频文件),新增gsp文件类型,新增一个lqzFiles
     */
    public static void sendPostMulFileRequest2(String url, String tag, List<File> imFiles, List<File> gspFiles, List<File> viFiles, List<File> voFiles, List<File> lqzFiles, String fileKey, Map<String, String> params, Callback callback) {
        // Same as the overload above with a fifth list sent under the "lqz" prefix; every list
        // must be non-null.
        RequestBody requestBody = createMulFileWithParams2(fileKey, imFiles, gspFiles, viFiles, voFiles, lqzFiles, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    public static void addFileYaoGan(String url, String tag, List<File> imgFileId, List<File> gspFileId, List<File> videoFileId, List<File> voFileId, List<File> lqzFileId, String fileKey, Map<String, String> params, Callback callback) {
        // Image, gsp, video and lqz files each share one fixed field name, while vo files get
        // numbered names; see the helper.
        RequestBody requestBody = createMulFileWithParamsForYaoGan(fileKey, imgFileId, gspFileId, videoFileId, voFileId, lqzFileId, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }


    public static void addFileYaoGan(String url, String tag, List<File> imgFileId, List<File> gspFileId, List<File> videoFileId, List<File> voFileId, String fileKey, Map<String, String> params, Callback callback) {
        // Same as the overload above without lqz files; plain parameters are sent as explicit
        // text/plain UTF-8 parts here.
        RequestBody requestBody = createMulFileWithParamsForYaoGan(fileKey, imgFileId, gspFileId, videoFileId, voFileId, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * 文件组上传请求(多个视频文件)
     */
    public static void sendPostMulFileRequest(String url, String tag, List<File> imFiles, List<File> gsFiles, List<File> viFiles, List<File> voFiles, String fileKey, Map<String, String> params, Callback callback) {
        // Files are named "im", "imgsp", "vi" and "vo" plus fileKey plus a 1-based index, matching
        // the helper of the same arguments.
        RequestBody requestBody = createMulFileWithParams(fileKey, imFiles, gsFiles, viFiles, voFiles, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 创建上传文件MultipartBody
     *
     * @param fileKey
     * @param file
     * @param fileName
     * @param params
     * @return
     */
    private static RequestBody createFileWithParams(String fileKey, File file, String fileName, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        // The file part comes first in the body, followed by the parameters; the file is read when
        // the request body is written, so it has to still exist while the upload runs.
        builder.addFormDataPart(fileKey, fileName, RequestBody.create(MEDIA_TYPE_PNG, file));
        // params must not be null here, since its key set is iterated without a check, and null
        // values are not replaced with empty strings as in the multi-file helpers.
        for (String s : params.keySet()) {
            builder.addFormDataPart(s, params.get(s));
        }
        return builder.build();
    }

    /**
     * 创建上传文件MultipartBody
     */
    private static RequestBody createFileWithParams(String fileKey, byte[] bytes, String fileName, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        // The bytes are used as given, so the array should not be changed between this call and
        // the upload.
        builder.addFormDataPart(fileKey, fileName, RequestBody.create(MEDIA_TYPE_PNG, bytes));
        for (String s : params.keySet()) {
            builder.addFormDataPart(s, params.get(s));
        }
        return builder.build();
    }

    /**
     * 创建上传文件MultipartBody
     */
    private static RequestBody createFileWithParams(String fileKey, File file, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        // The filename sent to the server is the file's own name on disk, with no directory.
        builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        for (String s : params.keySet()) {
            builder.addFormDataPart(s, params.get(s));
        }
        return builder.build();
    }

    /**
     * 创建多个上传文件MultipartBody
     *
     * @param fileKey
     * @param files
     * @param params
     * @return
     */
    private static RequestBody createFileWithParams(String fileKey, List<File> files, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Field names are "im" + fileKey + index from 1: with fileKey "photo" and two files
            // the parts are "imphoto1" and "imphoto2"; files and params must both be non-null.
            builder.addFormDataPart("im" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        }
        for (String s : params.keySet()) {
            builder.addFormDataPart(s, params.get(s));
        }
        return builder.build();
    }

    /**
     * 文件组上传请求(图片视频)
     * 文件标识：im/imgsp/vi + fileKey + 序号
     */
    public static void sendPostMulFilesRequestNew(String url, String tag, List<File> imgFiles, List<File> gspFiles, List<File> videoFiles, String fileKey, Map<String, String> params, Callback callback) {
        RequestBody requestBody = createMulFilesWithParamsNew(fileKey, imgFiles, gspFiles, videoFiles, params);
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * 创建多个上传文件MultipartBody(图片视频)
     * 文件标识：im/imgsp/vi + fileKey + 序号
     */
    private static RequestBody createMulFilesWithParamsNew(String fileKey, List<File> imgFiles, List<File> gspFiles, List<File> videoFiles, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        // Parameters are added before any file parts, so they appear first in the multipart body.
        for (String s : params.keySet()) {
            String str = params.get(s);
            // TextUtils.isEmpty is true for null as well as "", so a null value is sent as an
            // empty field.
            if (TextUtils.isEmpty(str)) str = "";
            builder.addFormDataPart(s, str);
        }
        // Unlike the other multi-file helpers, each list here may be null and is then skipped.
        if (imgFiles != null) {
            for (int i = 0; i < imgFiles.size(); i++) {
                File file = imgFiles.get(i);
                builder.addFormDataPart("im" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
            }
        }
        if (gspFiles != null) {
            for (int i = 0; i < gspFiles.size(); i++) {
                File file = gspFiles.get(i);
                // With fileKey "a", gsp files become "imgspa1", "imgspa2", and so on, while images
                // become "ima1", "ima2".
                builder.addFormDataPart("imgsp" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
            }
        }
        if (videoFiles != null) {
            for (int i = 0; i < videoFiles.size(); i++) {
                File file = videoFiles.get(i);
                builder.addFormDataPart("vi" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
            }
        }
        return builder.build();
    }


    /**
     * 创建多个上传文件MultipartBody
     *
     * @param fileKey
     * @param imFiles
     * @param gsFiles
     * @param viFiles
     * @param params
     * @return
     */
    private static RequestBody createMulFileWithParams(String fileKey, List<File> imFiles, List<File> gsFiles, List<File> viFiles, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        // Every parameter is logged with its value before being added.
        for (String s : params.keySet()) {
            String str = params.get(s);
            Log.i("参数", "" + s + "=" + str);
            if (TextUtils.isEmpty(str)) str = "";
            builder.addFormDataPart(s, str);
        }
        for (int i = 0; i < imFiles.size(); i++) {
            File file = imFiles.get(i);
            builder.addFormDataPart("im" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < gsFiles.size(); i++) {
            File file = gsFiles.get(i);
            // The second list is sent under the "vi" prefix and the third under "vo", each
            // numbered from 1 independently: the first of each becomes "vi"+fileKey+"1" and
            // "vo"+fileKey+"1".
            builder.addFormDataPart("vi" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < viFiles.size(); i++) {
            File file = viFiles.get(i);
            builder.addFormDataPart("vo" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        return builder.build();
    }

    /**
     * 创建多个上传文件MultipartBody
     *
     * @param map
     */
    private static RequestBody createMulFileWithParams(Map<String, Object> map) {
        MultipartBuilder builder = new MultipartBuilder();
        for (String s : map.keySet()) {
            // Only values whose runtime class is ArrayList are taken as file lists; every file in
            // the list is added under the same field name, the map key, so the server receives
            // repeated fields.
            if (map.get(s) instanceof ArrayList) {//多个文件使用同一个参数名
                List<File> files = (List<File>) map.get(s);
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    builder.addFormDataPart(s, file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
                }
            } else if (map.get(s) instanceof File) {//单file
                File file = (File) map.get(s);
                builder.addFormDataPart(s, file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
            } else {//普通参数
                builder.type(MultipartBuilder.FORM);
                // Other values are sent as text through toString, so numbers or booleans in the
                // map become their string forms; a null value makes toString throw.
                String paramStr = map.get(s).toString();
                if (TextUtils.isEmpty(paramStr))
                    paramStr = "";
                builder.addFormDataPart(s, paramStr);
            }
        }
        return builder.build();
    }

    /**
     * 创建多个上传文件MultipartBody(新增gspFiles)
     *
     * @param fileKey
     * @param imFiles
     * @param viFiles
     * @param gspFiles
     * @param params
     * @return
     */
    private static RequestBody createMulFileWithParams2(String fileKey, List<File> imFiles, List<File> gspFiles, List<File> viFiles, List<File> voFiles, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        for (String s : params.keySet()) {
            String str = params.get(s);
            if (TextUtils.isEmpty(str)) str = "";
            builder.addFormDataPart(s, str);
        }
        for (int i = 0; i < imFiles.size(); i++) {
            File file = imFiles.get(i);
            builder.addFormDataPart("im" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < gspFiles.size(); i++) {
            File file = gspFiles.get(i);
            builder.addFormDataPart("gsp" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < viFiles.size(); i++) {
            File file = viFiles.get(i);
            builder.addFormDataPart("vi" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < voFiles.size(); i++) {
            File file = voFiles.get(i);
            builder.addFormDataPart("vo" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        return builder.build();
    }

    /**
     * 创建多个上传文件MultipartBody(新增gspFiles)
     *
     * @param fileKey
     * @param imFiles
     * @param viFiles
     * @param gspFiles
     * @param params
     * @return
     */
    private static RequestBody createMulFileWithParams2(String fileKey, List<File> imFiles, List<File> gspFiles, List<File> viFiles, List<File> voFiles, List<File> lqzFiles, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        for (String s : params.keySet()) {
            String str = params.get(s);
            if (TextUtils.isEmpty(str)) str = "";
            builder.addFormDataPart(s, str);
        }
        for (int i = 0; i < imFiles.size(); i++) {
            File file = imFiles.get(i);
            builder.addFormDataPart("im" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < gspFiles.size(); i++) {
            File file = gspFiles.get(i);
            builder.addFormDataPart("gsp" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < viFiles.size(); i++) {
            File file = viFiles.get(i);
            builder.addFormDataPart("vi" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < voFiles.size(); i++) {
            File file = voFiles.get(i);
            builder.addFormDataPart("vo" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < lqzFiles.size(); i++) {
            File file = lqzFiles.get(i);
            builder.addFormDataPart("lqz" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        return builder.build();
    }

    /**
     * 创建多个上传文件MultipartBody(新增gspFiles)
     *
     * @param fileKey
     * @param imFiles
     * @param viFiles
     * @param gspFiles
     * @param params
     * @return
     */
    private static RequestBody createMulFileWithParamsForYaoGan(String fileKey, List<File> imFiles, List<File> gspFiles, List<File> viFiles, List<File> voFiles, List<File> lqzFiles, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        for (String s : params.keySet()) {
            String str = params.get(s);
            if (TextUtils.isEmpty(str)) str = "";
            builder.addFormDataPart(s, str);
        }
        for (int i = 0; i < imFiles.size(); i++) {
            File file = imFiles.get(i);
            // Every image shares the field name "imgFileId", so the server receives it once per
            // file, in list order; the same holds for gsp, video and lqz below.
            builder.addFormDataPart("imgFileId", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < gspFiles.size(); i++) {
            File file = gspFiles.get(i);
            builder.addFormDataPart("gspFileId", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < viFiles.size(); i++) {
            File file = viFiles.get(i);
            builder.addFormDataPart("videoFileId", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < voFiles.size(); i++) {
            File file = voFiles.get(i);
            // Only vo files get numbered field names, "vo" + fileKey + index from 1.
            builder.addFormDataPart("vo" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < lqzFiles.size(); i++) {
            File file = lqzFiles.get(i);
            builder.addFormDataPart("lqzFileId", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        return builder.build();
    }
    /**
     * Builds a text/plain UTF-8 body, used below so each parameter part carries an explicit
     * content type and charset.
     */
    public static RequestBody createTextPart(final String text) {
        return RequestBody.create(
                MediaType.parse("text/plain; charset=utf-8"), text);
    }


    /**
     * 创建多个上传文件MultipartBody(新增gspFiles)
     *
     * @param fileKey
     * @param imFiles
     * @param viFiles
     * @param gspFiles
     * @param params
     * @return
     */
    private static RequestBody createMulFileWithParamsForYaoGan(String fileKey, List<File> imFiles, List<File> gspFiles, List<File> viFiles, List<File> voFiles, Map<String, String> params) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        for (String s : params.keySet()) {
            String str = params.get(s);
            if (TextUtils.isEmpty(str)) str = "";
            // A null filename makes the part a plain form field, and the wrapped text part gives
            // it a Content-Type header that the two-argument addFormDataPart does not add.
            builder.addFormDataPart(s, null ,createTextPart(str));
        }
        for (int i = 0; i < imFiles.size(); i++) {
            File file = imFiles.get(i);
            builder.addFormDataPart("imgFileId", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < gspFiles.size(); i++) {
            File file = gspFiles.get(i);
            builder.addFormDataPart("gspFileId", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < viFiles.size(); i++) {
            File file = viFiles.get(i);
            builder.addFormDataPart("videoFileId", file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < voFiles.size(); i++) {
            File file = voFiles.get(i);
            builder.addFormDataPart("vo" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        // The body is built once for this log line and again for the return, giving two separate
        // bodies.
        Log.d("TAG", "createMulFileWithParamsForYaoGan: ===" + builder.build());
        return builder.build();
    }


    /**
     * 创建多个上传文件MultipartBody
     *
     * @param fileKey
     * @param imFiles
     * @param gspFiles
     * @param viFiles
     * @param params
     * @return
     */
    private static RequestBody createMulFileWithParams(String fileKey, List<File> imFiles, List<File> gspFiles, List<File> viFiles, List<File> voFiles, Map<String, String> params) {
        // Same numbering as the other list helpers, with the gsp list under "imgsp"; all four
        // lists and params must be non-null.
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        for (String s : params.keySet()) {
            String str = params.get(s);
            Log.i("参数", "" + s + "=" + str);
            if (TextUtils.isEmpty(str)) str = "";
            builder.addFormDataPart(s, str);
        }
        for (int i = 0; i < imFiles.size(); i++) {
            File file = imFiles.get(i);
            builder.addFormDataPart("im" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < gspFiles.size(); i++) {
            File file = gspFiles.get(i);
            builder.addFormDataPart("imgsp" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < viFiles.size(); i++) {
            File file = viFiles.get(i);
            builder.addFormDataPart("vi" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        for (int i = 0; i < voFiles.size(); i++) {
            File file = voFiles.get(i);
            builder.addFormDataPart("vo" + fileKey + (i + 1), file.getName(), RequestBody.create(MEDIA_TYPE_VIDEO, file));
        }
        return builder.build();
    }

    /**
     * 创建上传文件MultipartBody
     *
     * @param fileKey
     * @param file
     * @param fileName
     * @return
     */
    private static RequestBody createFileRequestBody(String fileKey, File file, String fileName) {
        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);
        // Builds a single-file multipart body with no extra parameters, using the caller's
        // filename and the PNG content type.
        builder.addFormDataPart(fileKey, fileName, RequestBody.create(MEDIA_TYPE_PNG, file));
        return builder.build();
    }

    /**
     * post请求
     */
    public static void sendPostRequest(String url, String tag, Map<String, String> params, Callback callback) {
        //发送http-post请求
        RequestBody requestBody = createRequestBody(params);
        // Sends the url-encoded form from createRequestBody; a null params map is allowed here.
        Request request = new Request.Builder().url(url).tag(tag).post(requestBody).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * get请求
     */
    public void sendGetRequest(String url, String tag, Map<String, String> params, Callback callback) {
        // Parameters are appended to the URL as a query string and the request uses GET, so no
        // body is sent.
        String getUrl = parseGetUrl(url, params);
        Request request = new Request.Builder().tag(tag).url(getUrl).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    //解析get的url
    private static String parseGetUrl(String url, Map<String, String> params) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(url);
        // When params is null or empty the URL is returned unchanged.
        if (params != null && params.size() > 0) {
            stringBuffer.append("?");
            for (String key : params.keySet()
                    ) {
                String value = params.get(key);
                try {
                    // Each value is URL-encoded as UTF-8, so a space becomes "+" and "&" becomes
                    // "%26"; keys are appended as they are.
                    stringBuffer.append("&" + key + "=" + URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 取消请求
     *
     * @param tag 请求的标记
     */
    public static void cancelRequest(Object tag) {
        // Cancels every queued or running call on the shared client whose request was built with
        // this tag; several requests sharing one tag are all cancelled.
        mOkHttpClient.cancel(tag);
    }
}
