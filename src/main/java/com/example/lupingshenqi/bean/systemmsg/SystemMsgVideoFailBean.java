/*
 * Reads the user id and the can-edit flag from a video-fail payload; a bad string leaves userId
 * null and canEdit 0.
 */
package com.example.lupingshenqi.bean.systemmsg;

import org.json.JSONObject;

public class SystemMsgVideoFailBean {
    public int canEdit;
    public String userId;

    public SystemMsgVideoFailBean(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            userId = jsonObject.optString("user_id");
            canEdit = jsonObject.optInt("can_edit");
        } catch (Exception e) {
        }
    }
}
