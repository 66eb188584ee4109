/*
 * Parses a push payload JSON into display text (title, content, icon URL), a class name with a
 * version code, and a key/value map built from the "values" array. Everything is read once in the
 * constructor, and any exception is swallowed. Fields read before a failure keep their values.
 */
package com.example.lupingshenqi.bean.systemmsg;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SystemMsgPushBean {
    public String iconUrl;
    public int versionCode;
    public String className;
    public String title;
    public String content;
    /**
     * Initialised at declaration, so it is non-null even when parsing fails.
     */
    public HashMap values = new HashMap();

    public SystemMsgPushBean(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // title
            title = jsonObject.optString("title");
            // content
            content = jsonObject.optString("content");
            // icon_url
            iconUrl = jsonObject.optString("icon_url");
            // class_name
            className = jsonObject.optString("class_name");
            // version_code
            versionCode = jsonObject.optInt("version_code");
            // values
            JSONArray jsonArray = jsonObject.optJSONArray("values");
            // A missing or non-array "values" leaves the map empty. Entries that are not objects
            // are skipped.
            if (jsonArray != null) {
                HashMap map = this.values;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    if (object != null) {
                        // getString and get throw when an entry lacks "key" or "value". The outer
                        // catch then ends the loop and drops the later entries. A duplicate key
                        // keeps the last value.
                        map.put(object.getString("key"), object.get("value"));
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
