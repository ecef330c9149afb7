/*
 * Binding type for a reading-record row with twelve view fields and three bindable values: a
 * BookReadingRecordModel, a NormalItem and a favor click listener. The constructor stores the
 * views that a subclass passes in by position. Each bindable value has a getter here and an
 * abstract setter for the subclass. The static inflate and bind overloads reach ViewDataBinding
 * with the reading record layout id and cast the result to this type.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;
import com.lihang.ShadowLayout;
import com.willy.ratingbar.ScaleRatingBar;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj;

public abstract class ItemNewBookDetailsReadingRecordBinding extends ViewDataBinding {

    /**
     * Holds the record last given to setReadingRecord.
     */
    @Bindable
    protected TstReturnBookReadingRecordObj.BookReadingRecordModel mReadingRecord;
    /**
     * Holds the item last given to setNormalItem.
     */
    @Bindable
    protected NormalItem mNormalItem;
    /**
     * Holds the listener last given to setOnFavorClickListener. It is null until one is set.
     */
    @Bindable
    protected View.OnClickListener mOnFavorClickListener;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View divider;

    public final RoundCornerImageView imgAvatar;

    public final ImageView imgFavor;

    public final ImageView imgVipMark;

    /**
     * A ScaleRatingBar from the willy ratingbar library, alongside txtScore.
     */
    public final ScaleRatingBar ratingBar;

    /**
     * A list inside the row. No adapter is assigned in this class.
     */
    public final RecyclerView rcyImage;

    public final ShadowLayout shadowView;

    /**
     * An ExpandableTextView from an external library rather than a plain TextView.
     */
    public final ExpandableTextView txtContent;

    public final TextView txtFavorCnt;

    public final TextView txtNickname;

    public final TextView txtScore;

    public final TextView txtTime;

    /**
     * Subclasses pass all twelve views by position in this exact order.
     */
    protected ItemNewBookDetailsReadingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RoundCornerImageView imgAvatar, ImageView imgFavor, ImageView imgVipMark, ScaleRatingBar ratingBar, RecyclerView rcyImage, ShadowLayout shadowView, ExpandableTextView txtContent, TextView txtFavorCnt, TextView txtNickname, TextView txtScore, TextView txtTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgAvatar = imgAvatar;
        this.imgFavor = imgFavor;
        this.imgVipMark = imgVipMark;
        this.ratingBar = ratingBar;
        this.rcyImage = rcyImage;
        this.shadowView = shadowView;
        this.txtContent = txtContent;
        this.txtFavorCnt = txtFavorCnt;
        this.txtNickname = txtNickname;
        this.txtScore = txtScore;
        this.txtTime = txtTime;
    }

    /**
     * Implementations must mark the binding dirty, not just store the value.
     */
    public abstract void setReadingRecord(@Nullable net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj.BookReadingRecordModel ReadingRecord);

    @Nullable
    public net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj.BookReadingRecordModel getReadingRecord() {
        return mReadingRecord;
    }

    public abstract void setNormalItem(@Nullable NormalItem NormalItem);

    @Nullable
    public NormalItem getNormalItem() {
        return mNormalItem;
    }

    /**
     * The getter returns whatever was set here, or null before any call.
     */
    public abstract void setOnFavorClickListener(@Nullable View.OnClickListener onFavorClickListener);

    @Nullable
    public View.OnClickListener getOnFavorClickListener() {
        return mOnFavorClickListener;
    }

    @NonNull
    public static ItemNewBookDetailsReadingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsReadingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewBookDetailsReadingRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_reading_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewBookDetailsReadingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false down to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsReadingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNewBookDetailsReadingRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_book_details_reading_record, null, false, component);
    }

    @NonNull
    public static ItemNewBookDetailsReadingRecordBinding bind(@NonNull View view) {
        // The view must be the root of the reading record layout, because the layout id is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewBookDetailsReadingRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewBookDetailsReadingRecordBinding)bind(component, view, R.layout.item_new_book_details_reading_record);
    }
}
