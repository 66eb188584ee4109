/*
 * Main notification: inflates notice_layout_main and wires five buttons (open_tool, close_tool,
 * root_turn_low, record_screen and image_take) to pending intents built by SystemTools. It keeps
 * no state beyond what NoticeBase holds.
 */
package com.example.lupingshenqi.tools.notice;

import android.content.Context;
import android.os.Handler;
import android.widget.RemoteViews;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

public final class MainNotice extends NoticeBase {
    public MainNotice(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.notice_layout_main;
    }

    @Override
    protected final void bindViews(RemoteViews remoteViews) {
        // bindViews runs inside the NoticeBase constructor, so only the inherited context is used
        // here.
        remoteViews.setOnClickPendingIntent(R.id.open_tool, SystemTools.createNoticeIntent50(context));
        remoteViews.setOnClickPendingIntent(R.id.close_tool, SystemTools.createNoticeIntent10(context));
        remoteViews.setOnClickPendingIntent(R.id.root_turn_low, SystemTools.createNoticeIntent20(context));
        remoteViews.setOnClickPendingIntent(R.id.record_screen, SystemTools.createNoticeIntent30(context));
        remoteViews.setOnClickPendingIntent(R.id.image_take, SystemTools.createNoticeIntent40(context));
    }
}
