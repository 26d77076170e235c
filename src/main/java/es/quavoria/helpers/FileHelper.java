/*
 * Keeps a district's offline data under external storage: a folder named "Quavoria" plus the
 * district name, where zip archives are unpacked, localized JSON files are read back as text, and
 * which can be deleted whole. Reads go through getStringFromFile and convertStreamToString;
 * extractZip hands each file entry to writeToFile.
 */
package es.quavoria.helpers;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileHelper {

	/**
	 * Uses the platform default charset and appends "\n" after every line, so "\r\n" endings
	 * become "\n" and any non-empty result ends with a newline; closing the reader also closes the
	 * given stream.
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line).append("\n");
		}
		reader.close();
		return sb.toString();
	}

	public static void deleteOfflineData(Context c, String districtName) {
		recursiveDelete(getDataPathFile(c, districtName));
	}

	public static void extractZip(ZipFile zip, File dst) throws IOException {
		Enumeration<? extends ZipEntry> files = zip.entries();
		ZipEntry zipEntry;
		File filenameOutput;
		// The trailing separator stops a sibling such as ".../QuavoriaNorteX" from passing the
		// prefix test for ".../QuavoriaNorte".
		String dstPath = dst.getCanonicalPath() + File.separator;
		while (files.hasMoreElements()) {
			zipEntry = (ZipEntry) files.nextElement();

			if (zipEntry.getName().equalsIgnoreCase("/event")) {
				Log.d("EXTRACT ZIP", "STOP");
			}
			filenameOutput = new File(dst, zipEntry.getName());
			// skip entries that would land outside the destination folder
			if (!filenameOutput.getCanonicalPath().startsWith(dstPath)) {
				continue;
			}
			// File entries need their parent folder to exist already; otherwise writeToFile
			// returns false and the IOException stops the extraction.
			if (zipEntry.isDirectory()) {
				filenameOutput.mkdirs();
			} else {
				InputStream entryStream = zip.getInputStream(zipEntry);
				try {
					if (!writeToFile(entryStream, filenameOutput)) {
						throw new IOException("Could not write " + filenameOutput.getPath());
					}
				} finally {
					entryStream.close();
				}
			}
		}
	}

	public static String getDataPath(Context c, String districtName) {

		// No separator goes between "Quavoria" and the district, so "Norte" gives "<storage
		// root>/QuavoriaNorte"; getDataPathFile and getFolderPath build the same name.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Quavoria" + districtName;
	}

	public static File getDataPathFile(Context c, String districtName) {
		return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Quavoria" + districtName);
	}

	public static String getFolderPath(Context c, String districtName) {
		return "Quavoria" + districtName;
	}

	public static String getOfflineDetailJson(Context c, String districtName, String pPoiId, String type) throws IOException {
		// For poi "12", type "poi" and locale "ES" the file is "12-poi-es.json" inside the
		// district folder.
		File f = new File(getOfflineFilePath(c, pPoiId + "-" + type + "-" + PreferencesHelper.getLocaleCode(c).toLowerCase() + ".json", districtName));
		return getStringFromFile(f.getAbsolutePath());
	}

	public static File getOfflineFile(Context c, String districtName) {
		File quavoria = new File(getDataPath(c, districtName));

		// mkdir creates only the last folder and its result is ignored.
		quavoria.mkdir();
		return new File(quavoria, getOfflineFileName(c, districtName));
	}

	public static String getOfflineFileName(Context c, String districtName) {
		return "initial-download-v2" + districtName + ".zip";
	}

	public static String getOfflineFilePath(Context c, String districtName) {
		return getDataPath(c, districtName) + File.separator + getOfflineFileName(c, districtName);
	}

	public static String getOfflineFilePath(Context c, String fileName, String districtName) {
		return getDataPath(c, districtName) + File.separator + fileName;
	}

	public static String getOfflineJson(Context c, String districtName, String fileName) throws IOException {
		File f = new File(getOfflineFilePath(c, fileName + "-" + PreferencesHelper.getLocaleCode(c).toLowerCase() + ".json", districtName));
		return getStringFromFile(f.getAbsolutePath());
	}

	public static String getStringFromFile(String filePath) throws IOException {
		File fl = new File(filePath);
		FileInputStream fin = new FileInputStream(fl);
		String ret = convertStreamToString(fin);
		// Make sure you close all streams.
		fin.close();
		return ret;
	}

	/**
	 * Deletes depth first so each directory is empty when its own delete runs; failures are
	 * ignored.
	 */
	public static void recursiveDelete(File file) {
		// if directory, go inside and call recursively
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File f : children) {
					// call recursively
					recursiveDelete(f);
				}
			}
		}
		// call delete to delete files and empty directory
		file.delete();
	}

	public static boolean writeToFile(InputStream inputStream, File file) {
		boolean fileChecked = true;
		try {

			OutputStream output = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[4 * 1024];
				int read;
				// A zero-length read writes nothing and loops again; the input stream is left open
				// for the caller.
				while ((read = inputStream.read(buffer)) >= 0) {
					output.write(buffer, 0, read);
				}
			} finally {
				output.close();
			}
		} catch (IOException e) {
			fileChecked = false;
		}
		return fileChecked;

	}
}
