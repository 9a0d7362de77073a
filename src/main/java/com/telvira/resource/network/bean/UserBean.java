/*
 * Represents the signed-in user (session token, profile, location codes and the selected company,
 * partner and shop) and keeps one process-wide copy persisted as a file named login. The main file
 * lives in the app's private files directory; a second location under external storage is read
 * only when the private file is absent, and is then moved over. The setters for company, partner
 * and shop save at once, so the file keeps up with the copy in memory.
 */
package com.telvira.resource.network.bean;

import android.os.Environment;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.FileUtil;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonObject;

import java.io.File;
import java.io.Serializable;

public class UserBean extends BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    private static volatile UserBean instance;

    @JsonField(name="userId") public String userId;
    @JsonField(name="token") public String token;
    @JsonField(name="nickName") public String nickName;
    @JsonField(name="realName") public String realName;
    @JsonField(name="mobile") public String mobile;
    @JsonField(name = "headImg") public String headImg;
    @JsonField(name = "provinceId") public String provinceId;
    @JsonField(name = "cityId") public String cityId;
    @JsonField(name = "regionId") public String regionId;
    @JsonField(name = "provinceCode") public String provinceCode;
    @JsonField(name = "cityCode") public String cityCode;
    @JsonField(name = "regionCode") public String regionCode;
    @JsonObject public CompanyBean company;
    @JsonObject public PartnerBean partner;
    @JsonObject public ShopBean shop;

    /**
     * Read only through isPayPwdUnset and markPayPwdSet: 1 means set, and any other value,
     * including the default 0, means unset.
     */
    @JsonField(name = "isPayPwd") private int payPwd;/*是否已设置支付密码*/

    public void setShop(ShopBean shop) {
        this.shop = shop;
        saveToCache();
    }

    public void setPartner(PartnerBean partner) {
        this.partner = partner;
        saveToCache();
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
        saveToCache();
    }

    /** The login kept in the app's private files, where other apps can't read it. */
    private static File privateLoginFile() {
        return new File(ProviderBase.instance.getFilesDir(), "login");
    }

    /**
     * 从磁盘中加载用户标识
     * 
     * @return 用户标识
     */
    public static synchronized UserBean loadFromCache() {
        if (instance != null) {
            return instance;
        } else {
            // All three cache methods pick the external location in the same order: the external
            // .zhuzhu folder, else the external cache directory, else the private files directory
            // when neither can be written.
            File dir = new File(Environment.getExternalStorageDirectory(), ".zhuzhu");
            dir.mkdirs();
            if (!dir.canWrite()) {
                dir = ProviderBase.instance.getExternalCacheDir();
                if (dir == null || !dir.canWrite()) {
                    dir = ProviderBase.instance.getFilesDir();
                }
            }

            final File file = new File(dir, "login");
            final File privateFile = privateLoginFile();
            try {
                // The private file wins when present; otherwise a user read from the external
                // location is re-saved, which writes the private copy and deletes the external
                // one.
                if (privateFile.exists()) {
                    instance = (UserBean) FileUtil.readObject(privateFile.getPath());
                } else {
                    instance = (UserBean) FileUtil.readObject(file.getPath());
                    if (instance != null) {
                        instance.saveToCache();
                    }
                }
            } catch (Exception e) {
            	// On a failed read instance stays null, so the caller sees no user and the next
            	// call retries.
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
        File dir = new File(Environment.getExternalStorageDirectory(), ".zhuzhu");
        dir.mkdirs();
        if (!dir.canWrite()) {
            dir = ProviderBase.instance.getExternalCacheDir();
            if (dir == null || !dir.canWrite()) {
                dir = ProviderBase.instance.getFilesDir();
            }
        }

        final File file = new File(dir, "login");
        FileUtil.deleteFile(file.getPath());
        // Both files are removed, so an external copy cannot be moved back in on the next load.
        FileUtil.deleteFile(privateLoginFile().getPath());
    }

    /**
     * 保存用户标识到磁盘中
     */
    public synchronized void saveToCache() {
        // Keeps the session token when the new object carries none: if the current user holds
        // token "abc" and this bean's token is null, this bean takes "abc" before being saved.
        if (instance != null && token == null) {
            token = instance.token;
        }
        instance = this;
        File dir = new File(Environment.getExternalStorageDirectory(), ".zhuzhu");
        dir.mkdirs();
        if (!dir.canWrite()) {
            dir = ProviderBase.instance.getExternalCacheDir();
            if (dir == null || !dir.canWrite()) {
                dir = ProviderBase.instance.getFilesDir();
            }
        }

        final File file = new File(dir, "login");
        final File privateFile = privateLoginFile();
        FileUtil.writeObject(privateFile.getPath(), this);
        // When the search fell back to getFilesDir, both paths name the same file, and deleting it
        // would remove the copy just written.
        if (!file.equals(privateFile)) {
            FileUtil.deleteFile(file.getPath());
        }
    }

    /**
     * 表示用户是否尚未设置支付密码。
     * */
    public boolean isPayPwdUnset() {
        return payPwd != 1;
    }

    /**
     * 标记成用户已设置支付密码。
     * */
    public void markPayPwdSet() {
        payPwd = 1;
    }
}
