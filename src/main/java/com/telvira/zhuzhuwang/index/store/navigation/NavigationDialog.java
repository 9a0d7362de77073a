/*
 * Bottom-anchored dialog that hands a route to an external Baidu Map or Amap app. Callers fill the
 * coordinates through chained setters before calling show(). The fields are read only when a
 * button is tapped. The Baidu link uses the origin and destination pairs, and the Amap link uses
 * the target pair plus the destination name. Each button dismisses the dialog whether or not an
 * app opened.
 */
package com.telvira.zhuzhuwang.index.store.navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogNavigationBinding;

import java.util.Locale;

/**
 * 类描述：导航
 */

class NavigationDialog extends Dialog {

    /**
     * Created in onCreate, so it is null before the dialog is first shown.
     */
    private DialogNavigationBinding binding;
    private String originLongitude;
    private String originLatitude;
    private String destinationName;
    private String destinationLongitude;
    private String destinationLatitude;

    /**
     * Read only by the Amap link, separately from the destination pair used by the Baidu link.
     */
    private String targetLongitude;
    private String targetLatitude;

    NavigationDialog(Context context) {
        super(context, R.style.DialogTransparentTheme_Bottom);
    }

    public NavigationDialog setOrigin(String originLongitude, String originLatitude) {
        this.originLongitude = originLongitude;
        this.originLatitude = originLatitude;
        return this;
    }

    public NavigationDialog setDestinationName(String destinationName) {
        this.destinationName = destinationName;
        return this;
    }

    public NavigationDialog setDestinationCoords(String destinationLongitude, String destinationLatitude) {
        this.destinationLongitude = destinationLongitude;
        this.destinationLatitude = destinationLatitude;
        return this;
    }

    public NavigationDialog setTargetCoords(String targetLongitude, String targetLatitude) {
        this.targetLongitude = targetLongitude;
        this.targetLatitude = targetLatitude;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view, so the dialog's window owns
        // the root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_navigation, null, false);
        setContentView(binding.getRoot());

        openBaiduMap(); //百度地图
        openAmap(); //高德地图
        bindCancel();
    }

    private void openBaiduMap() {
        binding.setOnBaiduMapClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    // The format puts latitude before longitude, the reverse of the setter
                    // parameters. Any field left unset is printed as the text "null".
                    intent.setData(Uri.parse(String.format(
                            Locale.CHINA,
                            "baidumap://map/direction?origin=latlng:%s,%s|name:%s&" +
                                    "destination=latlng:%s,%s|name:%s",
                            originLatitude,
                            originLongitude,
                            "我的位置",
                            destinationLatitude,
                            destinationLongitude,
                            destinationName
                    )));
                    // No package is set, so any app that handles the scheme may open the link. If
                    // none does, startActivity throws and the catch shows the install toast.
                    getContext().startActivity(intent);
                } catch (Exception ex) {
                    ProviderBase.showToast(R.string.baidu_map_install_first);
                }

                // Runs after both the success and the failure branch.
                dismiss();
            }
        });
    }

    private void openAmap() {
        binding.setOnAmapClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Limits the link to that package. If the app is missing, startActivity throws
                    // and the Amap install toast is shown instead.
                    intent.setPackage("com.autonavi.minimap");
                    // The app name from resources is sent as the source application.
                    intent.setData(Uri.parse(String.format(
                            Locale.CHINA,
                            "androidamap://navi?sourceApplication=%s&poiname=%s&lat=%s&lon=%s&dev=0&style=2",
                            getContext().getResources().getString(R.string.app_name),
                            destinationName,
                            targetLatitude,
                            targetLongitude
                    )));
                    getContext().startActivity(intent);
                } catch (Exception ex) {
                    ProviderBase.showToast(R.string.amap_map_install_first);
                }
                dismiss();
            }
        });
    }

    private void bindCancel() {
        binding.setOnCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without launching any app.
                dismiss();
            }
        });
    }

    /**
     * Widens the window to the screen width and pins it to the bottom once it is attached.
     * getWindow may return null, so the change is skipped in that case.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ProviderBase.screenWidth;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }
}
