/*
 * Wraps the home-page live response, whose payload reuses the live node fields of
 * TstReturnLivePageConfObj and adds a single boolean, isAutoGoRoom, read through its getter.
 */
package net.dorvenor.yourbaytst.home.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

//返回的直播内容数据
public class TstReturnHomepageLiveObj extends TstNetBaseObj<TstReturnHomepageLiveObj.HomepageLiveModel> {

    public static final class HomepageLiveModel extends TstReturnLivePageConfObj.LiveNodeBean {
        protected boolean isAutoGoRoom;

        public boolean isAutoGoRoom() {
            return isAutoGoRoom;
        }
    }

}
