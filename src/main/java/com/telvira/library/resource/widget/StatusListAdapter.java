package com.telvira.library.resource.widget;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valdevia.library.refresh.d_2;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.R;

/**
 * 分页加载的状态列表
 */
public abstract class StatusListAdapter<AdapterInfo extends Object> extends d_2 {
    private final int startPage = StatusListAdapter.START_PAGE;
    public static final int START_PAGE = 1;
    private int page = startPage;
    protected AdapterInfo data;
    private AdapterInfo pendingData;

    public int getStartPage() {
        return startPage;
    }

    public int getPage() {
        return page;
    }

    public void reset() {
        page = startPage;
        setData(null);
        c();
    }

    @Override
    protected void b() {
        page = startPage;
        setData(null);
        super.b();
    }

    @Override
    protected void d() {
        page = startPage;
        super.d();
    }

    @Override
    protected void b(Object info) {
        if (info instanceof BasicInfo && ((BasicInfo) info).insert()) {
            page++;
        }
        super.b(info);
    }

    @Override
    protected void c(Object info) {
        if (info instanceof BasicInfo && ((BasicInfo) info).insert()) {
            page++;
        }
        super.c(info);
    }

    public void setPendingData(AdapterInfo data) {
        this.pendingData = data;
    }

    /**
     * 结果成功时使用setPendingData设置的数据：首页替换，其余页追加
     */
    public void onResult(BasicInfo result) {
        boolean isFirstPage = (page == startPage);
        if (result != null && result.insert()) {
            if (isFirstPage) {
                setData(pendingData);
            } else if (pendingData != null) {
                int size1 = f();
                loadData(pendingData);
                c(size1, f() - size1);
            }
            super.a(result);

            if (hasNextPage()) {
                e();
            }
        } else {
            if (page == startPage) {
                setData(null);
            }
            super.a(result);
        }
        pendingData = null;
    }

    protected void setData(AdapterInfo data) {
        this.data = data;
        i();
    }

    protected boolean hasNextPage() {
        return page <= getPageSize();
    }

    public boolean isEmpty() {
        return 0 == f();
    }

    public Object getItem(int position) {
        return null;
    }

    protected abstract void loadData(@NonNull AdapterInfo data);

    protected abstract int getPageSize();

    @Override
    public d_2.i<BasicInfo> g() {
        return new StatusListAdapter.RefreshBasicHolder(R.mipmap.img_data_empty, R.string.data_empty);
    }

    @Override
    public d_2.c_2<BasicInfo> h() {
        return new StatusListAdapter.LoadingHolder();
    }

    public static class RefreshBasicHolder extends i<BasicInfo> {
        private ImageView statusImage;
        private TextView statusText;
        private TextView checkText;
        private TextView reloadText;
        private int emptyImageRes;
        private int emptyTextRes;
        private AnimationSet loadingAnimation;

        public RefreshBasicHolder(int emptyImageRes, int emptyTextRes) {
            this.emptyImageRes = emptyImageRes;
            this.emptyTextRes = emptyTextRes;

            ScaleAnimation animation1 = new ScaleAnimation(1.0f, 0.55f, 1.0f, 0.55f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setDuration(800);
            animation1.setRepeatMode(Animation.REVERSE);
            animation1.setRepeatCount(Animation.INFINITE);

            RotateAnimation animation2 = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation2.setDuration(600);
            animation1.setRepeatMode(Animation.REVERSE);
            animation2.setRepeatCount(Animation.INFINITE);

            loadingAnimation = new AnimationSet(true);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.addAnimation(animation1);
            loadingAnimation.addAnimation(animation2);
        }

        @Override
        protected View a(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refresh_basic_list, parent, false);
        }

        @Override
        protected void a(View view) {
            view.setOnClickListener(null);

            statusImage = (ImageView) view.findViewById(R.id.ivStatus);
            statusImage.setOnClickListener(this);

            statusText = (TextView) view.findViewById(R.id.tvStatus);
            statusText.setOnClickListener(this);

            checkText = (TextView) view.findViewById(R.id.tvCheck);
            reloadText = (TextView) view.findViewById(R.id.tvReload);
            reloadText.setOnClickListener(this);
        }

        @Override
        protected void b() {
            statusImage.setImageDrawable(null);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        @Override
        protected void c() {
            statusImage.setImageResource(R.mipmap.img_refresh_status);
            statusImage.startAnimation(loadingAnimation);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        @Override
        protected void a(BasicInfo data) {
            statusImage.clearAnimation();
            if (null == data) {
                statusImage.setImageResource(R.mipmap.img_network_error);
                statusImage.setEnabled(false);
                statusText.setText(R.string.network_request_error);

                checkText.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
            } else if (!data.insert()) {
                statusImage.setImageResource(R.mipmap.img_data_error);
                statusImage.setEnabled(true);
                statusText.setText(data.name);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            } else {
                if (0 == emptyImageRes) statusImage.setImageResource(R.mipmap.img_data_empty);
                else statusImage.setImageResource(emptyImageRes);
                statusImage.setEnabled(true);
                if (0 == emptyTextRes) statusText.setText(data.name);
                else statusText.setText(emptyTextRes);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            }
        }
    }

    public static class RefreshWrapHolder extends i {
        private ImageView statusImage;
        private TextView statusText;
        private TextView checkText;
        private TextView reloadText;
        private int emptyImageRes;
        private int emptyTextRes;
        private AnimationSet loadingAnimation;

        @Override
        protected void a(Object info) {
            bindData((BasicInfo) info);
        }

        public RefreshWrapHolder(int emptyImageRes, int emptyTextRes) {
            this.emptyImageRes = emptyImageRes;
            this.emptyTextRes = emptyTextRes;

            ScaleAnimation animation1 = new ScaleAnimation(1.0f, 0.55f, 1.0f, 0.55f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setDuration(800);
            animation1.setRepeatMode(Animation.REVERSE);
            animation1.setRepeatCount(Animation.INFINITE);

            RotateAnimation animation2 = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation2.setDuration(600);
            animation1.setRepeatMode(Animation.REVERSE);
            animation2.setRepeatCount(Animation.INFINITE);

            loadingAnimation = new AnimationSet(true);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.addAnimation(animation1);
            loadingAnimation.addAnimation(animation2);
        }

        @Override
        protected View a(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refresh_wrap_list, parent, false);
        }

        @Override
        protected void a(View view) {
            view.setOnClickListener(null);

            statusImage = (ImageView) view.findViewById(R.id.ivStatus);
            statusImage.setOnClickListener(this);

            statusText = (TextView) view.findViewById(R.id.tvStatus);
            statusText.setOnClickListener(this);

            checkText = (TextView) view.findViewById(R.id.tvCheck);
            reloadText = (TextView) view.findViewById(R.id.tvReload);
            reloadText.setOnClickListener(this);
        }

        public void resetStatus() {
            b();
        }

        @Override
        protected void b() {
            statusImage.setImageDrawable(null);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        public void startLoading() {
            c();
        }

        @Override
        protected void c() {
            statusImage.setImageResource(R.mipmap.img_refresh_status);
            statusImage.startAnimation(loadingAnimation);
            statusText.setText(R.string.loading_dot);

            checkText.setVisibility(View.GONE);
            reloadText.setVisibility(View.GONE);
        }

        public void bind(BasicInfo info) {
            bindData(info);
        }

        protected void bindData(BasicInfo info) {
            statusImage.clearAnimation();
            if (null == info) {
                statusImage.setImageResource(R.mipmap.img_network_error);
                statusImage.setEnabled(false);
                statusText.setText(R.string.network_request_error);

                checkText.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
            } else if (!info.insert()) {
                statusImage.setImageResource(R.mipmap.img_data_error);
                statusImage.setEnabled(true);
                statusText.setText(info.name);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            } else {
                if (0 == emptyImageRes)
                    statusImage.setImageResource(R.mipmap.img_data_empty);
                else
                    statusImage.setImageResource(emptyImageRes);
                statusImage.setEnabled(true);
                if (0 == emptyTextRes)
                    statusText.setText(info.name);
                else
                    statusText.setText(emptyTextRes);

                checkText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);
            }
        }
    }

    public static class LoadingHolder extends d_2.c_2<BasicInfo> {
        private TextView statusText;

        @Override
        protected View a(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_basic_list, parent, false);
        }

        @Override
        protected void a(View view) {
            statusText = (TextView) view.findViewById(R.id.tvStatus);
        }

        @Override
        protected void b() {
            statusText.setText(R.string.loading_dot);
        }

        @Override
        protected void c() {
            statusText.setText(R.string.loading_dot);
        }

        @Override
        protected boolean a(BasicInfo basicInfo) {
            boolean enabled = true;
            if (null == basicInfo) {
                statusText.setText(R.string.network_request_error);
            } else if (!basicInfo.insert()) {
                statusText.setText(basicInfo.name);
            } else {
                statusText.setText(R.string.load_complete);
                enabled = false;
            }
            return enabled;
        }
    }
}
