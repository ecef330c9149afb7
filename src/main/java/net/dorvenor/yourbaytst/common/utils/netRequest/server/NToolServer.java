/*
 * Sends an action log event to the server tagged with value 6 as one form POST. An event name plus
 * twenty fixed positional string slots carry its parameters.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server;

import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@NetServerBaseUrl("6")
public interface NToolServer {
	@FormUrlEncoded
	@POST("actionLog/uploadAction")
	Observable<TstReturnSimpleObjectObj> uploadActionLog(
		@Field("event") String event,
		@Field("params01") String params01,
		@Field("params02") String params02,
		@Field("params03") String params03,
		@Field("params04") String params04,
		@Field("params05") String params05,
		@Field("params06") String params06,
		@Field("params07") String params07,
		@Field("params08") String params08,
		@Field("params09") String params09,
		@Field("params10") String params10,
		@Field("params11") String params11,
		@Field("params12") String params12,
		@Field("params13") String params13,
		@Field("params14") String params14,
		@Field("params15") String params15,
		@Field("params16") String params16,
		@Field("params17") String params17,
		@Field("params18") String params18,
		@Field("params19") String params19,
		@Field("params20") String params20
	);
}
