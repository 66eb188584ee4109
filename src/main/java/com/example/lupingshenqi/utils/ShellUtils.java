package com.example.lupingshenqi.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the executables bundled in the assets into the app's files. Failures are logged and
 * leave the target missing or partly written.
 */
public final class ShellUtils {

	private static void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int len;
		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
		}
	}

	/**
	 * Copies the asset assetName to destDir/assetName, replacing any file there.
	 */
	public static void copyAsset(Context context, String assetName, String destDir) {
		try {
			InputStream in = context.getAssets().open(assetName);
			OutputStream out = new FileOutputStream(new File(destDir, assetName));
			copyStream(in, out);
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The asset "vexec.zip" holds one build of vexec per Android version, named "vexec_" plus the
	 * SDK level ("vexec_19"). The one for sdkInt is written to destPath; nothing is written when the
	 * zip has none for it.
	 */
	public static void extractZip(Context context, int sdkInt, String destPath) {
		try {
			ZipInputStream zip = new ZipInputStream(context.getAssets().open("vexec.zip"));
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				if (entry.getName().equals("vexec_" + sdkInt)) {
					OutputStream out = new FileOutputStream(destPath);
					copyStream(zip, out);
					out.close();
					break;
				}
			}
			zip.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
