/*
 * Binds the home live screen's views to a HomeLiveFragmentModel, an event handler and a status bar
 * height. Each setter and each observed model field sets its own bit in mDirtyFlags under the
 * object's lock and then asks for a rebind. executeBindings later takes and clears those bits in
 * one step, reads only the model values whose bits are set, and pushes them into the views through
 * binding adapters. Two click listeners carry source ids 1 and 2 back into
 * _internalCallbackOnClick, which forwards each click to whatever event handler is set at that
 * moment. The constructor must end with invalidateAll so that the first pass writes every view.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

/**
 * Holds the view references taken from the inflated layout, and implements the listener interface
 * so both click listeners route back to this instance.
 */
public class FragmentHomeLiveBindingImpl extends FragmentHomeLiveBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array, so mapBindings can still find them. Their slots, 24 to 27, sit above those of the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.imgNoticeMark, 25);
        sViewsWithIds.put(R.id.viewLiveNoticeDivider, 26);
        sViewsWithIds.put(R.id.layAppointment, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without a field in the superclass are kept here. mboundView10 receives the
     * present live cover image.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown or hidden from the model's noMoreData value.
     */
    @NonNull
    private final android.widget.TextView mboundView23;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Listener with source id 2, attached to layPresentLiveInfo. mCallback45 carries id 1 and is
     * attached to btnAppointment.
     */
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks root and fills an array of 28 slots, one per indexed view, which the
     * private constructor then unpacks by index.
     */
    public FragmentHomeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observer slots used here: slot 0 for the
     * model and slot 1 for its noMoreData LiveData. Each cast relies on the slot index matching
     * the view type in the layout, and a mismatch throws ClassCastException at construction.
     */
    private FragmentHomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[6]
            , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[27]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[3]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat) bindings[24]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[1]
            , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[12]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[21]
            , (android.view.View) bindings[26]
            );
        // Clearing each tag removes the layout's binding marker tags now that the views are
        // captured.
        this.banner.setTag(null);
        this.btnAppointment.setTag(null);
        this.btnEnterLiveRoom.setTag(null);
        this.imgHotProgramListTitleIcon.setTag(null);
        this.imgPresentLiveInfoTitleIcon.setTag(null);
        this.imgWonderfulLiveListTitleIcon.setTag(null);
        this.layLiveNotice.setTag(null);
        this.layPresentLiveInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.rcyHotProgramList.setTag(null);
        this.rcyWonderfulLiveList.setTag(null);
        this.topBar.setTag(null);
        this.txtHotProgramListTitle.setTag(null);
        this.txtLiveNoticeNodeInfo.setTag(null);
        this.txtLiveNoticeNodeTitle.setTag(null);
        this.txtLiveStatus.setTag(null);
        this.txtLivingIcon.setTag(null);
        this.txtPresentLiveInfo.setTag(null);
        this.txtPresentLiveInfoTitle.setTag(null);
        this.txtPresentLiveTheme.setTag(null);
        this.txtPresentLiveTitle.setTag(null);
        this.txtWonderfulLiveListTitle.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback45 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        // These integers are the source ids that _internalCallbackOnClick switches on, so changing
        // one here requires changing the matching case.
        mCallback46 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to write every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentModel) variable);
        }
        else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentEventHandler) variable);
        }
        else if (158 == variableId) {
            setStatusBarHeight((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentModel Model) {
        // Moves the observer in slot 0 from the previous model to this one. Field notifications
        // from the new model then reach onFieldChange with localFieldId 0, and the old model stops
        // triggering rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 means the whole model changed. Every model-dependent block in
            // executeBindings tests it, so all model-driven views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 63, that setVariable maps to the model.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentEventHandler EventHandler) {
        // Only stores the handler, with no observer registration. The click callbacks read
        // mEventHandler when a click happens, so a new handler takes effect on the next click even
        // before any rebind.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            // Bit 0x8 is tested only by the top bar margin block, so changing the height touches
            // that one view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentModel) object, fieldId);
            case 1 :
                return onChangeModelNoMoreData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a single dirty bit, from 0x10 up to 0x8000, so only the views
     * tied to that property are rewritten. For example, field 151 sets 0x200, and the next pass
     * enters only the blocks whose masks include 0x200, here 0x10201 for the present live
     * visibility.
     */
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentModel Model, int fieldId) {
        // whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // banner visibility
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // live notice visibility
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // live notice node
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // present live info
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // present live title icon visibility
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // present live visibility
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // hot program list info
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // hot program list title icon visibility
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // hot program list visibility
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // wonderful live list info
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // wonderful live list title icon visibility
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // wonderful live list visibility
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData reports any value change with fieldId 0, which maps to bit 0x2. The 0x10003 blocks
     * then re-read the value and toggle mboundView23.
     */
    private boolean onChangeModelNoMoreData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Any change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPresentLiveInfoTitle = null;
        java.lang.String modelPresentLiveInfoLiveNodeShowHostInfo = null;
        java.lang.String modelPresentLiveInfoLiveNodeTitle = null;
        java.lang.String modelLivePreNoticeNodeTitle = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj.LivePlaybackListInfoBean modelWonderfulLiveListInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNoMoreData = null;
        java.lang.String btnText = null;
        java.lang.String modelPresentLiveInfoIcon = null;
        boolean modelShowPresentLiveIcon = false;
        boolean hasStartedLive = false;
        java.lang.String liveNodeShowUserCnt = null;
        int liveStatusCornerRadiusLT = 0;
        boolean modelShowHotProgramListIcon = false;
        boolean modelShowBanner = false;
        boolean noMoreDataValue = false;
        java.lang.String modelWonderfulLiveListInfoTitle = null;
        java.lang.String modelLivePreNoticeNodeShowHostInfoAndStartTime = null;
        // The model and the height are read once into locals, so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentModel model = mModel;
        boolean modelShowWonderfulLiveList = false;
        boolean modelShowLivePreNotice = false;
        boolean modelShowPresentLive = false;
        net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.LiveNodeBean modelLivePreNoticeNode = null;
        boolean modelShowWonderfulLiveListIcon = false;
        java.lang.String modelPresentLiveInfoLiveNodeCover = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.LiveNodeBean modelPresentLiveInfoLiveNode = null;
        boolean modelShowHotProgramList = false;
        net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.HotProgramListInfoBean modelHotProgramListInfo = null;
        java.lang.String modelWonderfulLiveListInfoIcon = null;
        java.lang.String modelPresentLiveInfoLiveNodeTheme = null;
        int statusBarHeight = mStatusBarHeight;
        net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj.PresentLiveInfoBean modelPresentLiveInfo = null;
        java.lang.String modelHotProgramListInfoIcon = null;
        java.lang.String modelHotProgramListInfoTitle = null;

        // 0x1fff3 covers the model bit, the noMoreData bit, every model field bit and the
        // full-invalidate bit, but not 0x4 or 0x8. A change to only the event handler or the
        // status bar height therefore skips all model reads.
        if ((dirtyFlags & 0x1fff3L) != 0) {


            if ((dirtyFlags & 0x10201L) != 0) {
                    // With a null model every value read below keeps its default of false, null or
                    // 0, and those defaults are what the update blocks pass to the views.
                    if (model != null) {
                        // read model.isShowPresentLive
                        modelShowPresentLive = model.isShowPresentLive();
                    }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                    if (model != null) {
                        // read model.isShowHotProgramList
                        modelShowHotProgramList = model.isShowHotProgramList();
                    }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                    if (model != null) {
                        // read model.isShowHotProgramListIcon
                        modelShowHotProgramListIcon = model.isShowHotProgramListIcon();
                    }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                    if (model != null) {
                        // read model.isShowLivePreNotice
                        modelShowLivePreNotice = model.isShowLivePreNotice();
                    }
            }
            // 0x12001 joins the wonderful list info bit 0x2000 with the model bit and the
            // full-invalidate bit. The title and icon stay null if the info object is null.
            if ((dirtyFlags & 0x12001L) != 0) {
                    if (model != null) {
                        // read model.wonderfulLiveListInfo
                        modelWonderfulLiveListInfo = model.getWonderfulLiveListInfo();
                    }


                    if (modelWonderfulLiveListInfo != null) {
                        // read model.wonderfulLiveListInfo.title
                        modelWonderfulLiveListInfoTitle = modelWonderfulLiveListInfo.getTitle();
                        // read model.wonderfulLiveListInfo.icon
                        modelWonderfulLiveListInfoIcon = modelWonderfulLiveListInfo.getIcon();
                    }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                    if (model != null) {
                        // read model.isShowPresentLiveIcon
                        modelShowPresentLiveIcon = model.isShowPresentLiveIcon();
                    }
            }
            // Mask 0x10003 covers a new model (0x1), a change in the noMoreData value (0x2) and a
            // full invalidation.
            if ((dirtyFlags & 0x10003L) != 0) {
                    if (model != null) {
                        // read model.noMoreData
                        modelNoMoreData = model.noMoreData;
                    }
                    // Re-points observer slot 1 at the current model's LiveData on every pass
                    // through here, so swapping models moves the subscription. Passing null, when
                    // the model is null, drops it.
                    updateLiveDataRegistration(1, modelNoMoreData);


                    if (modelNoMoreData != null) {
                        // read model.noMoreData.getValue()
                        noMoreDataValue = androidx.databinding.ViewDataBinding.safeUnbox(modelNoMoreData.getValue());
                    }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                    if (model != null) {
                        // read model.isShowBanner
                        modelShowBanner = model.isShowBanner();
                    }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                    if (model != null) {
                        // read model.livePreNoticeNode
                        modelLivePreNoticeNode = model.getLivePreNoticeNode();
                    }


                    if (modelLivePreNoticeNode != null) {
                        // read model.livePreNoticeNode.title
                        modelLivePreNoticeNodeTitle = modelLivePreNoticeNode.getTitle();
                        // read model.livePreNoticeNode.showHostInfoAndStartTime
                        modelLivePreNoticeNodeShowHostInfoAndStartTime = modelLivePreNoticeNode.getShowHostInfoAndStartTime();
                    }
            }
            // 0x18001 joins the wonderful list visibility bit 0x8000 with the model bit and the
            // full-invalidate bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (model != null) {
                        // read model.isShowWonderfulLiveList
                        modelShowWonderfulLiveList = model.isShowWonderfulLiveList();
                    }
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                    // All present live values come from the chain model.presentLiveInfo.data. A
                    // null at either level leaves the later reads at their defaults, so
                    // hasStartedLive stays false.
                    if (model != null) {
                        // read model.presentLiveInfo
                        modelPresentLiveInfo = model.getPresentLiveInfo();
                    }


                    if (modelPresentLiveInfo != null) {
                        // read model.presentLiveInfo.title
                        modelPresentLiveInfoTitle = modelPresentLiveInfo.getTitle();
                        // read model.presentLiveInfo.data
                        modelPresentLiveInfoLiveNode = modelPresentLiveInfo.getData();
                        // read model.presentLiveInfo.icon
                        modelPresentLiveInfoIcon = modelPresentLiveInfo.getIcon();
                    }


                    if (modelPresentLiveInfoLiveNode != null) {
                        // read model.presentLiveInfo.data.title
                        modelPresentLiveInfoLiveNodeTitle = modelPresentLiveInfoLiveNode.getTitle();
                        // read model.presentLiveInfo.data.cover
                        modelPresentLiveInfoLiveNodeCover = modelPresentLiveInfoLiveNode.getCover();
                        // read model.presentLiveInfo.data.hasStarted()
                        hasStartedLive = modelPresentLiveInfoLiveNode.hasStarted();
                        // read model.presentLiveInfo.data.showHostInfo
                        modelPresentLiveInfoLiveNodeShowHostInfo = modelPresentLiveInfoLiveNode.getShowHostInfo();
                        // read model.presentLiveInfo.data.theme
                        modelPresentLiveInfoLiveNodeTheme = modelPresentLiveInfoLiveNode.getTheme();
                        // read model.presentLiveInfo.data.showUserCnt()
                        liveNodeShowUserCnt = modelPresentLiveInfoLiveNode.showUserCnt();
                    }
                // Adds bits above 0x10000 to the local copy only, one pair for each value of
                // hasStartedLive. mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x10081L) != 0) {
                    if(hasStartedLive) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // A started live gets a square top-left corner on txtLiveStatus. Otherwise the
                    // corner is 16dp, converted to pixels by dp2px.
                    if(hasStartedLive) {
                        liveStatusCornerRadiusLT = 0;
                    }
                    else {
                        liveStatusCornerRadiusLT = com.dalrelor.commonLib.common.utils.ScreenUtils.dp2px(16.0f);
                    }

                    // The button label is one of two fixed strings chosen by hasStartedLive. When
                    // presentLiveInfo or its data is null, the not-started label is used.
                    if(hasStartedLive) {
                        btnText = "进入直播";
                    }
                    else {
                        btnText = "查看详情";
                    }
            }
            // 0x14001 joins the wonderful list icon visibility bit 0x4000 with the model bit and
            // the full-invalidate bit.
            if ((dirtyFlags & 0x14001L) != 0) {
                    if (model != null) {
                        // read model.isShowWonderfulLiveListIcon
                        modelShowWonderfulLiveListIcon = model.isShowWonderfulLiveListIcon();
                    }
            }
            // The hot program icon and title come from model.hotProgramListInfo and stay null when
            // that object is null.
            if ((dirtyFlags & 0x10401L) != 0) {
                    if (model != null) {
                        // read model.hotProgramListInfo
                        modelHotProgramListInfo = model.getHotProgramListInfo();
                    }


                    if (modelHotProgramListInfo != null) {
                        // read model.hotProgramListInfo.icon
                        modelHotProgramListInfoIcon = modelHotProgramListInfo.getIcon();
                        // read model.hotProgramListInfo.title
                        modelHotProgramListInfoTitle = modelHotProgramListInfo.getTitle();
                    }
            }
        }
        // Each update block below tests the same mask as the read that produced its value, so a
        // view is written only when its source may have changed.
        if ((dirtyFlags & 0x10011L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.banner, modelShowBanner);
        }
        // Bit 0x10000 is set only by invalidateAll. The click listeners and the fixed -10 bottom
        // margin are therefore applied on the first pass and after any full invalidation, but not
        // on model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnAppointment, this.mCallback45, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.layPresentLiveInfo, this.mCallback46, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setBottomMargin(this.txtPresentLiveInfo, -10.0f);
        }
        // All present live views share mask 0x10081. A change to presentLiveInfo, or a new model,
        // rewrites the texts, the two images, the corner radius and the living icon together.
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnterLiveRoom, btnText);
            // loadImg receives a null url when presentLiveInfo or its data is missing.
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgPresentLiveInfoTitleIcon, modelPresentLiveInfoIcon, null, true);
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.mboundView10, modelPresentLiveInfoLiveNodeCover, null, true);
            this.txtLiveStatus.setCornerRadiusLT(liveStatusCornerRadiusLT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLiveStatus, liveNodeShowUserCnt);
            // The living icon is shown only for a started live, and it gets false whenever the
            // present live data is null.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtLivingIcon, hasStartedLive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentLiveInfo, modelPresentLiveInfoLiveNodeShowHostInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentLiveInfoTitle, modelPresentLiveInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentLiveTheme, modelPresentLiveInfoLiveNodeTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPresentLiveTitle, modelPresentLiveInfoLiveNodeTitle);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            // The same icon view is also written by the next block: its visibility follows 0x10801
            // and its image follows 0x10401. Changing only the icon url therefore does not
            // re-evaluate visibility.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.imgHotProgramListTitleIcon, modelShowHotProgramListIcon);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgHotProgramListTitleIcon, modelHotProgramListInfoIcon, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHotProgramListTitle, modelHotProgramListInfoTitle);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.imgPresentLiveInfoTitleIcon, modelShowPresentLiveIcon);
        }
        // As with the hot program icon, visibility (0x4000) and image (0x2000) of the wonderful
        // list icon are driven by separate bits.
        if ((dirtyFlags & 0x14001L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.imgWonderfulLiveListTitleIcon, modelShowWonderfulLiveListIcon);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgWonderfulLiveListTitleIcon, modelWonderfulLiveListInfoIcon, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWonderfulLiveListTitle, modelWonderfulLiveListInfoTitle);
        }
        // The live notice panel follows bit 0x20, while its texts follow 0x40 in the last block.
        if ((dirtyFlags & 0x10021L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layLiveNotice, modelShowLivePreNotice);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            // The present live panel and its title share one visibility flag, so they are always
            // shown or hidden together.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.layPresentLiveInfo, modelShowPresentLive);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtPresentLiveInfoTitle, modelShowPresentLive);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // The footer text view is shown from noMoreData. A null model or a null value passes
            // false.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.mboundView23, noMoreDataValue);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            // The hot program list and its title share one visibility flag.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.rcyHotProgramList, modelShowHotProgramList);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtHotProgramListTitle, modelShowHotProgramList);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The wonderful live list and its title share one visibility flag.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.rcyWonderfulLiveList, modelShowWonderfulLiveList);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtWonderfulLiveListTitle, modelShowWonderfulLiveList);
        }
        if ((dirtyFlags & 0x10008L) != 0) {

            // Runs on a status bar height change or a full invalidation, and sets the top bar's
            // top margin to that many pixels.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMarginPx(this.topBar, statusBarHeight);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            // Both notice texts come from model.livePreNoticeNode and are set to null when that
            // node is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLiveNoticeNodeInfo, modelLivePreNoticeNodeShowHostInfoAndStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLiveNoticeNodeTitle, modelLivePreNoticeNodeTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for btnAppointment
        // and 2 for layPresentLiveInfo. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentEventHandler eventHandler = mEventHandler;


                // The handler is copied to a local before the null check, so a concurrent
                // setEventHandler cannot swap in null between the check and the call. With no
                // handler set, the click is ignored.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    // The clicked view is passed through to the handler.
                    eventHandler.appointment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler
                net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment.HomeLiveFragmentEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;


                // Same local-copy null check as case 1. A click that arrives before any handler is
                // set does nothing.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    // Unlike appointment, goLiving takes no argument, so the clicked view is not
                    // passed on.
                    eventHandler.goLiving();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
