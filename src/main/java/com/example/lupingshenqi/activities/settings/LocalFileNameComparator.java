/*
 * Orders files by name with case ignored. For example, README, apps and Music sort as apps, Music,
 * README.
 */
package com.example.lupingshenqi.activities.settings;

import java.io.File;
import java.util.Comparator;

final class LocalFileNameComparator implements Comparator {

	LocalFileNameComparator(LocalFileActivity localFileActivity) {
		
	}
	
	@Override
	public final int compare(Object a, Object b) {
		File o1 = (File) a;
		File o2 = (File) b;
		return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
	}

}
