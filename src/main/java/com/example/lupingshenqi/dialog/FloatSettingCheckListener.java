/*
 * Writes each change of the permission dialog's checkbox to preferences under the key
 * float_setting, using the dialog's PrefsHelper and its commitBoolean method.
 */
package com.example.lupingshenqi.dialog;

import android.widget.CompoundButton;

final class FloatSettingCheckListener implements CompoundButton.OnCheckedChangeListener
{
    private PermissionSettingsDialog dialog;
    
    FloatSettingCheckListener(PermissionSettingsDialog dialog) {
        this.dialog = dialog;
    }
    
    //保存当前复选框选中的状态
    public final void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        this.dialog.preferences.commitBoolean("float_setting", isChecked);
    }
}
