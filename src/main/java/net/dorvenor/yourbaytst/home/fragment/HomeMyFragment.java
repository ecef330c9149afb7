/*
 * Shows a profile page made of an account header, bound to a view model that reads every value
 * from AccountUtils, and a multi-column list built from a server page configuration. onCreateView
 * builds the views, renders the cached configuration at once and then sets the refresh layout
 * refreshing; the listener set in initView is what calls refreshData. A successful response is
 * cached first and then rendered through setData. setData always re-notifies the header bindings,
 * so account values update even when the configuration response is not a success. A
 * "REFRESH_WEB_PAGE" message sets the layout refreshing again on the main thread.
 */
package net.dorvenor.yourbaytst.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;

import com.dalrelor.commonLib.common.adapter.multiCol.MultiColLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.refreshLayout.CatRefreshHeader;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.databinding.FragmentHomeMyBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeMyFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj;

public class HomeMyFragment extends BaseFragment<FragmentHomeMyBinding> {
    /**
     * Created in onCreateView before setData runs, because setData calls model.refreshData on it.
     */
    private HomeMyFragmentViewModel model;
    private HomeMyFragmentAdapter homeMyFragmentAdapter;

    public static HomeMyFragment newInstance() {
        return new HomeMyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setStatusBarHeight(ScreenUtils.getStatusBarHeight());//设置状态栏高度
        model = new HomeMyFragmentViewModel();
        dataBinding.setModel(model);
        // initView must run before setData, since setData fills homeMyFragmentAdapter, which
        // initView creates.
        initView();
        // The cached configuration is shown before any request finishes; setData fills the list
        // only when isSuccess passes for it.
        setData(DataCacheUtils.homeMyPageConfObjCache.get());
        dataBinding.refreshLayout.setStateRefreshing(true);
        return view;
    }

    private void initView() {
        //headerView
        CatRefreshHeader headerView = new CatRefreshHeader(getContext());//头部拉伸出来的部分高度也要增加状态栏高度
        headerView.setTopMargin(ScreenUtils.getStatusBarHeight(), false);
        dataBinding.refreshLayout.setRefreshHeader(headerView);


        // getHeaderHeight and the status bar height are added in pixels and the sum is turned into
        // dp with px2dp before it is set, so the pulled header also covers the status bar strip.
        dataBinding.refreshLayout.setHeaderHeight(ScreenUtils.px2dp(dataBinding.refreshLayout.getHeaderHeight() + ScreenUtils.getStatusBarHeight()));
        dataBinding.refreshLayout.setEnableRefresh(true);
        // The page is a single configuration with no paging, so only pull-to-refresh is on.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());

        homeMyFragmentAdapter = new HomeMyFragmentAdapter();
        dataBinding.rcyShow.setAdapter(homeMyFragmentAdapter);
        // The layout manager is given the adapter, so the adapter must exist first.
        dataBinding.rcyShow.setLayoutManager(new MultiColLayoutManager(getContext(), homeMyFragmentAdapter));
    }

    private void refreshData() {
        // The request is bound to the fragment's lifetime through bindUntilDestroy.
        NetUtils.getServerInstance(TstServer.class)
                .myPageConf()
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnMyPageConfObj, TstReturnMyPageConfObj.MyPageConfData>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnMyPageConfObj respObj, TstReturnMyPageConfObj.MyPageConfData data) {
                        // Cached before rendering so the next onCreateView shows this response
                        // straight away.
                        DataCacheUtils.homeMyPageConfObjCache.put(respObj);
                        HomeMyFragment.this.setData(respObj);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Ends the refresh animation whatever the result, after the base class
                        // finish handling.
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    private void setData(TstReturnMyPageConfObj httpRespObj) {
        // Runs before the success check so the header always rebinds to the current account
        // values.
        model.refreshData();
        if (BaseNetObjInterface.isSuccess(httpRespObj)) {
            homeMyFragmentAdapter.setData(getAdapterDataList(httpRespObj.getData()));
        }
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("REFRESH_WEB_PAGE")
    public void refreshData(ReloadAllParamsEntity reloadAllParamsEntity) {
        dataBinding.refreshLayout.setStateRefreshing(true);
    }

    /**
     * Builds the flat group list for the multi-column adapter: a transparent 20-high spacer, then
     * the top icon group with an 8-high grey divider if present, then each function group under
     * its bold name with a 12-high divider. With top icons and two function groups this gives
     * spacer, icons, divider, group 1, divider, group 2, so six items once the last divider is
     * dropped.
     */
    private ArrayList<GroupDataItem> getAdapterDataList(TstReturnMyPageConfObj.MyPageConfData data) {
        ArrayList<GroupDataItem> allDatas = new ArrayList<>();
        //顶部透明分隔
        allDatas.add(new GroupDataItem(HomeMyFragmentAdapter.GROUP_ID_DIVIDER, "", new DividerParam[]{new DividerParam().setHeight(20).setDividerColor(Color.TRANSPARENT)}));
        //第一组：头像的下面的一组
        if (data.hasTopIconList()) {
            allDatas.add(new GroupDataItem(HomeMyFragmentAdapter.GROUP_ID_TOP_ICON, "", data.getTopIconList()));
            DividerParam dividerParam = new DividerParam()
                    .setHeight(8)
                    .setBottomMargin(15.5f)
                    .setLeftRightMargin(-20f, -20f)
                    .setDividerColor(Color.parseColor("#F9F9F9"));
            allDatas.add(new GroupDataItem(HomeMyFragmentAdapter.GROUP_ID_DIVIDER, "", new DividerParam[]{dividerParam}));
        }

        //第二组：会动态增长的组
        if (data.hasFuncIconGroupList()) {
            List<TstReturnMyPageConfObj.FuncIconGroupList> funcIconGroupList = data.getFuncIconGroupList();
            for (int i = 0, size = funcIconGroupList.size(); i < size; i++) {
                TstReturnMyPageConfObj.FuncIconGroupList funcIconGroupObj = funcIconGroupList.get(i);
                // The group name is made bold and used as the group's title text.
                SpannableStringBuilder nameStr = TextEffectUtils.from(funcIconGroupObj.getName()).addEffect(TextEffectUtils.Effect.BOLD).get();
                allDatas.add(new GroupDataItem(HomeMyFragmentAdapter.GROUP_ID_FUNC_ICON, nameStr, funcIconGroupObj.getFuncIconList()));
                DividerParam dividerParam = new DividerParam()
                        .setHeight(12)
                        .setTopMargin(15.5f)
                        .setBottomMargin(24f)
                        .setLeftRightMargin(-20f, -20f)
                        .setDividerColor(Color.parseColor("#F9F9F9"));
                allDatas.add(new GroupDataItem(HomeMyFragmentAdapter.GROUP_ID_DIVIDER, "", new DividerParam[]{dividerParam}));
            }
            // Drops the divider added after the last function group, so that group ends the list.
            allDatas.remove(allDatas.size() - 1);//移除最后一个分隔
        }

        return allDatas;
    }

    /**
     * Keeps no state of its own: each bindable getter reads AccountUtils on every call, so
     * refreshData only has to fire change notifications for the views to pick up new values.
     */
    public static class HomeMyFragmentViewModel extends BaseObservableViewModel {

        //头像
        @Bindable
        public String getAvatarUrl() {
            return AccountUtils.getAvatar();
        }

        //孩子姓名
        @Bindable
        public String getChildName() {
            return AccountUtils.getChildName();
        }

        //孩子生日
        @Bindable
        public String getChildBirthday() {
            // The birthday is reformatted to year.month.day for display.
            return TimeUtils.convert(AccountUtils.getChildBirthday(), "yyyy.MM.dd");
        }

        //孩子家长姓名
        @Bindable
        public String getParentName() {
            return AccountUtils.getParentName();
        }

        //vip图标
        @Bindable
        public int getVipIcon() {
            // Chooses the VIP or non-VIP drawable from the account's VIP flag.
            return AccountUtils.isVip() ? R.drawable.icon_vip_my_fragment : R.drawable.icon_unvip_my_fragment;
        }

        //孩子性别图标
        @Bindable
        public int getChildGenderIcon() {
            return AccountUtils.childInfo().isBoy() ? R.drawable.icon_gender_boy : R.drawable.icon_gender_girl;
        }

        //vip信息-标题
        @Bindable
        public String getVipInfoTitle() {
            // A VIP sees the expiry date in year.month.day form with a suffix; anyone else sees a
            // fixed prompt.
            return AccountUtils.isVip() ? TimeUtils.convert(AccountUtils.getExpireDate(), "yyyy.MM.dd") + "到期" : "开通VIP";
        }

        //vip信息-副标题
        @Bindable
        public String getVipInfoSubTitle() {
            return AccountUtils.isVip() ? "尊享全部会员特权，给孩子一项学霸能力" : "立享全部会员特权，给孩子一项学霸能力";
        }

        //vip按钮文本
        @Bindable
        public String getBuyVipBtnText() {
            return AccountUtils.isVip() ? "续费会员" : "立即开通";
        }

        public void startVipDescPage(View view) {
            TstWebUrlOpenUtils.startVipDesc(view.getContext(), "9");
        }

        public void startEditMyProfile(View view) {
            TstWebUrlOpenUtils.startEditMyProfile(view.getContext());
        }


        //通知data binding生成的属性id刷新
        public void refreshData() {
            notifyPropertyChanged(6);
            notifyPropertyChanged(24);
            notifyPropertyChanged(22);
            notifyPropertyChanged(118);
            notifyPropertyChanged(173);
            notifyPropertyChanged(23);
            notifyPropertyChanged(175);
            notifyPropertyChanged(174);
            notifyPropertyChanged(19);
        }
    }
}
