/*
 * Base for status-bar notifications. The constructor inflates the subclass layout into
 * RemoteViews, lets the subclass bind click intents, and builds a Notification around those views.
 * Subclasses supply getLayoutId and bindViews and edit views later.
 */
package com.example.lupingshenqi.tools.notice;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.example.lupingshenqi.R;

public abstract class NoticeBase {
    protected Context context;
    protected Handler handler;
    protected RemoteViews views;
    private Notification notification;

    public NoticeBase(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        views = new RemoteViews(context.getPackageName(), getLayoutId());
        // Called before any subclass field initializer runs, and views must already exist, so this
        // order matters.
        bindViews(views);
        notification = new NotificationCompat.Builder(context).build();
        notification.contentView = views;
        notification.icon = R.drawable.icon;
    }

    protected abstract int getLayoutId();

    protected abstract void bindViews(RemoteViews remoteViews);

    public final Notification getNotification() {
        return notification;
    }

    protected void release() {
        // After release, getNotification returns null.
        notification = null;
        context = null;
        handler = null;
        views = null;
    }
}
