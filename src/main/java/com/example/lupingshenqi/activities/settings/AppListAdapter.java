/*
 * Feeds the auto-start screen's app list from AutoStartActivity's shared fields. Rows come from
 * appInfos, switch states from checkedApps, and section starts from letterPositions, which
 * AppListSorter fills with the first index of each pinyin first letter. Each row shows an app's
 * icon, name and switch, plus a letter header when it opens a section. getPositionForLetter reads
 * the same map so the letter index bar can jump to a section.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.utils.PinyinData;
import com.example.lupingshenqi.views.SwitchButton;

final class AppListAdapter extends BaseAdapter {
	/**
	 * Package-visible because AppSwitchClickListener reaches activity.checkedApps through this
	 * field.
	 */
	AutoStartActivity activity;
	private LayoutInflater inflater;
	
	public AppListAdapter(AutoStartActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}
	/**
	 * 获取当前拼音 首字母集合中，下标的位置
	 */
	public final int getPositionForLetter(String key) {
		if (activity.letterPositions != null && activity.letterPositions.containsKey(key)) {
			return activity.letterPositions.get(key);
		} else {
			return -1;
		}
	}
	
	@Override
	public final int getCount() {
		return activity.appInfos.size();
	}

	@Override
	public final Object getItem(int position) {
		return activity.appInfos.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and every subview below is rebound, so no value from its
		// earlier app remains.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_autostart_item, null);
		}
		ImageView imageView = (ImageView) convertView.findViewById(R.id.id_item_icon);
		TextView appName = (TextView)convertView.findViewById(R.id.id_item_name);
		
		SwitchButton swt = (SwitchButton) convertView.findViewById(R.id.id_item_switch);
		
		View htitle = convertView.findViewById(R.id.id_item_hview);
		TextView word = (TextView)convertView.findViewById(R.id.id_item_title);
		
		imageView.setImageDrawable(activity.appInfos.get(position).applicationInfo.loadIcon(activity.packageManager));
		appName.setText(activity.appInfos.get(position).apkName);
		
		// The package name is kept as the switch's tag so AppSwitchClickListener knows which app
		// was toggled. A package missing from checkedApps shows as off.
		swt.setTag(activity.appInfos.get(position).packageName);
		Boolean checked = activity.checkedApps.get(activity.appInfos.get(position).packageName);
		swt.setChecked((checked == null ? false : checked));
		
		swt.setOnSwitchListener(new AppSwitchClickListener(this));
        
		// A row starts a section exactly when its position is a value in letterPositions, meaning it is
		// the first app of its letter. Such rows show a letter header.
		boolean isSectionStart = activity.letterPositions != null && activity.letterPositions.containsValue(position);
		if (isSectionStart) {
			htitle.setVisibility(View.VISIBLE);
			word.setText("" + PinyinData.findFirstLetter(activity.appInfos.get(position).apkName));
		} else {
			htitle.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
