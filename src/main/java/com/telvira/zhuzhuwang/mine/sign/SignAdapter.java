/*
 * Feeds the sign-in list from a single SignInfoBean. Position 0 is a header with the user's sign
 * state and avatar, and each following position shows one entry of signRules. The base
 * RefreshAdapter holds the data in currentData; this class maps positions to rows, and the
 * Listener passes sign and gift taps back to the activity. userLevel is kept separately and shown
 * in the header.
 */
package com.telvira.zhuzhuwang.mine.sign;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemSignGiftListBinding;
import com.telvira.zhuzhuwang.databinding.ItemSignInfoBinding;
import com.telvira.zhuzhuwang.mine.bean.SignGiftItemBean;
import com.telvira.zhuzhuwang.mine.bean.SignInfoBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class SignAdapter extends RefreshAdapter<SignInfoBean> {

    /**
     * TYPE_HEADER is used only at position 0, and TYPE_GIFT everywhere else.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_GIFT = 2;

    private final LayoutInflater inflater;
    private final SignAdapter.Listener listener;

    /**
     * Set by SignActivity before the first refresh and bound to the header as its picture URL.
     */
    private String userLevel;

    SignAdapter(Context context, SignAdapter.Listener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Left empty, because the holders bind the rows straight from currentData.
     */
    @Override
    protected void bindItem(@NonNull SignInfoBean item) { /* do nothing */ }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataViewType(int position) {
        // Position 0 is the header; positions 1 and up are gifts.
        return position == 0 ? TYPE_HEADER : TYPE_GIFT;
    }

    @Override
    public int getDataCount() {
        // one header row followed by one row per gift
        if (currentData == null || currentData.signRules == null) {
            return 0;
        } else {
            // Example: three sign rules give four rows, the header plus three gifts. Null data or
            // a null signRules gives zero rows, so no header is shown either.
            return currentData.signRules.size() + 1;
        }
    }

    @Override
    public Object getItemAt(int index) {
        return getGiftItem(index);
    }

    /**
     * Shifts by one to skip the header: position 1 maps to signRules index 0, and position 3 to
     * index 2. Valid for positions 1 to getDataCount() - 1.
     */
    public SignGiftItemBean getGiftItem(int position) {
        return currentData.signRules.get(position - 1);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        if (viewType == TYPE_HEADER) {
            return createHeaderHolder();
        } else if (viewType == TYPE_GIFT) {
            return createGiftHolder();
        }
        return null;
    }

    /**
     * Header holder: its click calls onSignClicked, and binding reads currentData, userLevel and
     * the cached UserBean.
     */
    private RecyclerAdapter.ItemHolder createHeaderHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private ItemSignInfoBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_sign_info, parent, false);
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSignClicked();
                        }
                    }
                });
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setSignInfo(currentData);
                binding.setPictureUrl(userLevel);

                // User details come from the cache, not from currentData; with no cached user, the
                // avatar and title keep whatever they showed before.
                UserBean userBean = UserBean.loadFromCache();
                if (userBean != null) {
                    binding.setIconUrl(userBean.headImg);
                    // The title falls back to the formatted mobile number when there is no
                    // nickname.
                    if (userBean.nickName == null) {
                        binding.setTitle(MoneyFormatter.formatMobile(userBean.mobile));
                    } else {
                        binding.setTitle(userBean.nickName);
                    }
                }

                // Forces the binding to apply now, so a recycled header view shows the new values
                // before layout.
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createGiftHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private ItemSignGiftListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_sign_gift_list, parent, false);
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Looks up the gift at click time from the holder's current position,
                            // so a recycled row reports the gift it shows now.
                            listener.onGiftClicked(getGiftItem(getPosition()));
                        }
                    }
                });
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setGiftItem(getGiftItem(position));
            }
        };
    }

    /**
     * Implemented by SignActivity; either call is skipped if the adapter was given a null
     * listener.
     */
    interface Listener {
        void onSignClicked();
        void onGiftClicked(SignGiftItemBean item);
    }
}
