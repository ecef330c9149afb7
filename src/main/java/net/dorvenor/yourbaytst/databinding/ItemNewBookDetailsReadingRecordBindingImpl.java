/*
 * Binds one reading-record row: it maps the inflated views into fields, then on each rebind copies
 * a record's nickname, avatar, VIP state, star count, content, image-list state, creation time and
 * uptimes onto them. It also positions the row from a list item's first/last state and attaches
 * one favor click listener to two views. Setters and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose inputs changed.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

public class ItemNewBookDetailsReadingRecordBindingImpl extends ItemNewBookDetailsReadingRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each number is that view's slot in the
        // bindings array, so shadowView lands at 11 and txtScore at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowView, 11);
        sViewsWithIds.put(R.id.txtScore, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ItemNewBookDetailsReadingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 13 slots: 0 is the root layout, 1 to 10 are the tagged
        // views and 11 and 12 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsReadingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each array
        // index must match the slot mapBindings used, so a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag each tagged view was located by; shadowView and txtScore, found
        // by id, are not touched.
        this.divider.setTag(null);
        this.imgAvatar.setTag(null);
        this.imgFavor.setTag(null);
        this.imgVipMark.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ratingBar.setTag(null);
        this.rcyImage.setTag(null);
        this.txtContent.setTag(null);
        this.txtFavorCnt.setTag(null);
        this.txtNickname.setTag(null);
        this.txtTime.setTag(null);
        // invalidateAll must come last so the first pass fills every view even if no setter is
        // ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than ORing it in; every mask in executeBindings (0xa, 0xc, 0x9)
        // includes 0x8, so one pass refreshes all three view groups.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes 80 to the listener, 133 to the record and 66 to the list item. Any other id
        // stores nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (80 == variableId) {
            setOnFavorClickListener((android.view.View.OnClickListener) variable);
        }
        else if (133 == variableId) {
            setReadingRecord((net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj.BookReadingRecordModel) variable);
        }
        else if (66 == variableId) {
            setNormalItem((com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnFavorClickListener(@Nullable android.view.View.OnClickListener OnFavorClickListener) {
        this.mOnFavorClickListener = OnFavorClickListener;
        synchronized(this) {
            // Each setter ORs in its own bit (0x1 here, 0x2 for the record, 0x4 for the item) and
            // notifies with the same id setVariable uses, so executeBindings can skip the groups
            // that did not change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setReadingRecord(@Nullable net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj.BookReadingRecordModel ReadingRecord) {
        this.mReadingRecord = ReadingRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setNormalItem(@Nullable com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem NormalItem) {
        this.mNormalItem = NormalItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String readingRecordNickname = null;
        boolean readingRecordVip = false;
        java.lang.String readingRecordCreatedTime = null;
        int readingRecordStar = 0;
        java.util.List<java.lang.String> readingRecordImageUrlList = null;
        boolean normalItemIsLast = false;
        boolean normalItemIsFirst = false;
        boolean readingRecordHasFavor = false;
        android.view.View.OnClickListener onFavorClickListener = mOnFavorClickListener;
        net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj.BookReadingRecordModel readingRecord = mReadingRecord;
        java.lang.String readingRecordContent = null;
        java.lang.String _readingRecordUptimes = null;
        java.lang.String readingRecordUserFaceImg = null;
        boolean _readingRecordUptimes1 = false;
        int readingRecordUptimes = 0;
        boolean readingRecordImageUrlListNotEmpty = false;
        com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem normalItem = mNormalItem;

        int txtFavorCntAndroidColorTxtFavorCntAndroidColorColorAccentTxtFavorCntAndroidColorRgb221221221 = 0;

        int normalItemIsFirstJavaLangIntegerMarginZero = 0;

        // Mask 0xa is the record bit or the full-refresh bit. For example, after only
        // setNormalItem the flags are 0x4, and 0x4 & 0xa is 0, so the record views are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null record each local keeps its default (null, false or 0), and those
                // defaults are what the views receive.
                if (readingRecord != null) {
                    // read readingRecord.nickname
                    readingRecordNickname = readingRecord.getNickname();
                    // read readingRecord.vip
                    readingRecordVip = readingRecord.isVip();
                    // read readingRecord.createdTime
                    readingRecordCreatedTime = readingRecord.getCreatedTime();
                    // read readingRecord.star
                    readingRecordStar = readingRecord.getStar();
                    // read readingRecord.content
                    readingRecordContent = readingRecord.getContent();
                    // read readingRecord.imageUrlList
                    readingRecordImageUrlList = readingRecord.getImageUrlList();
                    // read readingRecord.userFaceImg
                    readingRecordUserFaceImg = readingRecord.getUserFaceImg();
                    // read readingRecord.hasFavor
                    readingRecordHasFavor = readingRecord.hasFavor();
                    // read readingRecord.uptimes
                    readingRecordUptimes = readingRecord.getUptimes();
                }


                // read String.valueOf(readingRecord.uptimes)
                _readingRecordUptimes = java.lang.String.valueOf(readingRecordUptimes);
            // Notes the chosen branch only in the local copy: 0x80 when favored, 0x40 otherwise.
            // The tint is colorAccent via ResUtils when favored, else Color.rgb(221, 221, 221).
            if((dirtyFlags & 0xaL) != 0) {
                if(readingRecordHasFavor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read readingRecord.hasFavor ? @color/colorAccent : Color.rgb(221, 221, 221)
                txtFavorCntAndroidColorTxtFavorCntAndroidColorColorAccentTxtFavorCntAndroidColorRgb221221221 = ((readingRecordHasFavor) ? (com.dalrelor.commonLib.common.utils.ResUtils.getColor(R.color.colorAccent)) : (android.graphics.Color.rgb(221, 221, 221)));

                // read readingRecord.uptimes > 0
                _readingRecordUptimes1 = readingRecordUptimes > 0;
                // read ListUtils.notEmpty(readingRecord.imageUrlList)
                readingRecordImageUrlListNotEmpty = com.dalrelor.commonLib.common.utils.ListUtils.notEmpty(readingRecordImageUrlList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (normalItem != null) {
                    // read normalItem.first
                    normalItemIsFirst = normalItem.isFirst();
                    // read normalItem.last
                    normalItemIsLast = normalItem.isLast();
                }
            // Same local branch note for the margin: 0x20 for the first row and 0x10 otherwise.
            // The margin is 26 for the first row and 0 for all others.
            if((dirtyFlags & 0xcL) != 0) {
                if(normalItemIsFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read normalItem.first ? 26 : 0
                normalItemIsFirstJavaLangIntegerMarginZero = ((normalItemIsFirst) ? (26) : (0));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar border and the VIP mark both follow isVip, so they change together.
            this.imgAvatar.setShowBorder(readingRecordVip);
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgAvatar, readingRecordUserFaceImg, null, true);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.imgVipMark, readingRecordVip);
            this.ratingBar.setRating(readingRecordStar);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.rcyImage, readingRecordImageUrlListNotEmpty);
            this.txtContent.setContent(readingRecordContent);
            // For example, uptimes 12 sets the text "12". With 0, "0" is still set, but setShow on
            // the next line receives false because 0 > 0 fails.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFavorCnt, _readingRecordUptimes);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtFavorCnt, _readingRecordUptimes1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, readingRecordNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, readingRecordCreatedTime);
            // The tint is applied only when getBuildSdkInt() is at least 8.
            if(getBuildSdkInt() >= 8) {
                this.imgFavor.setColorFilter(txtFavorCntAndroidColorTxtFavorCntAndroidColorColorAccentTxtFavorCntAndroidColorRgb221221221);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setGone(
                    this.divider, 
                    normalItemIsLast);
            // The divider goes through setGone with isLast, and the root's top margin receives 26
            // or 0.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMargin(this.layoutRoot, normalItemIsFirstJavaLangIntegerMarginZero);
        }
        // Mask 0x9 is the listener bit or the full-refresh bit. The same listener, even if null,
        // goes to both the icon and the count.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgFavor, onFavorClickListener, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtFavorCnt, onFavorClickListener, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) variable onFavorClickListener
        flag 1 (0x2L) variable readingRecord
        flag 2 (0x4L) variable normalItem
        flag 3 (0x8L) null
        flag 4 (0x10L) normalItem.first ? 26 : 0
        flag 5 (0x20L) normalItem.first ? 26 : 0
        flag 6 (0x40L) readingRecord.hasFavor ? @color/colorAccent : Color.rgb(221, 221, 221)
        flag 7 (0x80L) readingRecord.hasFavor ? @color/colorAccent : Color.rgb(221, 221, 221)
    flag mapping end*/
}
