/*
 * Checks the wire protocol. A batch request body is a JSON object whose data field is Base64
 * ciphertext, which decrypts to a signature, a # separator and the JSON command. Responses are
 * built by class and command id, and the models serialise to JSON, build query strings and reset
 * to empty. Each test reverses the encoding step by step to reach the values it compares.
 */
package com.fentenix.protocol;

import static org.junit.Assert.*;

import android.util.Base64;

import com.fentenix.account.channel.ipay.model.AccountInfo;
import com.fentenix.core.model.ClientConfig;
import com.fentenix.core.model.OrderInfo;
import com.fentenix.core.model.RequestParams;
import com.fentenix.fastpay.state.PaySessionState;
import com.fentenix.fastpay.state.PayStatusHolder;
import com.fentenix.protocol.element.ParamElement;
import com.fentenix.protocol.entity.JsonEntity;
import com.fentenix.protocol.request.BatchRequest;
import com.fentenix.protocol.response.ResponseBase;
import com.fentenix.protocol.response.ResponseData;
import com.fentenix.protocol.response.ResponseStatus;
import com.fentenix.utils.CryptoUtils;
import com.fentenix.utils.SignUtils;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    @Test
    public void batchBodyIsSignedEncryptedEnvelope() throws Exception {
        ParamElement p = new ParamElement();
        p.name = "a";
        p.value = "1";
        String data = new JSONObject(new BatchRequest("t", new ParamElement[]{p}).getBody()).getString("data");
        // The payload is single-line Base64, and the key is the raw bytes of the string getKey
        // returns.
        String plain = new String(CryptoUtils.decrypt(Base64.decode(data, Base64.NO_WRAP), CryptoUtils.getKey().getBytes()));
        // The signature ends at the first #, so a # inside the JSON content does not disturb the
        // split.
        int sep = plain.indexOf('#');
        String c = plain.substring(sep + 1);
        assertEquals(SignUtils.sign(c), plain.substring(0, sep));
        JSONObject content = new JSONObject(c);
        // A BatchRequest carries command 801, with the tag and values inside Body.
        assertEquals(801, content.getInt("CommandID"));
        JSONObject body = content.getJSONObject("Body");
        assertEquals("t", body.getString("tag"));
        // parseArray turns a named JSON array into entity objects and returns null when the key is
        // absent.
        ParamElement[] back = (ParamElement[]) JsonEntity.parseArray(ParamElement.class, "values", body);
        assertEquals("a1", back[0].name + back[0].value);
        assertNull(JsonEntity.parseArray(ParamElement.class, "none", body));
    }

    @Test
    public void responsesAreCreatedByCommandId() throws Exception {
        JSONObject status = new JSONObject("{\"CommandID\":8803,\"Body\":{\"orderId\":\"o\",\"status\":\"paid\"}}");
        // create builds an instance only when CommandID matches the class: 8803 yields a
        // ResponseStatus but null for ResponseData.
        assertEquals("paid", ((ResponseStatus) ResponseBase.create(ResponseStatus.class, status)).getStatus());
        assertNull(ResponseBase.create(ResponseData.class, status));
        ResponseData d = (ResponseData) ResponseBase.create(ResponseData.class, new JSONObject(
                "{\"CommandID\":8801,\"Body\":{\"message\":\"ok\",\"results\":[{\"name\":\"n\",\"value\":\"v\"}]}}"));
        assertEquals("ok", d.message);
        // Each results entry becomes a ParamElement, and the command id is kept in getParams.
        assertEquals("n", ((ParamElement) d.getEntries().get(0)).name);
        assertEquals(8801, d.getParams().commandId);
    }

    @Test
    public void modelsSerialiseAndReset() throws Exception {
        JSONObject c = new ClientConfig("k", "1.0", "c", "p", "d", 5000).toJson();
        // toJson adds a fixed platform and SDK version next to the given timeout.
        assertEquals("android V1.0.3 5000", c.getString("platform") + " " + c.getString("sdkVersion") + " " + c.getInt("timeout"));
        JSONObject o = new OrderInfo("o1", null, "1", "", "").toJson();
        // A null subject is left out of the JSON rather than written as null.
        assertFalse(o.has("subject"));
        assertEquals("1", o.getString("amount"));
        // Values are form-encoded, so the space becomes +; null parameters give an empty string.
        assertEquals("a=1+2", new RequestParams("u", null, Collections.singletonMap("a", "1 2")).buildQuery());
        assertEquals("", new RequestParams(null, "UTF-8", null).buildQuery());
        PaySessionState s = new PaySessionState();
        s.setPaying(true);
        s.setOrderId("o1");
        s.setErrorMessage("e");
        s.reset();
        // reset makes paying false and the order id null but leaves the error message empty, not
        // null.
        assertEquals("false null ", s.isPaying() + " " + s.getOrderId() + " " + s.getErrorMessage());
        PayStatusHolder h = new PayStatusHolder();
        h.setOrderId("o1");
        h.setMessage("m");
        h.clear();
        // clear nulls the order id and empties the message.
        assertEquals("null ", h.getOrderId() + " " + h.getMessage());
        AccountInfo ai = new AccountInfo();
        ai.setAccount("x");
        ai.setToken("t");
        ai.clear();
        // clear leaves the account null, the token empty and bound false.
        assertEquals("null  false", ai.getAccount() + " " + ai.getToken() + " " + ai.isBound());
    }
}
