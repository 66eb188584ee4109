/*
 * LoadingCallback with no members of its own; its activity argument is ignored.
 */
package com.example.lupingshenqi.activities.base;

import com.example.lupingshenqi.widget.LoadingCallback;

final class NoopLoadingListener implements LoadingCallback {
	NoopLoadingListener(BaseTitleActivity activity) {
	}
}
