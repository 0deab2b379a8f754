/*
 * Sends one JSON POST per call and returns the UTF-8 reply text, or null on any failure. The base
 * URL is fixed when the client is built, and each action is simply appended to it.
 */
package com.fentenix.query;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs a JSON body to base URL + action. The base comes from the setting fentenix.pay.url
 * unless given. Returns the reply on HTTP 200, otherwise null (no base URL, other status, IOException).
 */
public class HttpClient {
    private final String baseUrl;

    public HttpClient() {
        // The system property is read once, here; changing it later has no effect on this
        // instance.
        this(System.getProperty("fentenix.pay.url"));
    }

    public HttpClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String send(String action, String body, Proxy proxy) throws IOException {
        // Without a base URL, no connection is attempted at all.
        if (baseUrl == null || baseUrl.length() == 0) return null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(baseUrl + action);
            // A null proxy falls back to the default connection route.
            conn = (HttpURLConnection) (proxy == null ? url.openConnection() : url.openConnection(proxy));
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            // Any status other than 200, including other 2xx codes, yields null without reading
            // the body.
            if (conn.getResponseCode() != 200) return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) buf.write(b, 0, n);
            in.close();
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including the early null return for a non-200 status.
            if (conn != null) conn.disconnect();
        }
    }
}
