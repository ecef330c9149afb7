// Stand-in for the Qiniu Android SDK (com.qiniu.android), whose upload hosts are Qiniu's own cloud.
// syncPut posts the file as multipart/form-data (token, key, file) to the configured zone's upload host, the server
// stand-in's qiniu/upload, and answers with its HTTP status and the "error" of its JSON answer.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public final class UploadManager {

    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * options is never read here; in the SDK it carries extra params, a MIME type, a progress
     * handler and a cancellation signal.
     */
    public ResponseInfo syncPut(String filePath, String key, String token, UploadOptions options) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException | RuntimeException e) {
            return new ResponseInfo(ResponseInfo.InvalidFile, "file error: " + e.getMessage());
        }
        String boundary = "qiniu" + UUID.randomUUID();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(config.zone.upUrl()).openConnection();
            connection.setConnectTimeout(config.connectTimeout * 1000);
            connection.setReadTimeout(config.responseTimeout * 1000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(part(boundary, "token", null, token).getBytes(StandardCharsets.UTF_8));
                out.write(part(boundary, "key", null, key).getBytes(StandardCharsets.UTF_8));
                out.write(part(boundary, "file", new File(filePath).getName(), null).getBytes(StandardCharsets.UTF_8));
                out.write(data);
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            String error = null;
            try {
                JSONObject answer = new JSONObject(body);
                error = answer.has("error") ? answer.getString("error") : null;
            } catch (JSONException e) {
                error = status == 200 ? "bad answer: " + body : body;
            }
            return new ResponseInfo(status, error == null && status != 200 ? "http " + status : error);
        } catch (IOException e) {
            return new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String part(String boundary, String name, String fileName, String value) {
        return "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream")
                + "\r\n\r\n" + (value == null ? "" : value + "\r\n");
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
