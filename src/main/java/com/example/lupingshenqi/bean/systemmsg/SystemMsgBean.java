/*
 * Holds one system notification message. The JSON constructor fills action, data and msg; id,
 * isUnRead, userId and sendTime are left for other code to set. The TYPE_ constants are the string
 * codes for the kinds of notification. The data field stays a raw string and is not parsed further
 * here.
 */
package com.example.lupingshenqi.bean.systemmsg;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMsgBean {
    public int id;
    public String action;
    public String data;
    public String msg;
    public int isUnRead;
    public String userId;
    public long sendTime;

    /**
     * 通知相关业务逻辑
     */

    // 推送的通知信息
    public static final String TYPE_PUSH = "push";
    // 发布内容
    public static final String TYPE_PUSH_POST = "push_post";
    // 评论
    public static final String TYPE_PUSH_MSG_BOARDS = "push_msg_boards";
    // @提到我
    public static final String TYPE_PUSH_AT_ME = "push_at_me";
    // 系统消息公共通道
    public static final String TYPE_PUSH_PUBLIC_MSG = "push_public_channel";
    // 视屏被设置为推荐
    public static final String TYPE_SET_COMMEND_VIDEO_NEW = "set_commend_video_new";
    // 视屏被设置为精华
    public static final String TYPE_SET_COMMEND_VIDEO_ESSENSE = "set_commend_video_essense";
    // 帖子被设置为精华
    public static final String TYPE_SET_ESSENSE = "set_essence";
    // 游戏被设置为热门
    public static final String TYPE_SET_GAME_HOT = "set_game_hot";
    // 上头条
    public static final String TYPE_SET_NEWSPAPER = "set_newspaper";
    // 视屏审核失败
    public static final String TYPE_VIDEO_FAIL = "video_fail";
    // 视屏审核成功
    public static final String TYPE_VIDEO_PASS = "video_pass";
    // 收到礼物
    public static final String TYPE_NEW_GIFT = "new_gift";
    // 新视屏
    public static final String TYPE_NEW_VIDEO = "new_video";
    // 视屏有评论
    public static final String TYPE_NEW_VIDEO_REPLY = "new_video_reply";
    // 帖子有评论
    public static final String TYPE_NEW_MSG_REPLY = "new_msg_reply";
    // 收到积分
    public static final String TYPE_RECEIVE_SCORE = "receive_score";
    // 推荐
    public static final String TYPE_SET_COMMEND = "set_recommend";
    // 推送游戏信息
    public static final String TYPE_PUSH_GAME_INFO = "push_game_info";
    // 系统消息
    public static final String TYPE_PUSH_SYSTEM_MSG = "push_system_msg";
    // 发布活动
    public static final String TYPE_PUSH_ACTIVITY = "push_activity";

    public SystemMsgBean() {
    }

    /**
     * optString returns "" for a missing key, so absent fields become empty strings rather than
     * null. A malformed string throws JSONException, which is caught and printed, leaving every
     * field at its default.
     */
    public SystemMsgBean(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            action = jsonObject.optString("action");
            // When "data" holds a nested object or array, optString returns its JSON text.
            data = jsonObject.optString("data");
            msg = jsonObject.optString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two beans match on id alone; no other field is compared.
        if (o instanceof SystemMsgBean) {
            SystemMsgBean bean = (SystemMsgBean) o;
            // Side effect: a.equals(b) with equal ids copies a.isUnRead onto b.
            // ArrayList.contains(x) and indexOf(x) call x.equals(element), so they can overwrite
            // the unread flag of a list element.
            if (bean.id == id) {
                bean.isUnRead = isUnRead;
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("id:").append(id).append("\n");
        sb.append("action:").append(action).append("\n");
        sb.append("data:").append(data).append("\n");
        sb.append("msg:").append(msg).append("\n");
        sb.append("isUnRead:").append(isUnRead).append("\n");
        sb.append("userId:").append(userId).append("\n");
        return sb.toString();
    }
}
