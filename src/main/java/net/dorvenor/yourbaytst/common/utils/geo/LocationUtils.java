/*
 * Gets one device location as an RxJava Single tied to the calling activity's lifecycle. Both
 * location permissions are requested first, and a refusal is turned into an error. A fix cached by
 * an earlier call is then returned if present; otherwise a one-shot LocationManager request runs,
 * and its listener completes the Single and caches the fix for ten minutes. The emitter and the
 * GPS dialog listener are held only through soft references, so a collected referent means the
 * result is dropped silently.
 */
package net.dorvenor.yourbaytst.common.utils.geo;

import android.Manifest;
import android.location.Location;

import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.cache.SingleCache;
import com.yayandroid.locationmanager.LocationManager;
import com.yayandroid.locationmanager.base.SimpleLocationListener;
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.DialogListener;
import com.yayandroid.locationmanager.providers.dialogprovider.SimpleMessageDialogProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;

public class LocationUtils {

    /**
     * Static, so every call and every activity shares the one cached fix.
     */
    private static final SingleCache<Location> cache = new SingleCache<>();

    /**
     * 单次定位
     *
     * @param activity 需要保证一个UI元素
     * @return 定位结果
     */
    public static Single<Location> singleLocation(BaseActivity<?> activity) {
        return activity.requestPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .flatMap(granted -> {
                    if (granted) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(new CustomException("定位失败，定位权限获取失败"));
                    }
                })
                .firstOrError()
                .flatMap(granted -> Single.<Location>create(emitter -> {
                    // A cached fix completes the Single at once, and no LocationManager is built.
                    Location location = cache.get();
                    if (location != null) {
                        emitter.onSuccess(location);
                        return;
                    }

                    // keepTracking(false) asks for one result. Both time values are 5*60*1000 =
                    // 300000 ms, and the wait period is 20*1000 = 20000 ms.
                    LocationConfiguration configuration = new LocationConfiguration.Builder()
                            .keepTracking(false)
                            .useDefaultProviders(new DefaultProviderConfiguration.Builder()
                                    .requiredTimeInterval(5 * 60 * 1000)
                                    .requiredDistanceInterval(0)
                                    .acceptableAccuracy(5.0f)
                                    .acceptableTimePeriod(5 * 60 * 1000)
                                    .gpsDialogProvider(new SoftRefMsgDialogProvider("是否打开GPS？"))
                                    .setWaitPeriod(4, 20 * 1000)
                                    .build())
                            .build();

                    // The manager takes the application context for its work and the activity for
                    // dialogs and permissions. get() starts the request, and no reference to the
                    // manager is kept afterwards.
                    new LocationManager.Builder(AppUtils.getAppContext())
                            .configuration(configuration)
                            .notify(new LocationListenerImpl(emitter))
                            .activity(activity)
                            .build()
                            .get();
                }))
                .compose(activity.bindUntilDestroy());
    }

    /**
     * Bridges the location library's callbacks into the Single, holding the emitter softly so this
     * listener doesn't keep it reachable.
     */
    private static final class LocationListenerImpl extends SimpleLocationListener {
        private final SoftReference<SingleEmitter<Location>> emitterReference;

        public LocationListenerImpl(SingleEmitter<Location> emitter) {
            emitterReference = new SoftReference<>(emitter);
        }

        @Override
        public void onLocationChanged(Location location) {
            // A null fix is ignored and the Single keeps waiting for a later callback or a
            // failure.
            if (location == null) return;
            SingleEmitter<Location> emitter = emitterReference.get();
            if (emitter == null) return;

            // Saving before emitting means a call made from the success handler already finds the
            // fix in the cache.
            cache.save(location, 10.0, TimeUnit.MINUTES);
            emitter.onSuccess(location);
        }

        @Override
        public void onLocationFailed(int type) {
            SingleEmitter<Location> emitter = emitterReference.get();
            if (emitter == null) return;
            // The message carries the library's numeric failure type unchanged.
            emitter.onError(new CustomException("定位失败，" + type));
        }
    }

    /**
     * Holds the GPS prompt's listener only softly, so getDialogListener returns null once the
     * referent has been collected.
     */
    private static final class SoftRefMsgDialogProvider extends SimpleMessageDialogProvider {
        private SoftReference<DialogListener> softDialogListener;

        public SoftRefMsgDialogProvider(String message) {
            super(message);
        }

        @Override
        public void setDialogListener(DialogListener dialogListener) {
            this.softDialogListener = new SoftReference<>(dialogListener);
        }

        @Override
        public DialogListener getDialogListener() {
            return softDialogListener.get();
        }
    }

    /**
     * success is true only when the object is built from a Location; the no-arg constructor marks
     * a failure, leaving lat and lng at 0.0 and the strings null.
     */
    public static final class LocationBean {

        private final boolean success;
        private double lat;
        private double lng;
        private String cityCode;
        private String adCode;
        private String address;

        public LocationBean(Location location) {
            this.success = true;
            this.lat = location.getLatitude();
            this.lng = location.getLongitude();
        }

        public LocationBean() {
            this.success = false;
        }

        public boolean isSuccess() {
            return success;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getAdCode() {
            return adCode;
        }

        public String getAddress() {
            return address;
        }
    }
}
