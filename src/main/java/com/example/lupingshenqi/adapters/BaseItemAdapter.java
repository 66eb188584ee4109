/*
 * Base list adapter over a raw List: getView reuses the recycled row when one is passed, otherwise
 * asks the subclass to build one with createItemView, and then always calls bindItemView to fill
 * that row for the position. The count and items come straight from the list, and each item id is
 * simply its position.
 */
package com.example.lupingshenqi.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseItemAdapter extends BaseAdapter {

	protected Context context;
	protected List items;
	/**
	 * Set through setSelectMode and read by subclasses while binding rows.
	 */
	protected boolean selectMode;

	public BaseItemAdapter(Context context, List items) {
		this.items = items;
		this.context = context;
	}

	public abstract View createItemView();

	public abstract void bindItemView(int position, View convertView);

	public final void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = createItemView();
		}
		bindItemView(position, convertView);
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
