/*
 * Keeps recent search keywords as a serializable singleton in the app cache dir under
 * "keywordHistory". getInstance loads it lazily from that file and falls back to an empty history;
 * addKeyword puts a new word at the front and writes the whole object back through save; clear
 * drops the cached instance and deletes the file, so the next getInstance starts empty.
 */
package com.telvira.zhuzhuwang.index.bean;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.FileUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 搜索历史记录
 */
public class SearchHistory implements Serializable {
	/**
	 * Shared by the static methods; clear resets it to null and save replaces it with the saved
	 * object.
	 */
	private static SearchHistory instance;

	public ArrayList<String> keywords;

	public static void addKeyword(String keyword) {
		SearchHistory history = getInstance();

		// A keyword already present is neither added nor moved to the front.
		if (!history.keywords.contains(keyword)) {
			// The trim runs before the insert and only above 10, so the list settles at 11: at 10
			// nothing is removed and the add makes 11; at 11 the last entry goes and the add
			// brings it back to 11.
			if (history.keywords.size() > 10) {
				history.keywords.remove(history.keywords.size() - 1);
			}

			history.keywords.add(0, keyword);
			history.save();
		}
	}

	public static synchronized SearchHistory getInstance() {
		if (instance != null) {
			return instance;
		} else {
			File file = new File(ProviderBase.appContext.getCacheDir(), "keywordHistory");

			try {
				// A failed read is printed and swallowed; if it throws or returns null, the check
				// below creates an empty history.
				instance = (SearchHistory) FileUtil.readObject(file.getPath());
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (instance == null) {
				instance = new SearchHistory();
			}

			return instance;
		}
	}

	public static synchronized void clear() {
		instance = null;
		File file = new File(ProviderBase.appContext.getCacheDir(), "keywordHistory");
		FileUtil.deleteFile(file.getPath());
	}

	public synchronized void save() {
		// Saving also makes this object the shared instance, so a history saved after clear
		// becomes the cache again.
		instance = this;
		File file = new File(ProviderBase.appContext.getCacheDir(), "keywordHistory");
		FileUtil.writeObject(file.getPath(), this);
	}

	/**
	 * Java deserialization does not run this constructor, so a loaded instance keeps its stored
	 * list.
	 */
	public SearchHistory() {
		keywords = new ArrayList<>();
	}
}
