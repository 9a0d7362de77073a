/*
 * Keeps recent search keywords in one shared SearchHistory that is loaded lazily from a serialized
 * cache file named "mallKeyword". addKeyword goes through getInstance, puts a new keyword first
 * and writes the whole object back through save. clearAll drops the shared object and deletes the
 * file, so the next getInstance starts empty.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.FileUtil;
import com.telvira.resource.network.BaseResponse;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class SearchHistory extends BaseResponse implements Serializable {

    /**
     * Shared copy; getInstance fills it, save replaces it and clearAll resets it to null.
     */
    private static SearchHistory instance;

    /**
     * Newest keyword first, since addKeyword inserts at index 0.
     */
    public ArrayList<String> keywords = new ArrayList<>();

    /**
     * A keyword already present is ignored without being moved to the front. The oldest entry is
     * dropped only when there are more than 10, so the list grows to 11 and then stays there: with
     * 10 entries the add makes 11, and with 11 one is removed before the add.
     */
    public static void addKeyword(String keyword) {
        SearchHistory history = SearchHistory.getInstance();
        if (!history.keywords.contains(keyword)) {
            if (history.keywords.size() > 10) {
                history.keywords.remove(history.keywords.size() - 1);
            }

            history.keywords.add(0, keyword);
            history.save();
        }
    }

    /**
     * Returns the cached object if present; otherwise reads the cache file, and if that throws or
     * yields null, uses a new empty history.
     */
    public static synchronized SearchHistory getInstance() {
        if (instance != null) {
            return instance;
        }
        File cacheFile = new File(ProviderBase.instance.getCacheDir(), "mallKeyword");
        try {
            instance = (SearchHistory) FileUtil.readObject(cacheFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (instance == null) {
            instance = new SearchHistory();
        }
        return instance;
    }

    /**
     * After this the next getInstance finds no file and builds a new empty history.
     */
    public static synchronized void clearAll() {
        instance = null;
        File cacheFile = new File(ProviderBase.instance.getCacheDir(), "mallKeyword");
        FileUtil.deleteFile(cacheFile.getPath());
    }

    /**
     * Makes this object the shared one before writing it to the cache file, so later getInstance
     * calls return it.
     */
    public synchronized void save() {
        instance = this;
        File cacheFile = new File(ProviderBase.instance.getCacheDir(), "mallKeyword");
        FileUtil.writeObject(cacheFile.getPath(), this);
    }

}
