/*
 * Runs each request type against a local HTTP server. The server echoes the method, Content-Type
 * and body, always sets a sid cookie, and answers 404 for /missing. RequestManager delivers each
 * request's outcome to a ResponseCallback and an ErrorListener, and the results land in got so
 * tests can check what reached each one.
 */
package com.brinetec.android.plugin.http.config;

import static org.junit.Assert.*;

import com.brinetec.android.plugin.http.itf.ErrorListener;
import com.brinetec.android.plugin.http.itf.RequestTask;
import com.brinetec.android.plugin.http.itf.ResponseCallback;
import com.brinetec.android.plugin.http.request.ContextRequest;
import com.brinetec.android.plugin.http.request.ExitSessionRequest;
import com.brinetec.android.plugin.http.request.PostRequest;
import com.brinetec.android.plugin.http.request.UploadRequest;
import com.brinetec.android.plugin.location.SessionStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import javax.net.ssl.SSLSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private HttpServer server;
    private String base;
    /**
     * Slot 0 holds the response text, slot 1 the exception given to the callback, and slot 2 the
     * exception given to the listener; the slots are not cleared between sends.
     */
    private final Object[] got = new Object[3];

    @Before
    public void start() throws Exception {
        // Resets the global config so that each test starts from the default timeout.
        SessionStore.setConfig(null);
        // Port 0 lets the system pick a free port, which is read back below into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws java.io.IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = ex.getRequestBody();
                for (int b; (b = in.read()) >= 0;) {
                    body.write(b);
                }
                byte[] reply = (ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type") + "\n" + body.toString("UTF-8")).getBytes("UTF-8");
                ex.getResponseHeaders().add("Set-Cookie", "sid=42");
                // The reply length is sent up front, so the body must be exactly reply.length
                // bytes.
                ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/missing") ? 404 : 200, reply.length);
                ex.getResponseBody().write(reply);
                ex.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String send(RequestTask task) {
        RequestManager m = new RequestManager();
        m.setRequestTask(task);
        m.setCallback(new ResponseCallback() {
            public void onResponse(String r) {
                got[0] = r;
            }

            public void onException(Exception e) {
                got[1] = e;
            }
        });
        m.setErrorListener(new ErrorListener() {
            public void onError(Exception e) {
                got[2] = e;
            }
        });
        m.execute();
        // Returns whatever slot 0 holds, which may be left over from an earlier send.
        return (String) got[0];
    }

    @Test
    public void formPost() {
        PostRequest p = new PostRequest();
        p.setUrl(base + "/p");
        p.setBody("a=1&b=x y&c=中");
        // Form values are URL-encoded in UTF-8: the space becomes + and the Chinese character
        // becomes its three percent-encoded bytes.
        assertEquals("POST application/x-www-form-urlencoded; charset=UTF-8\na=1&b=x+y&c=%E4%B8%AD", send(p));
        // A literal ; is encoded as %3B, while an existing %3B is kept as it is rather than
        // encoded again.
        p.setBody("note=a;b&e=%3B");
        assertTrue(send(p).endsWith("\nnote=a%3Bb&e=%3B"));
        // ContextRequest must encode its body the same way PostRequest does.
        ContextRequest c = new ContextRequest();
        c.setUrl(base + "/c");
        c.setBody("a=1&b=x y&c=中");
        assertTrue(send(c).endsWith("\na=1&b=x+y&c=%E4%B8%AD"));
        c.setBody("note=a;b&e=%3B");
        assertTrue(send(c).endsWith("\nnote=a%3Bb&e=%3B"));
    }

    @Test
    public void multipartUpload() throws Exception {
        File f = File.createTempFile("upload", ".bin");
        Files.write(f.toPath(), new byte[] {'P', 'N', 'G'});
        UploadRequest u = new UploadRequest(base + "/up");
        // The non-ASCII parameter value must reach the server unchanged inside the multipart body.
        u.addParam("k", "v中");
        u.addFile("photo", f);
        String r = send(u);
        assertTrue(r, r.startsWith("POST multipart/form-data"));
        assertTrue(r, r.contains("name=\"k\"") && r.contains("v中"));
        assertTrue(r, r.contains("name=\"photo\"") && r.contains("PNG"));
    }

    @Test
    public void exitSessionClearsTheSession() {
        SessionStore.setSessionId("s1");
        ExitSessionRequest r = new ExitSessionRequest();
        r.getConfig().setUrl(base + "/trade");
        RequestManager m = new RequestManager();
        m.setRequestTask(r);
        // The request is its own callback, and it clears the session when the reply arrives.
        m.setCallback(r);
        m.execute();
        assertNull(SessionStore.getSessionId());
        // The sid cookie from the reply is kept in the request's config.
        assertEquals("42", r.getConfig().getCookies().getCookies().get(0).getValue());
        // When sent again through send, its body is the fixed form tradeId=exitSession.
        assertTrue(send(r).endsWith("\ntradeId=exitSession"));
    }

    @Test
    public void failuresReachCallbackAndListener() throws Exception {
        send(new UploadRequest(base + "/missing"));
        // A 404 becomes an exception whose message is "HTTP 404".
        assertEquals("HTTP 404", ((Exception) got[1]).getMessage());
        // The callback and the listener receive the very same exception object.
        assertSame(got[1], got[2]);
        // Stopping the server makes the next connection fail with an IOException.
        stop();
        // Cleared so that the assertion below sees only the new failure.
        got[2] = null;
        send(new UploadRequest(base + "/up"));
        assertTrue(got[2] instanceof java.io.IOException);
        // No send in this test got a response, so slot 0 is still null.
        assertNull(got[0]);
    }

    @Test
    public void timeoutFromConfig() throws Exception {
        // Without config, the timeout defaults to 60.
        assertEquals(60, new PostRequest().getConfig().getTimeout());
        // ClientTradeOutTime is given as a string, yet every request type still parses it to the
        // int 30.
        SessionStore.setConfig(new JSONObject("{\"ClientTradeOutTime\":\"30\"}"));
        assertEquals(30, new UploadRequest(base).getConfig().getTimeout());
        assertEquals(30, new ExitSessionRequest().getConfig().getTimeout());
    }

    @Test
    public void tlsSockets() throws Exception {
        // Even with a null argument, the factory creates an SSLSocket.
        assertTrue(new TlsSocketFactory(null).createSocket() instanceof SSLSocket);
    }
}
