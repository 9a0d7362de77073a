/*
 * Screen for creating or editing a goods listing: it gathers text fields, a category, a sale type,
 * two prices, a thumbnail, banner pictures and detail pictures, checks them, and hands them to the
 * presenter for submission. Pickers, viewers and the description editor are started with request
 * codes, and their results return through onActivityResult. From there, new pictures go to the
 * presenter for upload, and the presenter answers through the view callbacks, which place the
 * remote URLs into the form. The data binding holds the shared form state that the submit handler
 * reads back: the chosen category, the sale type, the thumbnail URL and any loaded goods detail.
 */
package com.telvira.zhuzhuwang.business.goods.edit;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;
import cn.valdevia.library.picture.viewer.SPViewer;
import cn.valdevia.library.picture.widget.PictureLayout;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.EditTextUtils;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.EditGoodsBinding;
import com.telvira.zhuzhuwang.business.goods.GoodsConstants;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategory;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategoryResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;

import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.util.ArrayList;

public class EditGoodsActivity extends BaseActivity<EditGoodsContract.EditGoodsPresenter>
        implements EditGoodsContract.EditGoodsView {

    /**
     * Request codes for startActivityForResult. Each must be distinct so onActivityResult can tell
     * which picker, viewer or editor replied.
     */
    private static final int REQUEST_CODE_DESCRIPTION = 6;
    private static final int REQUEST_CODE_PICK_THUMBNAIL = 0;
    private static final int REQUEST_CODE_PICK_BANNER = 1;
    private static final int REQUEST_CODE_VIEW_BANNER = 2;
    private static final int REQUEST_CODE_PICK_DETAIL = 3;
    private static final int REQUEST_CODE_VIEW_DETAIL = 4;

    /**
     * Besides the views, this holds the chosen category, the sale type (as title), the thumbnail
     * URL (as subtitle) and the loaded GoodsDetail, all of which submit reads back.
     */
    private EditGoodsBinding binding;

    /**
     * Stays null until categories first arrive through showGoodsTypes, then is reused so
     * categories are fetched once per screen.
     */
    private GoodsTypeDialog goodsTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound before the setup calls below, since each one reaches its
        // views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_edit_goods);

        binding.setKeyword(getString(R.string.business_add_goods));
        binding.setCoverPicture(createBackNavigation());

        new GoodsEditPresenter(this);

        setupInputs();
        setupTaskListener();
        setupThumbnailPicker();
        setupNameCounter();
        setupDescriptionEditor();
        setupGoodsTypeSelector();
        setupSaleTypeSelector();
        setupBannerPictures();
        setupDetailPictures();
        setupSubmitButton();

        // With a goodsId extra the screen switches to editing: the title changes, the delete
        // action appears, the item is loaded by id and the refresh indicator starts.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("goodsId");
            if (id != null) {
                binding.setKeyword(getString(R.string.business_edit_goods));
                setupDeleteAction();
                presenter.loadGoodsById(id);
                binding.refreshLayout.startRefresh();
            }
        } else {
            // With no extras the form starts empty, so the refresh layout is finished at once with
            // a blank BasicInfo instead of waiting for a load.
            BasicInfo basicInfo = new BasicInfo();
            binding.refreshLayout.finishRefresh(basicInfo);
        }
    }

    /**
     * The title, quantity and price fields are readied by EditTextUtils.setup.
     */
    private void setupInputs() {
        EditTextUtils.setup(binding.etTitle, true);
        EditTextUtils.setup(binding.etQuantity, true);
        EditTextUtils.setup(binding.etPrice, true);
    }

    /**
     * Puts a delete icon in the title bar. In the confirmation dialog the positive button is
     * labelled cancel and has no listener; the negative one, labelled confirm, asks the presenter
     * to delete.
     */
    private void setupDeleteAction() {
        binding.setPreviewPicture(TitleBarConfig.fromIcon(ActivityCompat.getDrawable(this, R.mipmap.ic_delete))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MessageDialog(EditGoodsActivity.this)
                                .withMessage(getString(R.string.business_confirm_to_delete_the_goods))
                                .withPositiveButton(R.string.cancel, null)
                                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.deleteGoods();
                                    }
                                }).show();
                    }
                }));
    }

    /**
     * The refresh layout gets its work through getTask, which starts presenter.loadGoods. It
     * passes that same Subscription back to onCancel, so a cancelled refresh unsubscribes from it.
     */
    private void setupTaskListener() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadGoods();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    /**
     * Thumbnail pick: one image, cropped to a 1:1 square, with maxSize 1080 and quality 80. The
     * result comes back under REQUEST_CODE_PICK_THUMBNAIL and goes to presenter.uploadThumbnail.
     */
    private void setupThumbnailPicker() {
        binding.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPPicker.create()
                        .maxCount(1)
                        .crop(true)
                        .aspect(1, 1)
                        .maxSize(1080, 0)
                        .quality(80)
                        .start(EditGoodsActivity.this, REQUEST_CODE_PICK_THUMBNAIL);
            }
        });
    }

    /**
     * Keeps tvContent showing the length of etQuantity out of 20, e.g. seven typed characters give
     * formatFraction(7, 20).
     */
    private void setupNameCounter() {
        binding.etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvContent.setText(GoodsConstants.formatFraction(s.length(), 20));
            }
        });
        // Shows 0 of 20 before any typing, since the watcher only fires on a change.
        binding.tvContent.setText(GoodsConstants.formatFraction(0, 20));
    }

    /**
     * Opens the description editor with the current tvRemark text. The edited text returns under
     * REQUEST_CODE_DESCRIPTION and replaces tvRemark.
     */
    private void setupDescriptionEditor() {
        binding.setCategoryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditGoodsActivity.this, EditGoodsDescriptionActivity.class);
                intent.putExtra(EditGoodsDescriptionActivity.EXTRA_CONTENT, binding.tvRemark.getText());
                startActivityForResult(intent, REQUEST_CODE_DESCRIPTION);
            }
        });
    }

    /**
     * The first click only requests categories; the presenter answers through showGoodsTypes,
     * which builds and shows the dialog. Later clicks reuse that dialog without reloading.
     */
    private void setupGoodsTypeSelector() {
        binding.setHeaderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsTypeDialog == null) {
                    presenter.loadGoodsTypes();
                } else {
                    goodsTypeDialog.show();
                }
            }
        });
    }

    /**
     * The sale type is kept as the binding's title, "ONLINE" or "INSTORE", and submit treats a
     * null title as no selection. A new dialog is built on every click.
     */
    private void setupSaleTypeSelector() {
        binding.setFooterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SaleTypeDialog(EditGoodsActivity.this, new SaleTypeDialog.SaleTypeListener() {
                    @Override
                    public void onFirstOption() {
                        binding.setTitle("ONLINE");
                    }

                    @Override
                    public void onSecondOption() {
                        binding.setTitle("INSTORE");
                    }
                }).show();
            }
        });
    }

    /**
     * Banner pictures are picked one at a time, cropped to 16:9, uploaded by the presenter and
     * appended through appendBannerPicture. Deleting removes a picture locally. Tapping opens the
     * viewer with editing on.
     */
    private void setupBannerPictures() {
        binding.plPreview.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                SPPicker.create()
                        .maxCount(1)
                        .crop(true)
                        .aspect(16, 9)
                        .maxSize(1080, 0)
                        .quality(80)
                        .start(EditGoodsActivity.this, REQUEST_CODE_PICK_BANNER);
            }

            @Override
            public void onDeleteClick(int index, Uri data) {
                binding.plPreview.removePicture(index);
                updateBannerCount();
            }

            @Override
            public void onPictureClick(int index, Uri data) {
                SPViewer.newDarkBuilder()
                        .showEditButton(true)
                        .uris(binding.plPreview.getPictureList())
                        .position(index)
                        .startForResult(EditGoodsActivity.this, REQUEST_CODE_VIEW_BANNER);
            }
        });
    }

    /**
     * Shows the banner count against a limit of 5, e.g. 3 pictures give formatFraction(3, 5).
     */
    private void updateBannerCount() {
        binding.tvCountHint.setText(GoodsConstants.formatFraction(binding.plPreview.getPictureList().size(), 5));
    }

    /**
     * Detail pictures can be picked several at a time, without cropping. They are uploaded as one
     * batch and reported back through onDetailPicturesUploaded.
     */
    private void setupDetailPictures() {
        binding.plCover.setOnPictureListener(new PictureLayout.OnPictureListener() {
            @Override
            public void onAddClick() {
                // Asks only for the room left under 10, e.g. with 7 pictures already present the
                // picker allows 3.
                SPPicker.create()
                        .maxCount(10 - binding.plCover.getPictureCount())
                        .maxSize(1080, 0)
                        .quality(80)
                        .start(EditGoodsActivity.this, REQUEST_CODE_PICK_DETAIL);
            }

            @Override
            public void onDeleteClick(int index, Uri data) {
                binding.plCover.removePicture(index);
                updateDetailCount();
            }

            @Override
            public void onPictureClick(int index, Uri data) {
                SPViewer.newDarkBuilder()
                        .showEditButton(true)
                        .uris(binding.plCover.getPictureList())
                        .position(index)
                        .startForResult(EditGoodsActivity.this, REQUEST_CODE_VIEW_DETAIL);
            }
        });
    }

    /**
     * Counts against 10, the same cap the detail picker uses.
     */
    private void updateDetailCount() {
        binding.tvCountHint2.setText(GoodsConstants.formatFraction(binding.plCover.getPictureList().size(), 10));
    }

    /**
     * Checks the form in a fixed order and returns at the first failure, so only one message shows
     * at a time. Only when every check passes is everything handed to presenter.submitGoods.
     */
    private void setupSubmitButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etTitle.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    showMessage(R.string.business_please_enter_the_name_of_the_goods);
                    return;
                }
                // The remark is read from etQuantity, the field whose length the out-of-20 counter
                // tracks.
                String remark = binding.etQuantity.getText().toString().trim();
                if (StringUtils.isEmpty(remark)) {
                    showMessage(R.string.business_please_fill_in_the_remark_of_the_goods);
                    return;
                }
                // Taken untrimmed here; EditGoodsDescriptionActivity trims the text before
                // returning it.
                String desc = binding.tvRemark.getText().toString();
                if (StringUtils.isEmpty(desc)) {
                    showMessage(R.string.business_please_fill_in_the_description_of_the_goods);
                    return;
                }
                GoodsCategory goods = binding.getGoods();
                if (goods == null) {
                    showMessage(R.string.business_please_select_goods_type);
                    return;
                }
                String price = binding.etPrice.getText().toString().trim();
                if (StringUtils.isEmpty(price)) {
                    showMessage(R.string.business_please_enter_price);
                    return;
                } else {
                    try {
                        // Zero, negative values and anything parse throws on are rejected with the
                        // same message. The parsed double is sent in its String.valueOf form, e.g.
                        // a parsed 1234.5 becomes "1234.5".
                        double value = MoneyFormatter.parse(price, "#,###,##0.00");
                        if (value <= 0) {
                            showMessage(R.string.business_please_enter_correct_price);
                            return;
                        }
                        price = String.valueOf(value);
                    } catch (Exception e) {
                        showMessage(R.string.business_please_enter_correct_price);
                        return;
                    }
                }
                // The old price goes straight to the same parse and positivity check and shares
                // the price error message.
                String priceOld = binding.etSubtitle.getText().toString().trim();
                try {
                    double value = MoneyFormatter.parse(priceOld, "#,###,##0.00");
                    if (value <= 0) {
                        showMessage(R.string.business_please_enter_correct_price);
                        return;
                    }
                    priceOld = String.valueOf(value);
                } catch (Exception e) {
                    showMessage(R.string.business_please_enter_correct_price);
                    return;
                }
                String saleType = binding.getTitle();
                if (saleType == null) {
                    showMessage(R.string.business_please_select_sale_type);
                    return;
                }
                // This is the remote URL stored by showMessage2 after a thumbnail upload, or the
                // one set from a loaded goods detail.
                String imgUrl = binding.getSubtitle();
                if (StringUtils.isEmpty(imgUrl)) {
                    showMessage(R.string.business_please_upload_product_thumbnails);
                    return;
                }
                ArrayList<Uri> imgUriList = binding.plPreview.getPictureList();
                if (imgUriList.isEmpty()) {
                    showMessage(R.string.business_please_upload_product_banner);
                    return;
                }
                ArrayList<Uri> detailUriList = binding.plCover.getPictureList();
                if (detailUriList.isEmpty()) {
                    showMessage(R.string.business_please_upload_product_detail);
                    return;
                }
                // For new goods nothing was loaded, so both lists count as changed. When editing,
                // the loaded GoodsDetail decides through imagesChanged and detailsChanged.
                boolean imageChanged = true;
                boolean detailChanged = true;

                if (binding.getGoodsInfo() != null) {
                    imageChanged = binding.getGoodsInfo().imagesChanged(imgUriList);
                    detailChanged = binding.getGoodsInfo().detailsChanged(detailUriList);
                }
                presenter.submitGoods(imgUrl, name, remark, desc, goods,
                        price, priceOld, saleType, imageChanged, imgUriList, detailChanged, detailUriList);
            }
        });
    }

    /**
     * Fills the form from a loaded goods item and ends the refresh with its info. Storing the
     * detail enables the change checks in submit. executePendingBindings applies the bound values
     * right away instead of on the next frame.
     */
    @Override
    public void showGoodsDetail(GoodsDetail info) {
        binding.refreshLayout.finishRefresh(info.info);
        binding.setGoodsInfo(info);
        binding.setSubtitle(info.imgUrl); // thumbnail
        binding.setGoods(new GoodsCategory(info.cateId, info.cateName));
        binding.setTitle(info.saleType);
        binding.plPreview.setPictureList(info.getImageUris());
        binding.plCover.setPictureList(info.getDetailUris());
        binding.executePendingBindings();
    }

    /**
     * Ends the refresh with page-level info when there is no goods detail to show.
     */
    @Override
    public void showPageData(BasicInfo info) {
        binding.refreshLayout.finishRefresh(info);
    }

    /**
     * Builds the category dialog when categories first arrive and keeps it in goodsTypeDialog. A
     * selection is stored in the binding, where submit reads it as goods.
     */
    @Override
    public void showGoodsTypes(GoodsCategoryResult result) {
        goodsTypeDialog = new GoodsTypeDialog(this, result);
        goodsTypeDialog.setListener(new GoodsTypeDialog.GoodsTypeListener() {
            @Override
            public void onGoodsTypeSelected(GoodsCategory category) {
                binding.setGoods(category);
            }
        });
        goodsTypeDialog.show();
    }

    /**
     * Shows the message carried in info.name, reports RESULT_OK to the caller and closes the
     * screen.
     */
    @Override
    public void onAddSuccess(BasicInfo info) {
        showMessage(info.name);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Receives the uploaded thumbnail's remote URL. Storing it as the subtitle is what submit
     * later reads as imgUrl.
     */
    @Override
    public void showMessage2(String url) {
        binding.setSubtitle(url); // thumbnail
    }

    /**
     * Adds one uploaded banner URL and refreshes the out-of-5 count.
     */
    @Override
    public void appendBannerPicture(String url) {
        binding.plPreview.addPicture(url);
        updateBannerCount();
    }

    @Override
    public void appendDetailPicture(String url) {
        binding.plCover.addPicture(url);
        updateDetailCount();
    }

    /**
     * The URLs in remoteUrls are added whatever success says. A false success only adds the
     * failure tip afterwards.
     */
    @Override
    public void onDetailPicturesUploaded(boolean success, ArrayList<String> remoteUrls) {
        binding.plCover.addPictures(remoteUrls);
        updateDetailCount();
        if (!success) {
            showMessage(R.string.business_multi_picture_upload_failure_tip);
        }
    }

    /**
     * Same ending as onAddSuccess: show the message, report RESULT_OK and close.
     */
    @Override
    public void onUpdateSuccess(BasicInfo info) {
        showMessage(info.name);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Routes each result by request code. A successful pick goes to the presenter for upload, and
     * a result code of 1 from any picker goes to PickerErrorHandler. A viewer result replaces the
     * whole picture list with the returned one and refreshes the count. Unknown codes fall through
     * to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_THUMBNAIL) {
            if (resultCode == Activity.RESULT_OK) {
                Uri image = SPPicker.obtainUri(data);
                presenter.uploadThumbnail(image);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_CODE_PICK_BANNER) {
            if (resultCode == Activity.RESULT_OK) {
                Uri image = SPPicker.obtainUri(data);
                presenter.uploadBanner(image);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_CODE_VIEW_BANNER) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<Uri> images = SPViewer.getUris(data);
                binding.plPreview.setPictureList(images);
                updateBannerCount();
            }
        } else if (requestCode == REQUEST_CODE_PICK_DETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<Uri> images = SPPicker.obtainUris(data);
                presenter.uploadDetailPictures(images);
            } else if (resultCode == 1) {
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == REQUEST_CODE_VIEW_DETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<Uri> images = SPViewer.getUris(data);
                binding.plCover.setPictureList(images);
                updateDetailCount();
            }
        } else if (requestCode == REQUEST_CODE_DESCRIPTION) {
            if (resultCode == Activity.RESULT_OK) {
                // The description editor returns its trimmed text under the same EXTRA_CONTENT key
                // used to send it.
                String remark = data.getStringExtra(EditGoodsDescriptionActivity.EXTRA_CONTENT);
                binding.tvRemark.setText(remark);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
