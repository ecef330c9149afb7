/*
 * Declares one form POST that fetches last publish dates for a set of plan ids, tagged with server
 * value 5, and the plan id constants that can be passed to it.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server;

import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.common.entity.ReturnLastPublishDateObj;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 自动发布数据库
 */
@NetServerBaseUrl("5")
public interface AutoPublishServer {

    /**
     * Ids come in test, staging and product triples of consecutive numbers, one triple per group.
     */
    int PLAN_ID_C_CMS_TEST = 148;
    int PLAN_ID_C_CMS_STAGING = 149;
    int PLAN_ID_C_CMS_PRODUCT = 150;

    int PLAN_ID_C_TST_TEST = 163;
    int PLAN_ID_C_TST_STAGING = 164;
    int PLAN_ID_C_TST_PRODUCT = 165;

    /**
     * The list goes in as a single String field, so the caller must join several ids itself.
     */
    @FormUrlEncoded
    @POST("ybpublish/Publish/getLastPublishDate")
    Observable<ReturnLastPublishDateObj> getLastPublishDate(@Field("planIdList") String planIdList);
}
