/*
 * Tracks which Contexts use which image cache keys, so cached bitmaps are freed when the last user
 * goes away. bind records each context-key link in two maps, one per direction. release walks a
 * context's keys and unlinks the context. For keys left with no context, it recycles and evicts
 * matching entries from the ImageLoader memory cache. The two maps stay in step: every key listed
 * for a context also lists that context.
 */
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

public final class ImageCacheRegistry {
	private static ImageCacheRegistry instance = null;
	private static Object lock = new Object();
	/**
	 * Context to the list of keys it has bound.
	 */
	private HashMap contextToKeys;
	/**
	 * Key to the list of contexts still using it; a key is removed once this list empties.
	 */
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

	/**
	 * Example: contexts A and B both bind "url1". release(A) leaves B in the list, so nothing is
	 * evicted. release(B) empties the list, and every cache entry beginning with "url1" is
	 * recycled and removed. Keys with no entry in keyToContexts are skipped.
	 */
	public synchronized void release(Context context) {
		List keys = (List) contextToKeys.get(context);
		if (keys != null) {
			int i = 0;
			for (int j = keys.size(); i < j; i++) {
				String key = (String) keys.get(i);
				List contexts = (List) keyToContexts.get(key);
				if (contexts != null) {
					contexts.remove(context);
					// Once no context uses this key any more, recycle and evict its cached bitmaps
					if (contexts.isEmpty()) {
						MemoryCacheAware memoryCache = ImageLoader.getInstance().getMemoryCache();
						for (Iterator iterator = memoryCache.keys().iterator(); iterator.hasNext();) {
							String cacheKey = (String) iterator.next();
							// Matching is by prefix, so every cache entry whose key begins with key
							// is evicted, including variants with a suffix.
							if (cacheKey.startsWith(key)) {
								Bitmap bitmap = (Bitmap) memoryCache.get(cacheKey);
								// Skips bitmaps already recycled, so recycle is not called again
								// on the same one.
								if (bitmap != null && !bitmap.isRecycled())
									bitmap.recycle();
								memoryCache.remove(cacheKey);
							}
						}
						keyToContexts.remove(key);
					}
				}
			}

			keys.clear();
		}
		contextToKeys.remove(context);
	}

	/**
	 * Null and empty keys are ignored, since TextUtils.isEmpty is true for both. Repeated binds of
	 * the same pair add nothing.
	 */
	public final void bind(Context context, String key) {
		if (TextUtils.isEmpty(key))
			return;
		List keys = (List) contextToKeys.get(context);
		if (keys == null) {
			keys = new ArrayList();
			contextToKeys.put(context, keys);
		}
		if (!keys.contains(key))
			keys.add(key);
		List contexts = (List) keyToContexts.get(key);
		if (contexts == null) {
			contexts = new ArrayList();
			keyToContexts.put(key, contexts);
		}
		if (!contexts.contains(context))
			contexts.add(context);
	}
}
