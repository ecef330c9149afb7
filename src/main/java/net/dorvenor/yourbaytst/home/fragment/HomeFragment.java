/*
 * Builds the home screen as a pull-to-refresh list whose rows are rebuilt from
 * DataCacheUtils.homePageDataCache. getData fires three server requests in parallel and zips them
 * into one HomePageDataObj. For members it adds a fourth request. It then writes the cache and
 * calls getAdapterDataList, which turns the cached objects into adapter groups. Live-room data is
 * refreshed separately by reloadLiveInfo, on resume and on a timer that getAdapterDataList
 * schedules; the requestAllData and requestLiveInfo flags keep these paths from overlapping. The
 * nested event handler and model serve the data-bound header: avatar, search, scan and a cat
 * button that needs a config loaded asynchronously by initTstConfig.
 */
package net.dorvenor.yourbaytst.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.adapter.multiCol.MultiColLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.dialog.ConfirmDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseFragmentEventHandler;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.QrCodeUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.ResourceGetter;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.refreshLayout.CatRefreshHeader;
import net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.databinding.FragmentHomeBinding;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder;
import net.dorvenor.yourbaytst.home.entity.HomePageDataObj;
import net.dorvenor.yourbaytst.home.entity.TstConfigObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnHomepageLiveObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnResourcesObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.live.utils.LiveEventActionUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
	
	/**
	 * Click handlers wired through data binding in onCreateView. Each handler reports the tap
	 * through NewHomeActionUtils.upLog as well as performing the navigation.
	 */
	public static final class HomeFragmentEventHandler extends BaseFragmentEventHandler<HomeFragment, HomeFragmentModel> {
		
		public HomeFragmentEventHandler(HomeFragment homeFragment, HomeFragmentModel homeFragmentModel) {
			super(homeFragment, homeFragmentModel);
		}
		
		public void onImgAvatarClicked(View view) {
			TstWebUrlOpenUtils.startEditMyProfile(view.getContext());
			NewHomeActionUtils.upLog(1, 0);
		}
		
		public void onSearchClicked(View view) {
			TstWebUrlOpenUtils.startSearch(view.getContext(), "");
			NewHomeActionUtils.upLog(2, 0);
		}
		
		public void onImgScanClicked(View view) {
			// Assumes the clicked view's context is a BaseActivity. The scan flow needs it to
			// start the scanner and to bind the chain to the activity's lifetime.
			BaseActivity activity = ((BaseActivity) view.getContext());
			// The chain below runs in this order: scan, check the code's format, query resources
			// with the code, then pair the response with the code so onNext still has the code
			// after the request.
			NewHomeActionUtils.upLog(3, 0);
			//noinspection ResultOfMethodCallIgnored
			QrCodeUtils.startScanQr(activity)
					.flatMap(code -> {
						// Only codes made of 11 to 15 digits pass. For example, a 13-digit code
						// continues to the request, while a 10-digit code or one containing
						// letters becomes a CustomException. onError then shows that exception's
						// message.
						boolean isbnVerify = code.matches("^\\d{11,15}$");
						if (isbnVerify) {
							return Observable.just(code);
						}
						return Observable.error(new CustomException("请扫描绘本图书"));
					})
					.flatMap(code -> NetUtils.getServerInstance(TstServer.class).getResources(code, 1, 6)
							.compose(NetUtils.getCompose())
							.flatMap(BaseNetObjInterface.getCheckFunction())
							.zipWith(Observable.just(code), (tstReturnResourcesObj, isbn) -> new Object[]{tstReturnResourcesObj, code}))
					.compose(activity.bindUntilDestroy())
					.subscribe(new EmptyObserver<Object[]>() {
						// objects[0] is the checked resources response and objects[1] the scanned
						// code. With exactly one book, its details page opens. With more than one,
						// the search results for that code open. A null book bean or an empty list
						// only shows an error toast.
						@Override
						public void onNext(@NonNull Object[] objects) {
							TstReturnResourcesObj tstReturnResourcesObj = (TstReturnResourcesObj) objects[0];
							String isbn = (String) objects[1];
							TstReturnResourcesObj.TstGetResourcesModel.BookBean bookBean = tstReturnResourcesObj.getData().getBook();
							if (bookBean != null && !ListUtils.isEmpty(bookBean.getBooks())) {
								if (bookBean.getBooks().size() == 1) {
									NewBookDetailsActivity.open(activity, bookBean.getBooks().get(0).getBookId());
								}
								else {
									TstWebUrlOpenUtils.startIsbnSearchResult(activity, isbn);
								}
							}
							else {
								ToastUtil.getSingleton().showError("未找到具体绘本图书");
							}
						}
						
						@Override
						public void onError(Throwable e) {
							// Receives every failure in the chain, including the format error
							// above and failures raised by the response check function, and shows
							// its message as a toast.
							ToastUtil.getSingleton().showError(e.getMessage());
						}
					});
		}
		
		/**
		 * Three guards run in order: the container must still be available, the config must have
		 * arrived, and it must have succeeded.
		 */
		public void onCatClicked() {
			if (!containerAvailable()) {
				ToastUtil.getSingleton().showInfo("当前容器已不可用，请退出重试");
				return;
			}
			// Null means the initTstConfig callback has not run yet, so the user is only asked to
			// wait.
			if (getModel().getTstConfigObj() == null) {
				ToastUtil.getSingleton().showInfo("正在加载中~请稍后重试哦~");
				return;
			}
			if (getModel().getTstConfigObj().isSuccess()) {
				//noinspection ConstantConditions
				WebActivity.start(getContainer().getContext(), getModel().getTstConfigObj().getData().concatGtUrlWithToken());
			}
			else {
				// A failed config, stored by initTstConfig's error paths, triggers a fresh fetch.
				// The page does not open now; the user has to tap again once the new config
				// arrives.
				getContainer().initTstConfig();
				ToastUtil.getSingleton().showInfo("正在加载中~请稍后重试哦~");
			}
		}
	}
	
	/**
	 * Holds the config that initTstConfig fetches. The field is written from the network callback
	 * and read by onCatClicked.
	 */
	public final static class HomeFragmentModel extends BaseObservableViewModel {
		private TstConfigObj tstConfigObj;
		
		public TstConfigObj getTstConfigObj() {
			return tstConfigObj;
		}
		
		public void setTstConfigObj(TstConfigObj tstConfigObj) {
			this.tstConfigObj = tstConfigObj;
		}
	}
	
	/**
	 * Copied from the binding in onCreateView; these stay null until the view has been created.
	 */
	RecyclerView rcyShow = null;
	SmartRefreshLayoutCompat refreshLayout = null;
	ImageView imgCat = null;
	
	ImageView imgAvatar = null;
	TextView txtName = null;
	HomeFragmentModel model = null;
	HomeFragmentEventHandler eventHandler = null;
	
	private HomeFragmentAdapter adapter;
	
	/**
	 * Creates the fragment with an empty argument bundle.
	 */
	public static HomeFragment newInstance() {
		HomeFragment summaryFragment = new HomeFragment();
		Bundle bundle = new Bundle();
		summaryFragment.setArguments(bundle);
		return summaryFragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
		// super.onCreateView inflates and stores dataBinding, which every line below relies on.
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		//noinspection ConstantConditions
		dataBinding.setStatusBarHeight(ScreenUtils.getStatusBarHeight());
		this.rcyShow = dataBinding.rcyShow;
		this.refreshLayout = dataBinding.refreshLayout;
		this.imgCat = dataBinding.imgCat;
		this.imgAvatar = dataBinding.imgAvatar;
		this.txtName = dataBinding.txtName;
		// A new model and handler are made each time the view is created, so a config fetched for
		// an earlier view is not reused.
		model = new HomeFragmentModel();
		eventHandler = new HomeFragmentEventHandler(this, model);
		dataBinding.setModel(model);
		dataBinding.setEventHandler(eventHandler);
		
		this.refreshLayout.setRefreshHeader(new CatRefreshHeader(getContext()));
		this.refreshLayout.setEnableRefresh(true);
		// getData is called only from this listener, so every full network load starts as a
		// pull-to-refresh.
		this.refreshLayout.setOnRefreshListener(refreshLayout -> getData());
		
		adapter = new HomeFragmentAdapter();
		// Fills the list from the cache at once. A valid cached page shows before the network
		// answers. An empty or expired cache yields only the placeholder banner and the footer.
		adapter.setData(getAdapterDataList());
		rcyShow.setAdapter(adapter);
		MultiColLayoutManager layoutManager = new MultiColLayoutManager(getContext(), adapter);
		rcyShow.setLayoutManager(layoutManager);
		
		rcyShow.addItemDecoration(new UniversalItemDecoration() {
			@Override
			public Decoration getItemOffsets(int position) {
				// Each row's spacing is decided by the adapter for that position.
				return adapter.getItemDecoration(position);
			}
		});
		
		rcyShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (!(getActivity() instanceof BaseActivity)) {
					return;
				}
				// findLastVisibleItemPosition is zero-based, so adding one gives the number of
				// rows up to the last visible one. For example, with 12 rows and position 11
				// visible, 12 equals the item count. The audio view is then hidden and the bottom
				// event is logged. This runs on every scroll-state change, so the event can be
				// logged again while the list stays at the bottom.
				int visibleItemCount = layoutManager.findLastVisibleItemPosition() + 1;
				if (visibleItemCount == adapter.getItemCount()) {
					((BaseActivity) getActivity()).hideAudioPlayingView();
					LiveEventActionUtils.upLog("EVENT_TOUCH_HOMEPAGE_BOTTOM", null, MapUtils.asMap());
				}
				else {
					((BaseActivity) getActivity()).showAudioPlayingView();
				}
				// Idle hides the floating-view animation state (false) and dragging sets it
				// (true); the settling state leaves it unchanged.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					((BaseActivity) getActivity()).showActivityFloatingViewAnim(false);
				}
				else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					((BaseActivity) getActivity()).showActivityFloatingViewAnim(true);
				}
			}
		});
		
		// Starts the first load by putting the layout into the refreshing state. requestAllData
		// starts true, so onResume's partial reload is skipped until this full load has finished.
		AppUtils.runOnUI(this::refreshData);
		
		initTstConfig();
		setTopView();
		return rootView;
	}
	
	/**
	 * Fetches the config with an OkHttp callback. The model is set directly inside the callback,
	 * while view changes are handed to AppUtils.runOnUI.
	 */
	private void initTstConfig() {
		ResourceGetter.getTstConfig(new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				// Stores an error-status object rather than leaving null. This lets onCatClicked
				// tell "still loading" (null) apart from "failed" (retry).
				model.setTstConfigObj(new TstConfigObj().setStatusCodeAsError());
			}
			
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) {
				try {
					//noinspection ConstantConditions
					String responseStr = response.body().string();
					TstConfigObj tstConfigObj = GsonUtils.getInstance().fromJson(responseStr, TstConfigObj.class);
					model.setTstConfigObj(tstConfigObj);
					// The cat image is shown only after a config has been parsed, whether or not
					// its status is successful.
					AppUtils.runOnUI(() -> {
						imgCat.setVisibility(View.VISIBLE);
						ImageLoader.load("http://cdn.picturebook.example/tst/img/growTree_bigCat_1.gif", imgCat);
					});
				}
				catch (IOException | RuntimeException e) {
					e.printStackTrace();
					model.setTstConfigObj(new TstConfigObj().setStatusCodeAsError());
				}
			}
		});
	}
	
	/**
	 * Runs on the main scheduler when the matching event arrives; the entity is not read. It
	 * refreshes the header, since the account name or avatar may have changed, and starts the
	 * refreshing state.
	 */
	@ObserveOn(SchedulerProvider.Tag.MAIN)
	@Receive("REFRESH_WEB_PAGE")
	public void refreshData(ReloadAllParamsEntity entity) {
		setTopView();
		refreshLayout.setStateRefreshing(true);
	}
	
	@ObserveOn(SchedulerProvider.Tag.MAIN)
	@Receive("HomePage.reloadAll")
	public void refreshData() {
		// Handles the second event name by sharing the same refresh path.
		refreshData(null);
	}
	
	/**
	 * Fills the header from AccountUtils. It runs when the view is created and again on every
	 * refresh event.
	 */
	private void setTopView() {
		ImageLoader.load(AccountUtils.getAvatar(), imgAvatar);
		txtName.setText(MessageFormat.format("Hi，{0}", AccountUtils.getChildName()));
	}
	
	/**
	 * Sets requestAllData so onResume does not start a live-only reload while the full load runs.
	 * Each of the three requests turns its own failure into an error-status item. As a result, the
	 * zip still emits, and one failed section does not hide the others.
	 */
	private void getData() {
		requestAllData = true;
		Observable<TstReturnNewHomepageObj> homepageObservable = NetUtils.getServerInstance(TstServer.class)
				.newhomepage()
				.doOnError(Throwable::printStackTrace)
				.onErrorReturnItem((TstReturnNewHomepageObj) new TstReturnNewHomepageObj().setStatusCodeAsError())
				.compose(NetUtils.getCompose(bindUntilDestroy()))
				.map(obj -> {
					// The extra setup below applies only to a successful homepage response; a
					// failed one passes through unchanged.
					if (!obj.isSuccess()) {
						return obj;
					}
					//设置听说习惯页点击位置来源
					if (obj.getData().getStory() != null && ListUtils.notEmpty(obj.getData().getStory().getList().getAudioDetails())) {
						// The Kotlin forEach expects a lambda returning Unit, so returning null
						// from Java satisfies that signature.
						CollectionsKt.forEach(obj.getData().getStory().getList().getAudioDetails(), info -> {
							info.setPlayFromType(1);
							return null;
						});
					}
					//设置海报序号
					if (obj.getData().getFirstPoster() != null) {
						obj.getData().getFirstPoster().setIndex(1);
					}
					if (obj.getData().getSecendPoster() != null) {
						obj.getData().getSecendPoster().setIndex(2);
					}
					return obj;
				});
		Observable<TstReturnMiddleBannerObj> middleBannerObservable = NetUtils.getServerInstance(TstServer.class)
				.getMiddleBanner()
				.onErrorReturnItem((TstReturnMiddleBannerObj) new TstReturnMiddleBannerObj().setStatusCodeAsError())
				.compose(NetUtils.getCompose(bindUntilDestroy()));
		Observable<TstReturnHomepageLiveObj> homepageLiveObjObservable = NetUtils.getServerInstance(TstServer.class).homepageLiveIndex()
				.onErrorReturnItem((TstReturnHomepageLiveObj) new TstReturnHomepageLiveObj().setStatusCodeAsError())
				.compose(NetUtils.getCompose(bindUntilDestroy()));
		
		// zipArray hands its combiner an Object[]. This adapter casts slots 0 to 2 to the typed
		// arguments in the same order the sources are passed below. Reordering the sources without
		// reordering the type parameters would fail with a ClassCastException.
		abstract class ArrayFunc<T0, T1, T2, R> implements Function<Object[], R> {
			@Override
			@SuppressWarnings("unchecked")
			public R apply(@NonNull Object[] objects) {
				return apply((T0) objects[0], (T1) objects[1], (T2) objects[2]);
			}
			
			abstract R apply(T0 t0, T1 t1, T2 t2);
		}
		
		// Combines one item from each of the three requests into a single HomePageDataObj. Errors
		// are not delayed, so an error that reaches the zip ends it at once.
		Observable.zipArray(new ArrayFunc<TstReturnNewHomepageObj, TstReturnMiddleBannerObj, TstReturnHomepageLiveObj, HomePageDataObj>() {
					@Override
					HomePageDataObj apply(TstReturnNewHomepageObj t0, TstReturnMiddleBannerObj t1, TstReturnHomepageLiveObj t2) {
						return new HomePageDataObj(t0, t1, t2);
					}
				}, false, Observable.bufferSize(),
				homepageObservable, middleBannerObservable, homepageLiveObjObservable)
				.flatMap(result -> {
					// The extra request is made only for a successful homepage whose data reports
					// a member. Every other result goes straight to the observer.
					if (!BaseNetObjInterface.isSuccess(result.getTstReturnHomepageObj())) {
						return Observable.just(result);
					}
					if (!result.getTstReturnHomepageObj().getData().isVip()) {
						return Observable.just(result);
					}
					return NetUtils.getServerInstance(TstServer.class).getCurrentWeekSuperBookList()
							.onErrorReturnItem((TstReturnSuperBookListObj) new TstReturnSuperBookListObj().setStatusCodeAsError())
							.compose(NetUtils.getCompose(bindUntilDestroy()))
							.map(obj -> {
								if (BaseNetObjInterface.isSuccess(obj)) {
									// The list is stored inside the homepage data.
									// getAdapterDataList later reads it when the super book area
									// is shown. If this request fails, the result passes through
									// without it.
									result.getTstReturnHomepageObj().getData().setSuperBookListModel(obj.getData());
								}
								return result;
							});
				})
				.subscribe(new BlockingBaseObserver<HomePageDataObj>() {
					@Override
					public void onNext(HomePageDataObj homePageDataObj) {
						DataCacheUtils.homePageDataCache.put(homePageDataObj);
						adapter.setData(getAdapterDataList());
						refreshLayout.finishRefresh();
						requestAllData = false;
						judgmentJumpLivePage(homePageDataObj.getHomepageLiveObj());
					}
					
					@Override
					public void onError(Throwable e) {
						// Reached only by errors not already turned into items above, such as
						// those raised by the mapping steps. A CustomException shows its message
						// in a single-button dialog; anything else shows the generic server error
						// toast.
						if (e instanceof CustomException) {
							ConfirmDialog dialog = new ConfirmDialog.Builder<>()
									.setShowType(ConfirmDialog.ShowType.singleConfirm)
									.setShowText(e.getMessage())
									.build();
							dialog.show(getParentFragmentManager());
						}
						else {
							ToastUtil.getSingleton().showLinkServerError();
						}
						// Marks the refresh as failed and clears the flag so that later partial
						// reloads are allowed again.
						refreshLayout.finishRefresh(false);
						requestAllData = false;
					}
				});
	}
	
	/**
	 * Reads the cache. When it is empty or expired, all three objects stay null, every section
	 * check below fails, and only the placeholder banner and the footer remain. Groups are
	 * appended in a fixed order: banner and icons, middle banner, live, super book area, daily
	 * book, parent class, first poster, topic sheet, second poster, questions, story, and footer.
	 */
	private ArrayList<GroupDataItem> getAdapterDataList() {
		HomePageDataObj result = DataCacheUtils.homePageDataCache.get();
		TstReturnNewHomepageObj tstReturnHomepageObj = null;
		TstReturnMiddleBannerObj middleBannerObj = null;
		TstReturnHomepageLiveObj tstReturnHomepageLiveModel = null;
		if (result != null && !result.hasExpired()) {
			tstReturnHomepageObj = result.getTstReturnHomepageObj();
			middleBannerObj = result.getMiddleBannerObj();
			tstReturnHomepageLiveModel = result.getHomepageLiveObj();
		}
		ArrayList<GroupDataItem> list = new ArrayList<>();
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj)) {
			list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_BANNER, null,
					new Object[]{tstReturnHomepageObj.getData().getBanner()}));
			list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_CLASSIFY_BUTTON, null,
					tstReturnHomepageObj.getData().getIcon()));
		}
		else {
			// Keeps a banner row with no data so the page has a top block even when the homepage
			// failed.
			list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_BANNER, null));
		}
		if (BaseNetObjInterface.isSuccess(middleBannerObj) && middleBannerObj.getData().canShow()) {
			list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_FIXED_BANNER_0, null, new TstReturnMiddleBannerObj.MiddleBanner[]{middleBannerObj.getData()}));
		}
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageLiveModel)) {
			// Building the list also reschedules live polling. Each rebuild that contains live
			// data cancels the old timer and computes a new one.
			createReloadLiveInfoTask(tstReturnHomepageLiveModel.getData());
			list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_LIVE, tstReturnHomepageLiveModel.getData().getShowingItemTitle(),
					new TstReturnHomepageLiveObj.HomepageLiveModel[]{tstReturnHomepageLiveModel.getData()}));
		}
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj)) {
			// The trial area takes precedence over the member area, so at most one of the two is
			// added.
			if (tstReturnHomepageObj.getData().showSuperBookExpArea()) {
				list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_SUPER_BOOK_EXP_AREA, null, new Object[]{tstReturnHomepageObj.getData().getNotVipBookRecommend()}));
			}
			else if (tstReturnHomepageObj.getData().showSuperBookArea()) {
				list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_SUPER_BOOK_AREA, null, new TstReturnSuperBookListObj.SuperBookListModel[]{tstReturnHomepageObj.getData().getSuperBookListModel()}));
			}
		}
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj)) {
			TstReturnNewHomepageObj.SellBookBean sellBookBean = tstReturnHomepageObj.getData().getSellBook();
			if (sellBookBean != null && sellBookBean.isShow() && (sellBookBean.getTodayData().isShow() || sellBookBean.getNextWeek().isShow())) {
				// The view model comes from the activity scope, so each rebuild updates the same
				// instance the view holder uses. Today's data wins: setIdToToday is called when
				// today is shown, and setIdToWeek only otherwise.
				DailyBookViewHolder.DailyBookViewModel model = new ViewModelProvider(getActivity()).get(DailyBookViewHolder.DailyBookViewModel.class);
				model.setSellBookBeanData(sellBookBean);
				if (sellBookBean.getTodayData().isShow()) {
					model.setIdToToday(false);
				}
				else {
					model.setIdToWeek(false);
				}
				list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_DAILY_BOOK, sellBookBean.getTitle(), new DailyBookViewHolder.DailyBookViewModel[]{model}));
			}
		}
		
		// Each titled section carries its list as rows and its whole bean as extra, which gives
		// the view holder access to fields beyond the list.
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj) && tstReturnHomepageObj.getData().getParentClass() != null && tstReturnHomepageObj.getData().getParentClass().canShow()) {
			GroupDataItem item = new GroupDataItem(HomeFragmentAdapter.GROUP_ID_PARENT_CLASS,
					tstReturnHomepageObj.getData().getParentClass().getTitle(),
					tstReturnHomepageObj.getData().getParentClass().getList());
			item.setExtra(tstReturnHomepageObj.getData().getParentClass());
			list.add(item);
		}
		
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj) && (tstReturnHomepageObj.getData().getFirstPoster() != null && tstReturnHomepageObj.getData().getFirstPoster().isShow())) {
			list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_FIRST_POSTER, null, new TstReturnNewHomepageObj.PosterBean[]{tstReturnHomepageObj.getData().getFirstPoster()}));
		}
		
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj) && tstReturnHomepageObj.getData().getRecommendBookSheet() != null && tstReturnHomepageObj.getData().getRecommendBookSheet().canShow()) {
			GroupDataItem item = new GroupDataItem(HomeFragmentAdapter.GROUP_ID_TOPIC_BOOK_SHEET,
					tstReturnHomepageObj.getData().getRecommendBookSheet().getTitle(),
					tstReturnHomepageObj.getData().getRecommendBookSheet().getList());
			item.setExtra(tstReturnHomepageObj.getData().getRecommendBookSheet());
			list.add(item);
		}
		
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj) && (tstReturnHomepageObj.getData().getSecendPoster() != null && tstReturnHomepageObj.getData().getSecendPoster().isShow())) {
			list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_SECOND_POSTER, null, new TstReturnNewHomepageObj.PosterBean[]{tstReturnHomepageObj.getData().getSecendPoster()}));
		}
		
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj) && tstReturnHomepageObj.getData().getRecQuestion() != null && tstReturnHomepageObj.getData().getRecQuestion().canShow()) {
			GroupDataItem item = new GroupDataItem(HomeFragmentAdapter.GROUP_ID_QUESTION,
					tstReturnHomepageObj.getData().getRecQuestion().getTitle(),
					tstReturnHomepageObj.getData().getRecQuestion().getList());
			item.setExtra(tstReturnHomepageObj.getData().getRecQuestion());
			list.add(item);
		}
		
		// The story becomes three consecutive groups, a header, the audio rows and a footer, all
		// sharing the same story bean as extra.
		if (BaseNetObjInterface.isSuccess(tstReturnHomepageObj) && tstReturnHomepageObj.getData().getStory() != null && tstReturnHomepageObj.getData().getStory().canShow()) {
			GroupDataItem title = new GroupDataItem(HomeFragmentAdapter.GROUP_ID_BOOK_STORY_HEADER,
					tstReturnHomepageObj.getData().getStory().getTitle(),
					new TstReturnNewHomepageObj.StoryListBean.StoryListItemBean[]{tstReturnHomepageObj.getData().getStory().getList()});
			title.setExtra(tstReturnHomepageObj.getData().getStory());
			list.add(title);
			GroupDataItem item = new GroupDataItem(HomeFragmentAdapter.GROUP_ID_BOOK_STORY,
					null, tstReturnHomepageObj.getData().getStory().getList().getAudioDetails());
			item.setExtra(tstReturnHomepageObj.getData().getStory());
			list.add(item);
			GroupDataItem footer = new GroupDataItem(HomeFragmentAdapter.GROUP_ID_BOOK_STORY_FOOTER, null,
					new TstReturnNewHomepageObj.StoryListBean.StoryListItemBean[]{tstReturnHomepageObj.getData().getStory().getList()});
			footer.setExtra(tstReturnHomepageObj.getData().getStory());
			list.add(footer);
		}
		// Always appended last, so even a page where every request failed ends with a footer.
		list.add(new GroupDataItem(HomeFragmentAdapter.GROUP_ID_FOOTER, null, new Integer[]{1}));
		return list;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Records when the page became visible; onPause uses this to log the stay duration.
		resumeTimestamp = TimeUtils.timestamp();
		refreshPartData();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The duration is in TimeUtils.timestamp units. It is logged only when a resume time was
		// recorded and the difference is positive.
		long timestamp = TimeUtils.timestamp();
		long duration = timestamp - resumeTimestamp;
		if (resumeTimestamp > 0 && duration > 0) {
			LiveEventActionUtils.upLog("EVENT_STAY_AT_HOMEPAGE", null, MapUtils.asMap(new ImmutablePair<>("duration", duration)));
		}
	}
	
	private long resumeTimestamp = 0;
	/**
	 * Guards against overlapping live-only requests; reloadLiveInfo sets it and onFinish clears
	 * it.
	 */
	private boolean requestLiveInfo = false;
	/**
	 * Starts true so no partial reload runs before the first full load completes; the full-load
	 * observer clears it on success and on error.
	 */
	private boolean requestAllData = true;
	
	private void refreshPartData() {
		if (requestAllData) {
			return;
		}
		reloadLiveInfo();
	}
	
	/**
	 * Called from onResume and from each tick of the polling timer. It does nothing while a live
	 * request is in flight or when the adapter lacks the checked group.
	 */
	public void reloadLiveInfo() {
		if (requestLiveInfo) {
			return;
		}
		if (!adapter.has(40)) {
			return;
		}
		requestLiveInfo = true;
		NetUtils.getServerInstance(TstServer.class).homepageLiveIndex()
				.compose(NetUtils.getCompose(bindUntilDestroy()))
				.subscribe(new NetBaseRespNetObserver<TstReturnHomepageLiveObj, TstReturnHomepageLiveObj.HomepageLiveModel>() {
					@Override
					public void onGetSuccessObj(TstReturnHomepageLiveObj homepageLiveModelBaseObj, TstReturnHomepageLiveObj.HomepageLiveModel data) {
						// The adapter can change while the request is in flight. When the group is
						// gone, the polling timer is cancelled as well.
						if (!adapter.has(40)) {
							destroyReloadLiveInfoTask();
							return;
						}
						HomePageDataObj result = DataCacheUtils.homePageDataCache.get();
						// Compares the data with equals, so the list is rebuilt only when the live
						// data actually changed. A rebuild also reschedules the timer through
						// createReloadLiveInfoTask.
						if (result != null && !Objects.equals(result.getHomepageLiveObj().getData(), homepageLiveModelBaseObj.getData())) {
							result.setHomepageLiveObj(homepageLiveModelBaseObj);
							DataCacheUtils.homePageDataCache.put(result);
							adapter.setData(getAdapterDataList());
						}
					}
					
					@Override
					protected void onError(String errorMsg) {
						super.onError(errorMsg);
						HomePageDataObj result = DataCacheUtils.homePageDataCache.get();
						// On failure the cached live entry is swapped for an error-status object.
						// As with success, the list is rebuilt only when the stored data differs.
						TstReturnHomepageLiveObj liveObj = new TstReturnHomepageLiveObj().setStatusCodeAsError();
						if (result != null && !Objects.equals(result.getHomepageLiveObj().getData(), liveObj.getData())) {
							result.setHomepageLiveObj(liveObj);
							DataCacheUtils.homePageDataCache.put(result);
							adapter.setData(getAdapterDataList());
						}
					}
					
					@Override
					protected void onFinish() {
						super.onFinish();
						// Clears the in-flight flag so the next tick or resume can request again.
						requestLiveInfo = false;
					}
				}.setShowErrorMsg(false));
	}
	
	private Disposable reloadLiveInfoDisposable = null;
	
	/**
	 * Cancels any earlier timer first, so at most one polling chain is held in the field. Nothing
	 * is scheduled if the live has already started or its start time parses to 0.
	 */
	public void createReloadLiveInfoTask(TstReturnHomepageLiveObj.HomepageLiveModel data) {
		destroyReloadLiveInfoTask();
		if (data.hasStarted()) {
			return;
		}
		String startTimeStr = data.getStartTime();
		long startTimestamp = TimeUtils.str2Timestamp(startTimeStr);
		if (startTimestamp == 0) {
			return;
		}
		
		long nowTimestamp = TimeUtils.timestamp();
		long differ = startTimestamp - nowTimestamp;
		// A start time already in the past, while the live is not yet marked started, waits 10
		// seconds instead.
		if (differ <= 0) {
			differ = 10;
		}
		// differ is used as seconds. For example, with differ of 120, the first reload runs at 123
		// seconds and then every 15 seconds after that (138, 153, and so on). The chain ends when
		// the fragment is destroyed. Ticks are delivered on the main thread because reloadLiveInfo
		// touches the adapter.
		reloadLiveInfoDisposable = Observable.timer(differ, TimeUnit.SECONDS)
				.delay(3, TimeUnit.SECONDS)
				.flatMap(count -> Observable.interval(0, 15, TimeUnit.SECONDS))
				.compose(bindUntilDestroy())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(count -> reloadLiveInfo(), Throwable::printStackTrace);
	}
	
	/**
	 * Only disposes the timer; the field keeps the disposed reference, which later checks skip
	 * because of isDisposed.
	 */
	public void destroyReloadLiveInfoTask() {
		if (reloadLiveInfoDisposable != null && !reloadLiveInfoDisposable.isDisposed()) {
			reloadLiveInfoDisposable.dispose();
		}
	}
	
	/**
	 * Makes the automatic jump into a live room happen at most once per fragment instance.
	 */
	private boolean hasJudgmentJumpLivePage = false;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// a restored fragment never jumps to the live room automatically
		if (savedInstanceState != null) {
			hasJudgmentJumpLivePage = true;
		}
	}
	
	/**
	 * The flag is set before any other check, so the first call uses up the single chance even
	 * when its result fails or the page is not in front. The jump needs a successful result, a
	 * HomeActivity host that is the current activity, and data that asks for an automatic entry.
	 */
	public synchronized void judgmentJumpLivePage(TstReturnHomepageLiveObj tstReturnHomepageObj) {
		if (hasJudgmentJumpLivePage) {
			return;
		}
		hasJudgmentJumpLivePage = true;
		if (tstReturnHomepageObj.isFail()) {
			return;
		}
		if (!(getActivity() instanceof HomeActivity)) {
			return;
		}
		if (ActivityManageUtils.getCurrentActivity() != getActivity()) {
			return;
		}
		TstReturnHomepageLiveObj.HomepageLiveModel data = tstReturnHomepageObj.getData();
		if (!data.isAutoGoRoom()) {
			return;
		}
		// Opens the live room with "HOMEPAGE" as the source, posted through the UI-thread helper.
		AppUtils.runOnUI(() -> LiveActivity.open(getContext(), data.getId(), "HOMEPAGE"));
	}
}
