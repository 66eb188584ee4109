package com.example.lupingshenqi.observer;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Two-way index between contexts and image cache keys. A key's bitmaps stay cached until the last
 * context bound to it is released.
 */
public final class ImageCacheRegistry {
	private static ImageCacheRegistry instance = null;
	private static Object lock = new Object();
	private HashMap contextToKeys;
	private HashMap keyToContexts;

	private ImageCacheRegistry() {
		contextToKeys = new HashMap();
		keyToContexts = new HashMap();
	}

	public static ImageCacheRegistry getInstance() {
		if (instance == null)
			synchronized (lock) {
				if (instance == null)
					instance = new ImageCacheRegistry();
			}
		return instance;
	}

	public synchronized void release(Context context) {
		List list = (List) contextToKeys.get(context);
		if (list != null) {
			int i = 0;
			for (int j = list.size(); i < j; i++) {
				String s = (String) list.get(i);
				List list1 = (List) keyToContexts.get(s);
				if (list1 != null) {
					list1.remove(context);
					// Once no context uses this key any more, recycle and evict its cached bitmaps
					if (list1.isEmpty()) {
						MemoryCacheAware memorycacheaware = ImageLoader.getInstance().getMemoryCache();
						for (Iterator iterator = memorycacheaware.keys().iterator(); iterator.hasNext();) {
							String s1 = (String) iterator.next();
							// Matching is by prefix, so every cache entry whose key begins with s
							// is evicted, including variants with a suffix.
							if (s1.startsWith(s)) {
								Bitmap bitmap = (Bitmap) memorycacheaware.get(s1);
								if (bitmap != null && !bitmap.isRecycled())
									bitmap.recycle();
								memorycacheaware.remove(s1);
							}
						}
						keyToContexts.remove(s);
					}
				}
			}

			list.clear();
		}
		// The context entry is removed even when it had no keys bound.
		contextToKeys.remove(context);
	}

	/**
	 * A null or empty key is ignored. Each list is kept free of duplicates, so binding the same
	 * pair twice changes nothing.
	 */
	public final void bind(Context context, String s) {
		if (TextUtils.isEmpty(s))
			return;
		List list = (List) contextToKeys.get(context);
		if (list == null) {
			list = new ArrayList();
			contextToKeys.put(context, list);
		}
		if (!list.contains(s))
			list.add(s);
		List list1 = (List) keyToContexts.get(s);
		if (list1 == null) {
			list1 = new ArrayList();
			keyToContexts.put(s, list1);
		}
		if (!list1.contains(context))
			list1.add(context);
	}
}
