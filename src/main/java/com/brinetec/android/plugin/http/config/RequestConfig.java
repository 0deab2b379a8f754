/*
 * Holds the settings for one HTTP exchange and performs it with Apache HttpClient. Request classes
 * fill in url, params, headers, method, timeout and cookies through the setters. RequestManager
 * then calls doRequest, which builds a GET, a multipart upload or a form POST and passes it to
 * sendRequest. sendRequest creates a new connection manager for each call, adds the non-File
 * header entries, runs the request and reads the body in the configured charset. It also stores
 * the cookie store the client ended with, so a later request on the same config carries those
 * cookies. The headers map has two roles: plain values become headers and File values become
 * upload parts.
 */
package com.brinetec.android.plugin.http.config;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class RequestConfig {
    /**
     * NameValuePair items; doRequest treats a null list as empty.
     */
    private List params;
    /**
     * Entries with File values are skipped as headers and are used as upload parts only in
     * "upload" mode.
     */
    private Map headers;
    /**
     * Used both to encode the params and to decode the response body.
     */
    private String charset = "UTF-8";
    /**
     * "get" and "upload" select those branches; any other value, including this default, sends a
     * urlencoded POST.
     */
    private String method = "post";
    private String url;
    private String body = null;
    private String result = null;
    private CookieStore cookieStore;
    /**
     * In seconds; when positive it replaces readTimeout as the socket read timeout. It is zero
     * until set.
     */
    private int timeout;
    /**
     * Both are in seconds and are multiplied by 1000 for HttpConnectionParams, so 10 becomes 10000
     * ms.
     */
    private int connectTimeout = 10;
    private int readTimeout = 120;

    private String sendRequest(HttpUriRequest httpUriRequest) throws IOException {
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeout * 1000);
        // With the timeout of 60 that the request classes set, the read timeout is 60000 ms; with
        // timeout 0 it falls back to 120 s, which is 120000 ms.
        HttpConnectionParams.setSoTimeout(httpParams, (timeout > 0 ? timeout : readTimeout) * 1000);
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        try {
            // The key store is null; checked security exceptions are wrapped as IOException so
            // callers see one failure type.
            registry.register(new Scheme("https", new TlsSocketFactory(null), 443));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        // A new manager is made for each call and shut down in finally, which releases its
        // connections whether execute succeeds or throws.
        ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(httpParams, registry);
        try {
            DefaultHttpClient client = new DefaultHttpClient(manager, httpParams);
            // Only a supplied store replaces the client's own empty one.
            if (cookieStore != null) {
                client.setCookieStore(cookieStore);
            }
            if (headers != null) {
                for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // File values belong to the multipart body, not to the headers.
                    if (!(entry.getValue() instanceof File)) {
                        httpUriRequest.addHeader(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
            }
            HttpResponse response = client.execute(httpUriRequest);
            // A response without an entity yields null text. The body is read before the status
            // check.
            String text = response.getEntity() != null ? EntityUtils.toString(response.getEntity(), charset) : null;
            // Saved even when the status is not 200, because this runs before the check.
            cookieStore = client.getCookieStore();
            int code = response.getStatusLine().getStatusCode();
            // Any other code, including other 2xx codes such as 204, becomes an IOException such
            // as "HTTP 404".
            if (code != 200) {
                throw new IOException("HTTP " + code);
            }
            return text;
        } finally {
            manager.shutdown();
        }
    }

    // Sends this config's request and keeps the reply; RequestManager calls it.
    String doRequest() throws IOException {
        List list = params != null ? params : new ArrayList();
        HttpUriRequest request;
        if ("get".equals(method)) {
            request = new HttpGet(list.isEmpty() ? url : url + "?" + URLEncodedUtils.format(list, charset));
        } else if ("upload".equals(method)) {
            // Text params become text/plain parts in the charset, and File values in headers
            // become binary parts named by their keys.
            MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(Charset.forName(charset));
            ContentType text = ContentType.create("text/plain", charset);
            for (Iterator it = list.iterator(); it.hasNext();) {
                NameValuePair pair = (NameValuePair) it.next();
                builder.addTextBody(pair.getName(), pair.getValue(), text);
            }
            if (headers != null) {
                for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (entry.getValue() instanceof File) {
                        builder.addBinaryBody(String.valueOf(entry.getKey()), (File) entry.getValue());
                    }
                }
            }
            HttpPost post = new HttpPost(url);
            post.setEntity(builder.build());
            request = post;
        } else {
            // Keeps the encoded form text that is posted; execute clears it again.
            body = URLEncodedUtils.format(list, charset);
            HttpPost post = new HttpPost(url);
            post.setEntity(new StringEntity(body, ContentType.create("application/x-www-form-urlencoded", charset)));
            request = post;
        }
        // A failed send throws before this assignment, so result keeps its earlier value.
        result = sendRequest(request);
        return result;
    }

    public final String getUrl() {
        return url;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final void setContext(Context context) {
        // HttpClient needs no Context, so there is nothing to keep.
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setParams(List list) {
        this.params = list;
    }

    public final void setHeaders(Map map) {
        this.headers = map;
    }

    public final void setCookies(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    public final CookieStore getCookies() {
        return cookieStore;
    }

    public final void setEncoding(String encoding) {
        // A charset name sets the charset; UploadRequest passes its url here, and a device id is ignored.
        if (encoding == null) {
            return;
        }
        boolean supported;
        try {
            // Malformed names make isSupported throw; a URL is one example, since '/' is not legal
            // in a charset name. That case counts as unsupported.
            supported = Charset.isSupported(encoding);
        } catch (IllegalCharsetNameException e) {
            supported = false;
        }
        if (supported) {
            charset = encoding;
        } else if (encoding.contains("://") && url == null) {
            url = encoding;
        }
    }

    public final void execute() {
        // Starts a fresh exchange; sending is doRequest's job.
        result = null;
        body = null;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    static {
        ELibrary.getLibrary().i1("ODIz");
    }
}
