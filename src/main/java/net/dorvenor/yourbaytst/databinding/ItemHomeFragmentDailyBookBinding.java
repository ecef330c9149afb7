/*
 * Base binding for the daily-book item layout. It holds final references to the layout's views,
 * which by name form a today section, a week section, a live-info block and three
 * content-recommendation rows, plus one bindable DailyBookViewModel. The constructor only stores
 * the views; a subclass supplies them and implements the setter. The static inflate and bind
 * methods go through DataBindingUtil with the daily-book layout id, which returns the binding
 * class registered for that layout.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.BookCoverView;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder;

public abstract class ItemHomeFragmentDailyBookBinding extends ViewDataBinding {
  /**
   * Three ConstraintLayout Barriers are kept as references even though a Barrier draws nothing; it
   * only positions other views in the layout.
   */
  @NonNull
  public final Barrier barrierBottomLine;

  @NonNull
  public final Barrier barrierTodayBookInfoBottom;

  @NonNull
  public final Barrier barrierTodayBookRecommendBottom;

  @NonNull
  public final BookCoverView bookCover;

  @NonNull
  public final RoundCornerButton btnGoLive;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconMedal;

  @NonNull
  public final ImageView imgCameraVideo;

  /**
   * The three dot images, the three recommend layouts and the three recommend titles correspond by
   * the digit 1, 2 or 3 in their names.
   */
  @NonNull
  public final RoundCornerImageView imgContentRecommend1Dot;

  @NonNull
  public final RoundCornerImageView imgContentRecommend2Dot;

  @NonNull
  public final RoundCornerImageView imgContentRecommend3Dot;

  @NonNull
  public final RoundCornerConstraintLayout layLiveInfo;

  @NonNull
  public final ConstraintLayout layToday;

  @NonNull
  public final ConstraintLayout layTodayBookContentRecommend1;

  @NonNull
  public final ConstraintLayout layTodayBookContentRecommend2;

  @NonNull
  public final ConstraintLayout layTodayBookContentRecommend3;

  @NonNull
  public final ConstraintLayout layWeek;

  /**
   * Two RecyclerViews; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rcyNextWeekBook;

  @NonNull
  public final RecyclerView rcyTodayBookTag;

  @NonNull
  public final TextView txtContentRecommend1Title;

  @NonNull
  public final TextView txtContentRecommend2Title;

  @NonNull
  public final TextView txtContentRecommend3Title;

  @NonNull
  public final TextView txtTodayBookAuthor;

  @NonNull
  public final TextView txtTodayBookPublishHouse;

  @NonNull
  public final TextView txtTodayBookRecommendTitle;

  @NonNull
  public final TextView txtTodayBookTitle;

  @NonNull
  public final TextView txtTodayIndicatorTitle;

  @NonNull
  public final TextView txtTopTitle;

  @NonNull
  public final TextView txtWeekIndicatorTitle;

  @NonNull
  public final TextView txtWeekSubTitle;

  @NonNull
  public final View viewBottomLineToday;

  @NonNull
  public final View viewBottomLineWeek;

  /**
   * The only bindable variable. It stays null until the subclass setter runs, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected DailyBookViewHolder.DailyBookViewModel mDailyBookViewModel;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass views in
   * exactly this order. Swapping two of the same type, such as the three Barriers or two
   * TextViews, still compiles but wires the wrong view to a field.
   */
  protected ItemHomeFragmentDailyBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottomLine, Barrier barrierTodayBookInfoBottom,
      Barrier barrierTodayBookRecommendBottom, BookCoverView bookCover,
      RoundCornerButton btnGoLive, View divider, ImageView iconMedal, ImageView imgCameraVideo,
      RoundCornerImageView imgContentRecommend1Dot, RoundCornerImageView imgContentRecommend2Dot,
      RoundCornerImageView imgContentRecommend3Dot,
      RoundCornerConstraintLayout layLiveInfo, ConstraintLayout layToday,
      ConstraintLayout layTodayBookContentRecommend1,
      ConstraintLayout layTodayBookContentRecommend2,
      ConstraintLayout layTodayBookContentRecommend3, ConstraintLayout layWeek,
      RecyclerView rcyNextWeekBook, RecyclerView rcyTodayBookTag, TextView txtContentRecommend1Title,
      TextView txtContentRecommend2Title, TextView txtContentRecommend3Title,
      TextView txtTodayBookAuthor, TextView txtTodayBookPublishHouse,
      TextView txtTodayBookRecommendTitle, TextView txtTodayBookTitle,
      TextView txtTodayIndicatorTitle, TextView txtTopTitle, TextView txtWeekIndicatorTitle,
      TextView txtWeekSubTitle, View viewBottomLineToday, View viewBottomLineWeek) {
    // _localFieldCount goes to ViewDataBinding before any field below is assigned, so every view
    // field is still null while the super constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomLine = barrierBottomLine;
    this.barrierTodayBookInfoBottom = barrierTodayBookInfoBottom;
    this.barrierTodayBookRecommendBottom = barrierTodayBookRecommendBottom;
    this.bookCover = bookCover;
    this.btnGoLive = btnGoLive;
    this.divider = divider;
    this.iconMedal = iconMedal;
    this.imgCameraVideo = imgCameraVideo;
    this.imgContentRecommend1Dot = imgContentRecommend1Dot;
    this.imgContentRecommend2Dot = imgContentRecommend2Dot;
    this.imgContentRecommend3Dot = imgContentRecommend3Dot;
    this.layLiveInfo = layLiveInfo;
    this.layToday = layToday;
    this.layTodayBookContentRecommend1 = layTodayBookContentRecommend1;
    this.layTodayBookContentRecommend2 = layTodayBookContentRecommend2;
    this.layTodayBookContentRecommend3 = layTodayBookContentRecommend3;
    this.layWeek = layWeek;
    this.rcyNextWeekBook = rcyNextWeekBook;
    this.rcyTodayBookTag = rcyTodayBookTag;
    this.txtContentRecommend1Title = txtContentRecommend1Title;
    this.txtContentRecommend2Title = txtContentRecommend2Title;
    this.txtContentRecommend3Title = txtContentRecommend3Title;
    this.txtTodayBookAuthor = txtTodayBookAuthor;
    this.txtTodayBookPublishHouse = txtTodayBookPublishHouse;
    this.txtTodayBookRecommendTitle = txtTodayBookRecommendTitle;
    this.txtTodayBookTitle = txtTodayBookTitle;
    this.txtTodayIndicatorTitle = txtTodayIndicatorTitle;
    this.txtTopTitle = txtTopTitle;
    this.txtWeekIndicatorTitle = txtWeekIndicatorTitle;
    this.txtWeekSubTitle = txtWeekSubTitle;
    this.viewBottomLineToday = viewBottomLineToday;
    this.viewBottomLineWeek = viewBottomLineWeek;
  }

  /**
   * Abstract: the subclass decides how storing the model marks the binding dirty and updates the
   * views.
   */
  public abstract void setDailyBookViewModel(@Nullable DailyBookViewHolder.DailyBookViewModel dailyBookViewModel);

  @Nullable
  public DailyBookViewHolder.DailyBookViewModel getDailyBookViewModel() {
    return mDailyBookViewModel;
  }

  @NonNull
  public static ItemHomeFragmentDailyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_fragment_daily_book under root and returns the binding
    // that DataBindingUtil maps to that layout. With attachToRoot true, the view is also added to
    // root.
    return ViewDataBinding.<ItemHomeFragmentDailyBookBinding>inflateInternal(inflater, R.layout.item_home_fragment_daily_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentDailyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentDailyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no LayoutParams from the root view's layout_
    // attributes.
    return ViewDataBinding.<ItemHomeFragmentDailyBookBinding>inflateInternal(inflater, R.layout.item_home_fragment_daily_book, null, false, component);
  }

  public static ItemHomeFragmentDailyBookBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentDailyBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the returned binding to be of this type.
    return (ItemHomeFragmentDailyBookBinding)bind(component, view, R.layout.item_home_fragment_daily_book);
  }
}
