/*
 * Holds the shops, partners and companies linked to the signed-in account plus its counters, and
 * keeps one process-wide copy backed by a file named role in the app cache directory.
 * loadFromCache returns the in-memory copy or reads the file, saveToCache replaces the copy and
 * rewrites the file, and clearCache drops both.
 */
package com.telvira.resource.network.bean;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.FileUtil;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonObject;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class RoleBean extends BaseResponse implements Serializable {

    /**
     * Volatile so a copy set by one thread is seen by others; null means not yet loaded, or
     * cleared.
     */
    private static volatile RoleBean instance;

    @JsonField(name="shop") public ArrayList<ShopBean> shops;/*用户身份关联的店铺集合*/
    @JsonField(name="partner") public ArrayList<PartnerBean> partners;/*用户身份关联的合作方集合*/
    @JsonField(name="company") public ArrayList<CompanyBean> companies;/*用户身份关联的公司集合*/
    @JsonObject public CounterBean counter;

    /**
     * 从磁盘中加载账户身份标识
     *
     * @return 用户标识
     */
    public static synchronized RoleBean loadFromCache() {
        if (instance != null) {
            return instance;
        } else {
            final File file = new File(ProviderBase.instance.getCacheDir(), "role");
            try {
                // A missing or unreadable file leaves instance null, so the next call tries the
                // disk again.
                instance = (RoleBean) FileUtil.readObject(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return instance;
        }
    }

    /**
     * 清除磁盘缓存。
     */
    public static synchronized void clearCache() {
        instance = null;

        final File file = new File(ProviderBase.instance.getCacheDir(), "role");
        FileUtil.deleteFile(file.getPath());
    }

    /**
     * 保存登录用户的所有身份标识
     */
    public synchronized void saveToCache() {
        instance = this;
        final File file = new File(ProviderBase.instance.getCacheDir(), "role");
        FileUtil.writeObject(file.getPath(), this);
    }
}
