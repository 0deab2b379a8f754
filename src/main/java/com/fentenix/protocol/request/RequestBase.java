package com.fentenix.protocol.request;

import com.edog.ELibrary;
import com.fentenix.protocol.entity.RequestParams;
import com.fentenix.interfaces.Cryptor.ABSCryptor;
import com.fentenix.interfaces.Cryptor.Cryptor;
import com.fentenix.utils.SignUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBase {
    /**
     * Defaults to "RequestBase", the simple name of this base class, not the name of the subclass.
     */
    private String tag = RequestBase.class.getSimpleName();
    /**
     * Each subclass sets params.commandId in its constructor; BatchRequest uses 801.
     */
    protected RequestParams params = new RequestParams();
    Cryptor cryptor = new ABSCryptor();
    String bodyName = "Body";

    static {
        ELibrary.getLibrary().i1("NDUw");
    }

    protected abstract JSONObject buildBody(JSONObject json);

    public final String getTag() {
        return tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The envelope {"data": B64(AES(sign(c) + "#" + c))} with c = {"CommandID": id, "Body": {...}}.
     */
    public final String getBody() throws JSONException {
        JSONObject content = new JSONObject();
        content.put("CommandID", params.commandId);
        content.put(bodyName, buildBody(new JSONObject()));
        // The same string c is both signed and appended after the '#', so the signature covers
        // exactly the text that is sent.
        String c = content.toString();
        return new JSONObject().put("data", cryptor.encrypt(SignUtils.sign(c) + "#" + c)).toString();
    }
}
