/*
 * FloatWindow's constructor builds the menu once by calling createFwLayout and then
 * initContentView. closeView is therefore set before initContentView uses it.
 */
package com.example.lupingshenqi.tools.floatviews;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

/**
 * Floating tools menu: the five tools of the main notice plus a close button. Each button takes the
 * menu down and posts its message (2 to 7) to FWMain.
 */
public final class ToolsMenuView extends FloatWindow {
    /**
     * This field must stay without an initializer. createFwLayout assigns it during the super
     * constructor, and an initializer would run afterwards and reset it to null.
     */
    private ImageView closeView;

    public ToolsMenuView(Context context, Handler handler, CloseCallback closeCallback) {
        super(context, handler, closeCallback);
    }

    @Override
    public final View createFwLayout() {
        // The cast needs the layout's root to be a ViewGroup, so the close button can be appended.
        ViewGroup menu = (ViewGroup) SystemTools.inflateView(context, R.layout.notice_layout_main);
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The close button goes after the layout's own children, at the end of the menu.
        menu.addView(closeView);
        menu.setBackgroundColor(0xcc000000);
        return menu;
    }

    @Override
    public final void initContentView(View inflatedView) {
        inflatedView.findViewById(R.id.open_tool).setOnClickListener(new NetworkCheckListener(this));
        inflatedView.findViewById(R.id.record_screen).setOnClickListener(new RootSdkListener(this));
        inflatedView.findViewById(R.id.image_take).setOnClickListener(new CloseRootListener(this));
        inflatedView.findViewById(R.id.root_turn_low).setOnClickListener(new RootActionListener(this));
        inflatedView.findViewById(R.id.close_tool).setOnClickListener(new ClosePanelListener(this));
        closeView.setOnClickListener(new CloseFloatListener(this));
    }
}
