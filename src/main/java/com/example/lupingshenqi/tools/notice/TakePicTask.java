/*
 * Runnable that calls takePic on the NoticeMain it was built with; NoticeMain posts it with a 1000
 * ms delay.
 */
package com.example.lupingshenqi.tools.notice;

final class TakePicTask implements Runnable {
    private NoticeMain noticeMain;

    TakePicTask(NoticeMain noticeMain) {
        this.noticeMain = noticeMain;
    }

    @Override
    public final void run() {
        noticeMain.takePic();
    }
}
