/*
 * Bundles three home-page network results into one object that can be cached, checked and merged.
 * The constructor records a creation timestamp. allSuccess reflects over the declared fields to
 * see whether every result whose type is a BaseNetObjInterface reports success, and mix fills
 * failed results from an older cached instance. hasExpired checks that timestamp against a
 * seven-day window so stale caches can be rejected. Both reflective methods pick fields by
 * declared type, so a new field of a BaseNetObjInterface type joins the success check, and joins
 * the merge unless it is named homepageLiveObj.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class HomePageDataObj {
    /**
     * Gson reads and writes this field under the key tstReturnHomepageObj_v2, so JSON stored under
     * any other key leaves it null.
     */
    @SerializedName(value = "tstReturnHomepageObj_v2")
    private TstReturnNewHomepageObj tstReturnHomepageObj;
    private TstReturnMiddleBannerObj middleBannerObj;
    private TstReturnHomepageLiveObj homepageLiveObj;

    /**
     * Set once at construction from TimeUtils.timestampMillis and read only by hasExpired; being a
     * long, it is skipped by both reflective methods.
     */
    private final long storageDate;

    public HomePageDataObj(TstReturnNewHomepageObj tstReturnHomepageObj, TstReturnMiddleBannerObj
            middleBannerObj, TstReturnHomepageLiveObj homepageLiveObj) {
        this.tstReturnHomepageObj = tstReturnHomepageObj;
        this.middleBannerObj = middleBannerObj;
        this.homepageLiveObj = homepageLiveObj;
        storageDate = TimeUtils.timestampMillis();
    }

    public TstReturnNewHomepageObj getTstReturnHomepageObj() {
        return tstReturnHomepageObj;
    }

    public TstReturnMiddleBannerObj getMiddleBannerObj() {
        return middleBannerObj;
    }

    public TstReturnHomepageLiveObj getHomepageLiveObj() {
        return homepageLiveObj;
    }

    /****************************** builder **********************************/
    public HomePageDataObj setTstReturnHomepageObj(TstReturnNewHomepageObj obj) {
        // Setters return this so the parts can be chained; they leave storageDate untouched, so
        // replacing parts does not reset the age used by hasExpired.
        this.tstReturnHomepageObj = obj;
        return this;
    }

    public HomePageDataObj setMiddleBannerObj(TstReturnMiddleBannerObj obj) {
        this.middleBannerObj = obj;
        return this;
    }

    public HomePageDataObj setHomepageLiveObj(TstReturnHomepageLiveObj obj) {
        this.homepageLiveObj = obj;
        return this;
    }

    /**
     * 判断首页数据是否全部获取成功
     */
    public boolean allSuccess() {
        // Fields of other types pass; a BaseNetObjInterface-typed field passes only when its value
        // is non-null and isSuccess returns true, so one null or failed result makes the whole
        // check false.
        return Arrays.stream(getClass().getDeclaredFields()).allMatch(field -> {
            if (BaseNetObjInterface.class.isAssignableFrom(field.getType())) {
                try {
                    Object obj = field.get(HomePageDataObj.this);
                    if (obj instanceof BaseNetObjInterface) {
                        BaseNetObjInterface baseNetObj = (BaseNetObjInterface) obj;
                        return baseNetObj.isSuccess();
                    }
                    return false;
                } catch (IllegalAccessException e) {
                    // A reflection failure counts as a failed field, which makes allSuccess false.
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * 混合缓存和实时数据，优先使用实时数据，当成员变量数据加载失败则更新为缓存
     */
    public void mix(HomePageDataObj cacheData) {
        Arrays.stream(getClass().getDeclaredFields()).forEach(new Consumer<Field>() {
            @Override
            public void accept(Field net) {
                //不进行缓存
                if(TextUtils.equals(net.getName(),"homepageLiveObj")){
                    // Matching by field name means a rename of homepageLiveObj would bring it into
                    // the merge.
                    return;
                }
                if (!BaseNetObjInterface.class.isAssignableFrom(net.getType())) {
                    return;
                }
                // Needed so the same Field can read and write the private value on both this
                // object and cacheData.
                net.setAccessible(true);
                try {
                    Object netData = net.get(HomePageDataObj.this);
                    // 当前数据加载成功，使用
                    if (netData instanceof BaseNetObjInterface) {
                        BaseNetObjInterface obj = (BaseNetObjInterface) netData;
                        if (obj.isSuccess()) {
                            return;
                        }
                    }
                    // Reached when the current value is null or not successful; cacheData must be
                    // non-null here, since Field.get with a null target on an instance field
                    // throws NullPointerException.
                    Object cacheObj = net.get(cacheData);
                    if (cacheObj instanceof BaseNetObjInterface) {
                        BaseNetObjInterface obj = (BaseNetObjInterface) cacheObj;
                        if (obj.isSuccess()) {
                            // The cached value replaces the current one only when it succeeded; if
                            // both failed, the current failed value stays.
                            net.set(HomePageDataObj.this, cacheObj);
                            return;
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 超过7天的缓存数据不使用
     */
    public boolean hasExpired(){
        // Expired once more than 604,800,000 ms have passed: stored at t=0, it is still valid at
        // exactly 604,800,000 and expired at 604,800,001.
        return storageDate + TimeUnit.DAYS.toMillis(7) < TimeUtils.timestampMillis();
    }

}
