/*
 * Closes the permission dialog and opens a settings screen where the user can grant the app's
 * permissions. On MIUI 6 it tries the MIUI permission editor first. After that it tries this app's
 * details page, then the app list, then the main settings screen.
 */
package com.example.lupingshenqi.dialog;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.example.lupingshenqi.utils.CommonHelper;

import java.util.List;

final class OpenSettingsClickListener implements View.OnClickListener
{
    private PermissionSettingsDialog dialog;
    
    OpenSettingsClickListener(PermissionSettingsDialog dialog) {
        this.dialog = dialog;
    }
    
    public final void onClick(View view)
    {
        this.dialog.dismiss();
        Intent intent;
        // API 9 and up has a per-app details screen. Older versions go straight to the app list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            if (CommonHelper.isMIUI6()) {//如果是miui6
                // If the MIUI editor cannot be started, the exception is swallowed and the
                // standard fallbacks below are tried.
                try {//启动miui权限管理页面
                    Intent miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    miuiIntent.putExtra("extra_pkgname", this.dialog.hostContext.getPackageName());
                    miuiIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.dialog.hostContext.startActivity(miuiIntent);
                    return;
                } catch (Exception e) {
                }
            }
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.dialog.hostContext.getPackageName(), null));
        } else {
            intent = new Intent("android.settings.APPLICATION_SETTINGS");
        }
        // Each candidate intent is checked for an activity that can handle it. The last fallback,
        // general settings, is used without that check.
        List<ResolveInfo> resolveInfos = this.dialog.hostContext.getPackageManager().queryIntentActivities(intent, 0);
        if ((resolveInfos == null) || (resolveInfos.size() == 0)) {
            intent = new Intent("android.settings.APPLICATION_SETTINGS");
            resolveInfos = this.dialog.hostContext.getPackageManager().queryIntentActivities(intent, 0);
            if ((resolveInfos == null) || (resolveInfos.size() == 0)) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        // NEW_TASK lets hostContext start the activity even when hostContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.dialog.hostContext.startActivity(intent);
    }
}
