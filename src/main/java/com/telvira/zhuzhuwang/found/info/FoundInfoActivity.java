/*
 * Shows a post with its likes and comments in a paged list, and lets the user like, unlike and
 * comment on it. The adapter drives loading: its task handler asks the presenter for the current
 * page, and results come back through this view's callback methods. A result intent carries the
 * praise and comment counts received at launch. Each successful like, unlike or comment changes
 * the matching count by one and sets the intent as the activity result, so the caller receives the
 * latest counts. The intent is saved in onSaveInstanceState and restored in onCreate, so changed
 * counts survive recreation.
 */
package com.telvira.zhuzhuwang.found.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.telvira.model.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.center.PersonalCenterActivity;
import com.telvira.zhuzhuwang.databinding.FoundInfoBinding;
import com.telvira.zhuzhuwang.found.bean.FoundCommentBean;
import com.telvira.zhuzhuwang.found.bean.FoundDetailBean;
import com.telvira.zhuzhuwang.found.info.dialog.CommentDialog;
import com.telvira.zhuzhuwang.found.praise.FoundPraiseListActivity;
import com.belvebex.library.refresh.RefreshRecyclerAdapter;

/**
 * 发现信息页面
 */
public class FoundInfoActivity extends BaseMvpActivity<FoundInfoContract.Presenter> implements FoundInfoContract.View {
    /**
     * 额外传递的发现ID
     */
    public static final String EXTRA_FOUND_ID = "foundId";
    /**
     * 额外传递的点赞数据
     */
    public static final String EXTRA_PRAISE_COUNT = "praiseCount";
    /**
     * 额外传递的评论数据
     */
    public static final String EXTRA_COMMENT_COUNT = "commentCount";
    private FoundInfoBinding binding;
    private FoundFeedAdapter feedAdapter;
    private String foundId;
    /**
     * Holds the counts returned to the caller. It is built from the launch extras on a fresh
     * start, or restored from saved state after recreation.
     */
    private Intent resultIntent;
    /**
     * Created on first use in showCommentDialog and then reused, with its target reset before each
     * show.
     */
    private CommentDialog commentDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_found_info);
        binding.setToolbarHandler(getToolbarHandler());

        Bundle data = getIntent().getExtras();
        if (data == null) {
            // Without extras there is no post id, so the screen closes without building the list.
            finish();
        } else {
            foundId = data.getString(EXTRA_FOUND_ID);
            String praiseCount = data.getString(EXTRA_PRAISE_COUNT);
            String commentCount = data.getString(EXTRA_COMMENT_COUNT);

            // A saved intent already holds earlier changes to the counts, so it takes precedence
            // over the launch counts, which would reset them.
            if (savedInstanceState != null) {
                resultIntent = savedInstanceState.getParcelable("resultData");
            } else {
                resultIntent = new Intent();
                resultIntent.putExtra(EXTRA_PRAISE_COUNT, praiseCount);
                resultIntent.putExtra(EXTRA_COMMENT_COUNT, commentCount);
            }

            new FoundInfoPresenter(this);

            setupList();
            setupCommentClick();
            // 加载数据
            feedAdapter.refresh();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back when savedInstanceState is not null.
        outState.putParcelable("resultData", resultIntent);
    }

    /**
     * 初始动态列表
     */
    private void setupList() {
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new FoundFeedDecoration(this));
        // A zero change duration makes item changes appear without the default cross-fade
        // animation.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        feedAdapter = new FoundFeedAdapter(this, new FoundFeedAdapter.Listener() {
            @Override
            public void onPraiseClick() {
                togglePraise();
            }
            @Override
            public void onPraiseListClick() {
                openPraiseList();
            }
            @Override
            public void onCommentClick(int position, FoundCommentBean comment) {
                // Replying to a comment targets its author's id and nickname, whereas the comment
                // bar passes null for both.
                showCommentDialog(comment.userId, comment.nickName);
            }
        });

        feedAdapter.setRefreshLayout(binding.refreshLayout);
        feedAdapter.setRecyclerView(binding.recyclerView);
        feedAdapter.setOnTaskHandler(new RefreshRecyclerAdapter.OnTaskHandler<d.o>() {
            @Override public d.o createTask() {
                // The first-page flag is true only when the adapter's current page equals its
                // start page; onCancel receives an object of the same type and unsubscribes it.
                return presenter.loadData(
                        foundId,
                        feedAdapter.getCurrentPage() == feedAdapter.getStartPage(),
                        feedAdapter.getCurrentPage());
            }
            @Override public void onCancel(d.o subscription) {
                subscription.unsubscribe();
            }
        });
    }

    /**
     * 点击评论栏，弹出评论框
     */
    private void setupCommentClick() {
        binding.setOnCommentClick(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showCommentDialog(null, null);
            }
        });
    }

    /**
     * 跳转到点赞列表
     */
    private void openPraiseList() {
        Intent intent = new Intent(this, FoundPraiseListActivity.class);
        intent.putExtra(EXTRA_FOUND_ID, foundId);
        startActivity(intent);
    }

    /**
     * Both guards return before any dialog is built: first when needLogin() reports true, then
     * when the user has no personal info. In the second case a message offers to open the personal
     * center.
     */
    private void showCommentDialog(String targetId, String targetNick) {
        if (needLogin()) {
            return;
        }
        // 检查是否存在用户信息，没有则提示去完善
        if (UserInfo.getInstance().personalInfo == null) {
            MessageDialog.create(getContext()).setMessage(getString(R.string.improve_your_personal_information_first))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
                            startActivity(intent);
                        }
                    })
                    .show();
            return;
        }

        if (commentDialog == null) {
            commentDialog = new CommentDialog(this, new CommentDialog.OnSubmitListener() {
                @Override
                public void onSubmit(String content, String targetId, String targetNick) {
                    // Shows the comment bar again and applies the binding immediately, before the
                    // presenter call, instead of waiting for the next scheduled binding pass.
                    binding.setCommentBarVisible(true);
                    binding.executePendingBindings();
                    presenter.comment(content, targetId, targetNick);
                }
            });
            commentDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override public void onCancel(DialogInterface dialog) {
                    binding.setCommentBarVisible(true);
                    binding.executePendingBindings();
                }
            });
        }
        // The same dialog is retargeted on every show, so replying to one comment and then using
        // the comment bar switches the target back to null.
        commentDialog.setTarget(foundId, targetId, targetNick);
        commentDialog.show();
    }

    private void togglePraise() {
        if (needLogin()) {
            return;
        }
        // Chooses cancel or praise from the adapter's current like state, which this class sets in
        // the praise success callbacks.
        if (feedAdapter.isLiked()) {
            presenter.cancelPraise(foundId);
        } else {
            presenter.praise(foundId);
        }
    }

    @Override
    public void showDetail(FoundDetailBean foundContent) {
        // The adapter receives the detail even when it is null or failed; the comment bar is shown
        // only for a successful result.
        feedAdapter.setDetail(foundContent);
        if (foundContent != null && foundContent.result.isSuccess()) {
            binding.setCommentBarVisible(true);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onCommentSuccess(ApiResponse apiResponse) {
        showMessage(apiResponse.message);
        feedAdapter.refresh();
        // The count is kept as a string, so it is parsed and rewritten: "7" becomes "8", and the
        // intent is set again as the result.
        String count = resultIntent.getStringExtra(EXTRA_COMMENT_COUNT);
        resultIntent.putExtra(EXTRA_COMMENT_COUNT, String.valueOf(Integer.parseInt(count) + 1));
        setResult(RESULT_OK, resultIntent);
    }

    @Override
    public void onPraiseSuccess(ApiResponse apiResponse) {
        feedAdapter.setLiked(true);
        String count = resultIntent.getStringExtra(EXTRA_PRAISE_COUNT);
        resultIntent.putExtra(EXTRA_PRAISE_COUNT, String.valueOf(Integer.parseInt(count) + 1));
        setResult(RESULT_OK, resultIntent);
    }

    @Override
    public void onUnpraiseSuccess(ApiResponse apiResponse) {
        feedAdapter.setLiked(false);
        String count = resultIntent.getStringExtra(EXTRA_PRAISE_COUNT);
        // Mirrors the praise case but decrements, so "3" becomes "2".
        resultIntent.putExtra(EXTRA_PRAISE_COUNT, String.valueOf(Integer.parseInt(count) - 1));
        setResult(RESULT_OK, resultIntent);
    }
}
