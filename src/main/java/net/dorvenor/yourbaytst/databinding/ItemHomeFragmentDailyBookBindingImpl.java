/*
 * Binds one daily-book list item to a DailyBookViewModel. It copies today's book data, next week's
 * data and the state of two tabs into the item's views, and sends six kinds of click back to the
 * model. A bit set of dirty flags drives all the work: the model setter, the two observed LiveData
 * tab flags and full invalidation each set one low bit. executeBindings then takes a snapshot of
 * those bits, clears them and recomputes only the groups of values that depend on them. The
 * constructor maps the views, creates the click helpers and calls invalidateAll, so the first pass
 * runs with bit 0x8, which attaches the listeners and fills every view.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

/**
 * Implementing the callback Listener lets each OnClickListener helper made in the constructor
 * report its click through _internalCallbackOnClick with a small integer id, so a single switch
 * serves all six clickable views.
 */
public class ItemHomeFragmentDailyBookBindingImpl extends ItemHomeFragmentDailyBookBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found only by resource id to slots 26 through 35 of the 36-entry
        // bindings array; mapBindings fills the slots below 26 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconMedal, 26);
        sViewsWithIds.put(R.id.rcyTodayBookTag, 27);
        sViewsWithIds.put(R.id.imgCameraVideo, 28);
        sViewsWithIds.put(R.id.imgContentRecommend1Dot, 29);
        sViewsWithIds.put(R.id.imgContentRecommend2Dot, 30);
        sViewsWithIds.put(R.id.imgContentRecommend3Dot, 31);
        // The barriers, the medal and camera icons, the dot images and both RecyclerViews are only
        // handed to the superclass; executeBindings never writes to any of them.
        sViewsWithIds.put(R.id.barrierTodayBookRecommendBottom, 32);
        sViewsWithIds.put(R.id.barrierTodayBookInfoBottom, 33);
        sViewsWithIds.put(R.id.rcyNextWeekBook, 34);
        sViewsWithIds.put(R.id.barrierBottomLine, 35);
    }
    // views
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout mboundView0;
    /**
     * TextView in slot 22; it shows todayData's ShowMoreBtnText, and a click on it calls
     * goTodayAll.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Button in slot 25; no data is bound to it, and a click on it calls goNextWeekAll.
     */
    @NonNull
    private final com.dalrelor.commonLib.common.view.GradientRoundCornerButton mboundView25;
    /**
     * Plain View in slot 8; a click on it calls goTodayBookInfo.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Uses helper id 6 and is attached to mboundView25. The number in a callback field's name does
     * not match the id it is built with, so trace a click through the constructor, not through the
     * name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Helper id 4, attached to btnGoLive, which leads to goToLive.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Helper id 5, attached to mboundView22, which leads to goTodayAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Helper id 2, attached to txtWeekIndicatorTitle, which leads to setIdToWeek(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Helper id 3, attached to mboundView8, which leads to goTodayBookInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeFragmentDailyBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the highest slot used (35, the bottom-line barrier) plus one; a view added to the
        // layout with a higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes typed views to the superclass in the order of its fields. The 2 is the number of
     * observed local fields, which matches ids 0 and 1 in onFieldChange. If the view type at an
     * index changes in the layout, the cast throws ClassCastException.
     */
    private ItemHomeFragmentDailyBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (net.dorvenor.yourbaytst.common.view.BookCoverView) bindings[9]
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[29]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[30]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[31]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the marker tags that mapBindings relied on; every view that executeBindings later
        // writes to has its tag cleared in this list.
        this.bookCover.setTag(null);
        this.btnGoLive.setTag(null);
        this.divider.setTag(null);
        this.layLiveInfo.setTag(null);
        this.layToday.setTag(null);
        this.layTodayBookContentRecommend1.setTag(null);
        this.layTodayBookContentRecommend2.setTag(null);
        this.layTodayBookContentRecommend3.setTag(null);
        this.layWeek.setTag(null);
        // The root layout is kept only so that its tag can be cleared; no data is bound to it.
        this.mboundView0 = (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.txtContentRecommend1Title.setTag(null);
        this.txtContentRecommend2Title.setTag(null);
        this.txtContentRecommend3Title.setTag(null);
        this.txtTodayBookAuthor.setTag(null);
        this.txtTodayBookPublishHouse.setTag(null);
        this.txtTodayBookRecommendTitle.setTag(null);
        this.txtTodayBookTitle.setTag(null);
        this.txtTodayIndicatorTitle.setTag(null);
        this.txtTopTitle.setTag(null);
        this.txtWeekIndicatorTitle.setTag(null);
        this.txtWeekSubTitle.setTag(null);
        this.viewBottomLineToday.setTag(null);
        this.viewBottomLineWeek.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback10 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 6 given to these helpers are the case labels that _internalCallbackOnClick
        // switches on.
        mCallback14 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 6);
        mCallback11 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 4);
        mCallback13 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 5);
        mCallback9 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        mCallback12 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x8 and requests the first rebind, which attaches the listeners and computes
        // every value once.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x8 rather than OR-ing it in. Bit 0x8 lies inside each of the masks 0xd, 0xe
     * and 0xc (for example 0x8 & 0xd = 0x8), so the next pass recomputes every group anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is pending, including right after construction and after any
        // setter or LiveData change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 33 is accepted; any other id leaves all state unchanged and returns false.
     * A non-null value of another type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setDailyBookViewModel((net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder.DailyBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x4, notifies observers of id 33 and asks for a rebind. Every
     * group mask contains 0x4, so a new model recomputes everything. Null is allowed: every read
     * is then skipped, and the views get false flags and null text.
     */
    public void setDailyBookViewModel(@Nullable net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder.DailyBookViewModel DailyBookViewModel) {
        this.mDailyBookViewModel = DailyBookViewModel;
        // The lock guards mDirtyFlags against executeBindings, which swaps the flags out under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 for idIsWeek, 1 for
     * idIsToday. Unknown ids return false, and a true result makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDailyBookViewModelIdIsWeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDailyBookViewModelIdIsToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts. It sets bit 0x1, which only masks 0xd and 0xf contain, so just
     * the week tab's values are redone.
     */
    private boolean onChangeDailyBookViewModelIdIsWeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DailyBookViewModelIdIsWeek, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way for idIsToday with bit 0x2, which only masks 0xe and 0xf contain, so just
     * the today tab's values are redone.
     */
    private boolean onChangeDailyBookViewModelIdIsToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DailyBookViewModelIdIsToday, int fieldId) {
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every local starts at its default, and only the groups whose mask overlaps the snapshot are
     * filled; the views are then written under the same masks. For example, flags 0x2 (idIsToday
     * changed) hit 0xe and 0xf but not 0xc or 0xd. So only layToday, the today header style, the
     * top title and the today bottom line are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize = 0;
        boolean dailyBookViewModelIdIsWeekGetValue = false;
        java.util.List<java.lang.String> dailyBookViewModelSellBookBeanTodayDataContentRecommendList = null;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataAuthor = null;
        android.graphics.Typeface dailyBookViewModelIdIsWeekTypeface = null;
        int dailyBookViewModelIdIsWeekColor = 0;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataShowMoreBtnText = null;
        boolean dailyBookViewModelSellBookBeanTodayDataLiveShow = false;
        net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder.DailyBookViewModel dailyBookViewModel = mDailyBookViewModel;
        java.lang.String dailyBookViewModelIdIsTodayTopTitle = null;
        boolean dailyBookViewModelIdIsTodayGetValue = false;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataBookName = null;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataCoverPhoto = null;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataTitle = null;
        com.dalrelor.commonLib.common.utils.TextEffectUtils dailyBookViewModelSellBookBeanNextWeekDiscountTextEffect = null;
        com.dalrelor.commonLib.common.utils.TextEffectUtils dailyBookViewModelSellBookBeanNextWeekDiscountTextEffectAdd = null;
        android.text.SpannableStringBuilder dailyBookViewModelSellBookBeanNextWeekDiscountTextEffectAddGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dailyBookViewModelIdIsWeek = null;
        java.lang.Boolean dailyBookViewModelIdIsWeekBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dailyBookViewModelIdIsToday = null;
        java.lang.Boolean dailyBookViewModelIdIsTodayBoolean = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.SellBookBean dailyBookViewModelSellBookBean = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.SellBookBean.NextWeekBean dailyBookViewModelSellBookBeanNextWeekBean = null;
        java.lang.String dailyBookViewModelSellBookBeanNextWeekDiscount = null;
        java.lang.String dailyBookViewModelSellBookBeanNextWeekSubtitle = null;
        boolean dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize2 = false;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataContentRecommendList1 = null;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataPublishName = null;
        int dailyBookViewModelIdIsTodayColor = 0;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.SellBookBean.TodayDataBean dailyBookViewModelSellBookBeanTodayData = null;
        boolean dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize1 = false;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataSubtitle = null;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataContentRecommendList0 = null;
        boolean dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize3 = false;
        android.graphics.Typeface dailyBookViewModelIdIsTodayTypeface = null;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataContentRecommendList2 = null;
        boolean dailyBookViewModelSellBookBeanTodayDataAuthorIsEmpty = false;
        boolean dailyBookViewModelSellBookBeanTodayDataPublishNameIsEmpty = false;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataAuthorString = null;
        java.lang.String dailyBookViewModelSellBookBeanTodayDataPublishNameString = null;
        boolean dailyBookViewModelSellBookBeanTwoTagAllShow = false;
        boolean dailyBookViewModelSellBookBeanTwoTagAllShowNot = false;
        boolean dailyBookViewModelIdIsTodayNot = false;
        boolean viewBottomLineTodayHide = false;
        boolean viewBottomLineWeekHide = false;

        // The snapshot is taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers all four source bits. The derived bits from 0x10 upward are added only to
        // this local copy during the pass and are never stored back into mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {


            // Week group: needed when idIsWeek changed (0x1), the model changed (0x4) or on full
            // invalidation (0x8), since 0xd = 0x1 | 0x4 | 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (dailyBookViewModel != null) {
                        // read dailyBookViewModel.idIsWeek
                        dailyBookViewModelIdIsWeek = dailyBookViewModel.idIsWeek;
                    }
                    // Registration is redone on each pass of this group, so the observer for local
                    // field 0 follows whatever idIsWeek object the current model holds.
                    updateLiveDataRegistration(0, dailyBookViewModelIdIsWeek);


                    // safeUnbox turns a null LiveData or null value into false. With no model, the
                    // week tab is therefore unselected and styled with DEFAULT and the primary
                    // colour.
                    if (dailyBookViewModelIdIsWeek != null) {
                        // read dailyBookViewModel.idIsWeek.getValue()
                        dailyBookViewModelIdIsWeekBoolean = dailyBookViewModelIdIsWeek.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModel.idIsWeek.getValue())
                    dailyBookViewModelIdIsWeekGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModelIdIsWeekBoolean);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dailyBookViewModelIdIsWeekGetValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModel.idIsWeek.getValue()) ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT
                    dailyBookViewModelIdIsWeekTypeface = ((dailyBookViewModelIdIsWeekGetValue) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));
                    // read com.dalrelor.commonLib.common.utils.ResUtils.getColor(androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModel.idIsWeek.getValue()) ? net.dorvenor.yourbaytst.R.color.text_color_accent : net.dorvenor.yourbaytst.R.color.text_color_primary)
                    dailyBookViewModelIdIsWeekColor = com.dalrelor.commonLib.common.utils.ResUtils.getColor(((dailyBookViewModelIdIsWeekGetValue) ? (net.dorvenor.yourbaytst.R.color.text_color_accent) : (net.dorvenor.yourbaytst.R.color.text_color_primary)));
            }

                // sellBookBean is read whenever any source bit is set, because twoTagAllShow below
                // feeds both the week and today bottom-line rules.
                if (dailyBookViewModel != null) {
                    // read dailyBookViewModel.sellBookBean
                    dailyBookViewModelSellBookBean = dailyBookViewModel.getSellBookBean();
                }
            // Data group: 0xc = model set (0x4) or full invalidation (0x8). The tab LiveData bits
            // alone never reach it, so switching tabs does not rebind book text.
            if ((dirtyFlags & 0xcL) != 0) {


                    // Each nested read is null-guarded. A missing sellBookBean or todayData leaves
                    // its values at null or false, for example liveShow false and a list size of
                    // 0.
                    if (dailyBookViewModelSellBookBean != null) {
                        // read dailyBookViewModel.sellBookBean.todayData
                        dailyBookViewModelSellBookBeanTodayData = dailyBookViewModelSellBookBean.getTodayData();
                        // read dailyBookViewModel.sellBookBean.nextWeek
                        dailyBookViewModelSellBookBeanNextWeekBean = dailyBookViewModelSellBookBean.getNextWeek();
                    }


                    if (dailyBookViewModelSellBookBeanTodayData != null) {
                        // read dailyBookViewModel.sellBookBean.todayData.ShowMoreBtnText
                        dailyBookViewModelSellBookBeanTodayDataShowMoreBtnText = dailyBookViewModelSellBookBeanTodayData.getShowMoreBtnText();
                        // read dailyBookViewModel.sellBookBean.todayData.subtitle
                        dailyBookViewModelSellBookBeanTodayDataSubtitle = dailyBookViewModelSellBookBeanTodayData.getSubtitle();
                        // read dailyBookViewModel.sellBookBean.todayData.liveShow
                        dailyBookViewModelSellBookBeanTodayDataLiveShow = dailyBookViewModelSellBookBeanTodayData.isLiveShow();
                        // read dailyBookViewModel.sellBookBean.todayData.bookName
                        dailyBookViewModelSellBookBeanTodayDataBookName = dailyBookViewModelSellBookBeanTodayData.getBookName();
                        // read dailyBookViewModel.sellBookBean.todayData.coverPhoto
                        dailyBookViewModelSellBookBeanTodayDataCoverPhoto = dailyBookViewModelSellBookBeanTodayData.getCoverPhoto();
                        // read dailyBookViewModel.sellBookBean.todayData.contentRecommendList
                        dailyBookViewModelSellBookBeanTodayDataContentRecommendList = dailyBookViewModelSellBookBeanTodayData.getContentRecommendList();
                        // read dailyBookViewModel.sellBookBean.todayData.author
                        dailyBookViewModelSellBookBeanTodayDataAuthor = dailyBookViewModelSellBookBeanTodayData.getAuthor();
                        // read dailyBookViewModel.sellBookBean.todayData.publishName
                        dailyBookViewModelSellBookBeanTodayDataPublishName = dailyBookViewModelSellBookBeanTodayData.getPublishName();
                    }


                    // Without nextWeek, both the discount and the week subtitle stay null.
                    if (dailyBookViewModelSellBookBeanNextWeekBean != null) {
                        // read dailyBookViewModel.sellBookBean.nextWeek.discount
                        dailyBookViewModelSellBookBeanNextWeekDiscount = dailyBookViewModelSellBookBeanNextWeekBean.getDiscount();
                        // read dailyBookViewModel.sellBookBean.nextWeek.subtitle
                        dailyBookViewModelSellBookBeanNextWeekSubtitle = dailyBookViewModelSellBookBeanNextWeekBean.getSubtitle();
                    }


                    // The size read here drives three thresholds below: Size1 means more than 0
                    // items, Size3 more than 1 and Size2 more than 2. These show recommendation
                    // rows 1, 2 and 3. For example, a list of 2 gives true, true and false, so the
                    // third row is hidden even though its text is still bound.
                    if (dailyBookViewModelSellBookBeanTodayDataContentRecommendList != null) {
                        // read dailyBookViewModel.sellBookBean.todayData.contentRecommendList.get(1)
                        dailyBookViewModelSellBookBeanTodayDataContentRecommendList1 = getFromList(dailyBookViewModelSellBookBeanTodayDataContentRecommendList, 1);
                        // read dailyBookViewModel.sellBookBean.todayData.contentRecommendList.get(2)
                        dailyBookViewModelSellBookBeanTodayDataContentRecommendList2 = getFromList(dailyBookViewModelSellBookBeanTodayDataContentRecommendList, 2);
                        // read dailyBookViewModel.sellBookBean.todayData.contentRecommendList.size()
                        dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize = dailyBookViewModelSellBookBeanTodayDataContentRecommendList.size();
                        // read dailyBookViewModel.sellBookBean.todayData.contentRecommendList.get(0)
                        dailyBookViewModelSellBookBeanTodayDataContentRecommendList0 = getFromList(dailyBookViewModelSellBookBeanTodayDataContentRecommendList, 0);
                    }
                    // read TextUtils.isEmpty(dailyBookViewModel.sellBookBean.todayData.author)
                    dailyBookViewModelSellBookBeanTodayDataAuthorIsEmpty = android.text.TextUtils.isEmpty(dailyBookViewModelSellBookBeanTodayDataAuthor);
                    // read ("作者：")+(dailyBookViewModel.sellBookBean.todayData.author)
                    dailyBookViewModelSellBookBeanTodayDataAuthorString = ("作者：") + (dailyBookViewModelSellBookBeanTodayDataAuthor);
                    // read ("出版社：")+(dailyBookViewModel.sellBookBean.todayData.publishName)
                    dailyBookViewModelSellBookBeanTodayDataPublishNameString = ("出版社：") + (dailyBookViewModelSellBookBeanTodayDataPublishName);
                    // read TextUtils.isEmpty(dailyBookViewModel.sellBookBean.todayData.publishName)
                    dailyBookViewModelSellBookBeanTodayDataPublishNameIsEmpty = android.text.TextUtils.isEmpty(dailyBookViewModelSellBookBeanTodayDataPublishName);
                    // read com.dalrelor.commonLib.common.utils.TextEffectUtils.from("限时特价！别错过！").add(dailyBookViewModel.sellBookBean.nextWeek.discount, ...)
                    dailyBookViewModelSellBookBeanNextWeekDiscountTextEffect = com.dalrelor.commonLib.common.utils.TextEffectUtils.from("限时特价！别错过！").add(dailyBookViewModelSellBookBeanNextWeekDiscount, com.dalrelor.commonLib.common.utils.ResUtils.getColor(net.dorvenor.yourbaytst.R.color.text_color_accent));
                    // read dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize > 2
                    dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize2 = dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize > 2;
                    // read dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize > 0
                    dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize1 = dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize > 0;
                    // read dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize > 1
                    dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize3 = dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize > 1;


                    // The chain starts styled text with a fixed phrase, appends the discount in
                    // the accent colour and then a tilde. Each step is checked for null, so a null
                    // intermediate leaves the week subtitle text null.
                    if (dailyBookViewModelSellBookBeanNextWeekDiscountTextEffect != null) {
                        // read com.dalrelor.commonLib.common.utils.TextEffectUtils.from("限时特价！别错过！").add(dailyBookViewModel.sellBookBean.nextWeek.discount, ...).add("~")
                        dailyBookViewModelSellBookBeanNextWeekDiscountTextEffectAdd = dailyBookViewModelSellBookBeanNextWeekDiscountTextEffect.add("~");
                    }

                    // get() yields the SpannableStringBuilder that is bound to txtWeekSubTitle.
                    if (dailyBookViewModelSellBookBeanNextWeekDiscountTextEffectAdd != null) {
                        // read com.dalrelor.commonLib.common.utils.TextEffectUtils.from("限时特价！别错过！").add(dailyBookViewModel.sellBookBean.nextWeek.discount, ...).add("~").get()
                        dailyBookViewModelSellBookBeanNextWeekDiscountTextEffectAddGet = dailyBookViewModelSellBookBeanNextWeekDiscountTextEffectAdd.get();
                    }
            }

                // twoTagAllShow stays false when sellBookBean is null, and its negation decides
                // both bottom-line rules below.
                if (dailyBookViewModelSellBookBean != null) {
                    // read dailyBookViewModel.sellBookBean.twoTagAllShow()
                    dailyBookViewModelSellBookBeanTwoTagAllShow = dailyBookViewModelSellBookBean.twoTagAllShow();
                }
                // read !dailyBookViewModel.sellBookBean.twoTagAllShow()
                dailyBookViewModelSellBookBeanTwoTagAllShowNot = !dailyBookViewModelSellBookBeanTwoTagAllShow;
                // Within the week group, bit 0x10 marks twoTagAllShow as true;
                // viewBottomLineWeekHide tests it to choose !idIsWeek.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dailyBookViewModelSellBookBeanTwoTagAllShowNot) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Within the today group, bit 0x100 marks the same case and gates computing
                // idIsTodayNot further down.
                if((dirtyFlags & 0xeL) != 0) {
                    if(dailyBookViewModelSellBookBeanTwoTagAllShowNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // Today group: 0xe = 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dailyBookViewModel != null) {
                        // read dailyBookViewModel.idIsToday
                        dailyBookViewModelIdIsToday = dailyBookViewModel.idIsToday;
                    }
                    // Local field 1 follows the current model's idIsToday in the same way that
                    // field 0 follows idIsWeek.
                    updateLiveDataRegistration(1, dailyBookViewModelIdIsToday);


                    // A null value unboxes to false. The today tab is then unselected, layToday
                    // gets a false show flag and the top title uses the fixed text.
                    if (dailyBookViewModelIdIsToday != null) {
                        // read dailyBookViewModel.idIsToday.getValue()
                        dailyBookViewModelIdIsTodayBoolean = dailyBookViewModelIdIsToday.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModel.idIsToday.getValue())
                    dailyBookViewModelIdIsTodayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModelIdIsTodayBoolean);
                    // Bit 0x80 is set only when the today tab is selected, and it gates fetching
                    // todayData.title for the top title.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(dailyBookViewModelIdIsTodayGetValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModel.idIsToday.getValue()) ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT
                    dailyBookViewModelIdIsTodayTypeface = ((dailyBookViewModelIdIsTodayGetValue) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));
                    // read com.dalrelor.commonLib.common.utils.ResUtils.getColor(androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModel.idIsToday.getValue()) ? net.dorvenor.yourbaytst.R.color.text_color_accent : net.dorvenor.yourbaytst.R.color.text_color_primary)
                    dailyBookViewModelIdIsTodayColor = com.dalrelor.commonLib.common.utils.ResUtils.getColor(((dailyBookViewModelIdIsTodayGetValue) ? (net.dorvenor.yourbaytst.R.color.text_color_accent) : (net.dorvenor.yourbaytst.R.color.text_color_primary)));
            }
        }
        // flag 0x100: twoTagAllShow is true and the today tag is bound
        if ((dirtyFlags & 0x100L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(dailyBookViewModel.idIsToday.getValue())
                dailyBookViewModelIdIsTodayNot = !dailyBookViewModelIdIsTodayGetValue;
        }
        // flag 0x80: the today tag is selected, so the top title comes from todayData
        if ((dirtyFlags & 0x80L) != 0) {

                // If only idIsToday changed (flags 0x2), the data group was skipped and todayData
                // is still null, so it must be fetched here. Otherwise this repeats the same read.
                if (dailyBookViewModelSellBookBean != null) {
                    // read dailyBookViewModel.sellBookBean.todayData
                    dailyBookViewModelSellBookBeanTodayData = dailyBookViewModelSellBookBean.getTodayData();
                }


                // A missing todayData leaves the title null, so the top title text is bound as
                // null.
                if (dailyBookViewModelSellBookBeanTodayData != null) {
                    // read dailyBookViewModel.sellBookBean.todayData.title
                    dailyBookViewModelSellBookBeanTodayDataTitle = dailyBookViewModelSellBookBeanTodayData.getTitle();
                }
        }

        // Worked cases: if twoTagAllShow is false, hide is true. If it is true and idIsWeek is
        // true, hide is false. If it is true and idIsWeek is false, hide is true.
        if ((dirtyFlags & 0xdL) != 0) {

                // read !twoTagAllShow ? true : !idIsWeek
                viewBottomLineWeekHide = ((dailyBookViewModelSellBookBeanTwoTagAllShowNot) ? (true) : (((dirtyFlags & 0x10L) != 0) ? (!dailyBookViewModelIdIsWeekGetValue) : (false)));
        }
        // The top title is the fixed text when idIsToday is false, and otherwise the title read
        // above. The today bottom line follows the same rule as the week one, using idIsTodayNot,
        // which is computed only when bit 0x100 was set.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !idIsToday ? "下周要学习的主题绘本都在这里哦～" : dailyBookViewModel.sellBookBean.todayData.title
                dailyBookViewModelIdIsTodayTopTitle = ((!dailyBookViewModelIdIsTodayGetValue) ? ("下周要学习的主题绘本都在这里哦～") : (dailyBookViewModelSellBookBeanTodayDataTitle));
                // read !twoTagAllShow ? true : !idIsToday
                viewBottomLineTodayHide = ((dailyBookViewModelSellBookBeanTwoTagAllShowNot) ? (true) : (dailyBookViewModelIdIsTodayNot));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // These views are written only when the model was set or on full invalidation, so a
            // tab change never rewrites them.
            this.bookCover.setBookCoverUrl(dailyBookViewModelSellBookBeanTodayDataCoverPhoto);
            // The divider and both indicator titles below get the same twoTagAllShow flag.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.divider, dailyBookViewModelSellBookBeanTwoTagAllShow);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layLiveInfo, dailyBookViewModelSellBookBeanTodayDataLiveShow);
            // The first row and txtTodayBookRecommendTitle both use the more-than-0 flag, so the
            // heading appears together with the first row.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layTodayBookContentRecommend1, dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize1);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layTodayBookContentRecommend2, dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize3);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layTodayBookContentRecommend3, dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dailyBookViewModelSellBookBeanTodayDataShowMoreBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContentRecommend1Title, dailyBookViewModelSellBookBeanTodayDataContentRecommendList0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContentRecommend2Title, dailyBookViewModelSellBookBeanTodayDataContentRecommendList1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContentRecommend3Title, dailyBookViewModelSellBookBeanTodayDataContentRecommendList2);
            // Plain string concatenation turns a null author into the text "null" after the
            // prefix. The next line hands setHide the TextUtils.isEmpty result for exactly that
            // case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTodayBookAuthor, dailyBookViewModelSellBookBeanTodayDataAuthorString);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setHide(this.txtTodayBookAuthor, dailyBookViewModelSellBookBeanTodayDataAuthorIsEmpty);
            // The publisher text follows the same scheme: a prefix joined to publishName, with the
            // isEmpty result passed to setHide.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTodayBookPublishHouse, dailyBookViewModelSellBookBeanTodayDataPublishNameString);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setHide(this.txtTodayBookPublishHouse, dailyBookViewModelSellBookBeanTodayDataPublishNameIsEmpty);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtTodayBookRecommendTitle, dailyBookViewModelSellBookBeanTodayDataContentRecommendListSize1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTodayBookTitle, dailyBookViewModelSellBookBeanTodayDataBookName);
            // The today tab's header text is todayData's subtitle; its colour and typeface are set
            // separately in the today group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTodayIndicatorTitle, dailyBookViewModelSellBookBeanTodayDataSubtitle);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtTodayIndicatorTitle, dailyBookViewModelSellBookBeanTwoTagAllShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeekIndicatorTitle, dailyBookViewModelSellBookBeanNextWeekSubtitle);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtWeekIndicatorTitle, dailyBookViewModelSellBookBeanTwoTagAllShow);
            // The week subtitle receives the styled discount text, or null if any link in the
            // chain was missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeekSubTitle, dailyBookViewModelSellBookBeanNextWeekDiscountTextEffectAddGet);
        }
        // Listener objects do not depend on data, so they are attached only on full invalidation
        // (0x8), which happens on the first pass after construction and after any later
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // btnGoLive uses helper id 4, which calls goToLive.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnGoLive, mCallback11, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView22, mCallback13, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView25, mCallback14, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView8, mCallback12, null);
            // Tab headers use ids 1 and 2. This binding does not restyle the tabs on click; their
            // views change only when idIsToday or idIsWeek notify and set bit 0x2 or 0x1.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtTodayIndicatorTitle, mCallback10, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtWeekIndicatorTitle, mCallback9, null);
        }
        // Today tab: layToday's show flag follows idIsToday. The header is bold with the accent
        // colour when selected, and DEFAULT with the primary colour otherwise.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layToday, dailyBookViewModelIdIsTodayGetValue);
            this.txtTodayIndicatorTitle.setTextColor(dailyBookViewModelIdIsTodayColor);
            this.txtTodayIndicatorTitle.setTypeface(dailyBookViewModelIdIsTodayTypeface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTopTitle, dailyBookViewModelIdIsTodayTopTitle);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setHide(this.viewBottomLineToday, viewBottomLineTodayHide);
        }
        // Week tab, mirroring the today tab: layWeek, the header colour and typeface, and the
        // bottom-line hide flag all come from idIsWeek and the week group.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layWeek, dailyBookViewModelIdIsWeekGetValue);
            this.txtWeekIndicatorTitle.setTextColor(dailyBookViewModelIdIsWeekColor);
            this.txtWeekIndicatorTitle.setTypeface(dailyBookViewModelIdIsWeekTypeface);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setHide(this.viewBottomLineWeek, viewBottomLineWeekHide);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dailyBookViewModel != null
        boolean dailyBookViewModelJavaLangObjectNull = false;
        // dailyBookViewModel
        net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder.DailyBookViewModel dailyBookViewModel = mDailyBookViewModel;



        // mDailyBookViewModel was copied into a local above, so a concurrent setDailyBookViewModel
        // cannot replace it between the null check and the call. With no model set, each click
        // does nothing. Ids map as follows: 1 is the today header, 2 the week header, 3
        // mboundView8, 4 btnGoLive, 5 mboundView22 and 6 mboundView25.
        switch(sourceId) {
            // From txtTodayIndicatorTitle; selects the today tab on the model.
            case 1: {
                // dailyBookViewModel
                dailyBookViewModelJavaLangObjectNull = (dailyBookViewModel) != (null);
                if (dailyBookViewModelJavaLangObjectNull) {

                    dailyBookViewModel.setIdToToday(true);
                }
                break;
            }
            // From mboundView25; the clicked view is passed through to the model.
            case 6: {
                // dailyBookViewModel
                dailyBookViewModelJavaLangObjectNull = (dailyBookViewModel) != (null);
                if (dailyBookViewModelJavaLangObjectNull) {

                    dailyBookViewModel.goNextWeekAll(callbackArg_0);
                }
                break;
            }
            // From btnGoLive; the clicked view is passed to goToLive.
            case 4: {
                // dailyBookViewModel
                dailyBookViewModelJavaLangObjectNull = (dailyBookViewModel) != (null);
                if (dailyBookViewModelJavaLangObjectNull) {

                    dailyBookViewModel.goToLive(callbackArg_0);
                }
                break;
            }
            // From mboundView22, the view showing ShowMoreBtnText.
            case 5: {
                // dailyBookViewModel
                dailyBookViewModelJavaLangObjectNull = (dailyBookViewModel) != (null);
                if (dailyBookViewModelJavaLangObjectNull) {

                    dailyBookViewModel.goTodayAll(callbackArg_0);
                }
                break;
            }
            // From txtWeekIndicatorTitle; selects the week tab on the model.
            case 2: {
                // dailyBookViewModel
                dailyBookViewModelJavaLangObjectNull = (dailyBookViewModel) != (null);
                if (dailyBookViewModelJavaLangObjectNull) {

                    dailyBookViewModel.setIdToWeek(true);
                }
                break;
            }
            // From mboundView8; the clicked view is passed to goTodayBookInfo.
            case 3: {
                // dailyBookViewModel
                dailyBookViewModelJavaLangObjectNull = (dailyBookViewModel) != (null);
                if (dailyBookViewModelJavaLangObjectNull) {

                    dailyBookViewModel.goTodayBookInfo(callbackArg_0);
                }
                break;
            }
        }
    }
}
