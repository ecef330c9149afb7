/*
 * Models the scrolling announcement data for the course and book detail pages. Gson fills a
 * ResourseShowModel holding optional course and book details, each with its own
 * ScrollingInfoArrayBean. The model's two getters hand back that bean or an empty one, so callers
 * never see null. The bean decides visibility from its show flag and its first entry, and both the
 * bean and its entries are Parcelable with fixed field orders.
 */
package net.dorvenor.yourbaytst.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 返回课程详情首页/ 书籍详情页滚动弹窗数据
 */
public class TstReturnResourseShowObj extends TstNetBaseObj<TstReturnResourseShowObj.ResourseShowModel> {

    public static final class ResourseShowModel {
        private CourseDetailBean courseDetail;
        private BookDetailBean bookDetail;

        public ScrollingInfoArrayBean getCourseScrollingInfoArrayBean() {
            // Either link in the chain may be missing from the JSON. Either null falls back to a
            // new empty bean, whose show is false and array null, so isShow returns false.
            if (courseDetail != null && courseDetail.scrollingInfo != null) {
                return courseDetail.scrollingInfo;
            }
            return new ScrollingInfoArrayBean();
        }

        public ScrollingInfoArrayBean getBookScrollingInfoArrayBean() {
            if (bookDetail != null && bookDetail.scrollingInfo != null) {
                return bookDetail.scrollingInfo;
            }
            return new ScrollingInfoArrayBean();
        }
    }

    public static class CourseDetailBean {
        private ScrollingInfoArrayBean scrollingInfo;

        public ScrollingInfoArrayBean getScrollingInfo() {
            return scrollingInfo;
        }

        public void setScrollingInfo(ScrollingInfoArrayBean scrollingInfo) {
            this.scrollingInfo = scrollingInfo;
        }
    }

    public static class BookDetailBean {
        private ScrollingInfoArrayBean scrollingInfo;

        public ScrollingInfoArrayBean getScrollingInfo() {
            return scrollingInfo;
        }

        public void setScrollingInfo(ScrollingInfoArrayBean scrollingInfo) {
            this.scrollingInfo = scrollingInfo;
        }
    }

    /**
     * show：是否显示滚动弹窗公告栏 true 显示  false不显示
     */
    public static class ScrollingInfoArrayBean implements Parcelable {
        /**
         * Raw flag from the server; isShow combines it with the presence of an entry.
         */
        private boolean show;
        /**
         * Only the first entry is read by this class; later entries are carried and parceled but
         * not used here.
         */
        private List<ScrollingInfoBean> array;

        public boolean isShow() {
            // True only when the flag is set and an entry exists; for example, show true with an
            // empty array gives false.
            return show && geScrollingInfoBean() != null;
        }

        public ScrollingInfoBean geScrollingInfoBean() {
            // Returns the first entry, or null when ListUtils.notEmpty rejects the list.
            return ListUtils.notEmpty(array) ? array.get(0) : null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean goes out as one byte, 1 or 0, because it is read back with readByte; it
            // must precede the list to match the constructor.
            dest.writeByte(this.show ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.array);
        }

        public ScrollingInfoArrayBean() {
        }

        protected ScrollingInfoArrayBean(Parcel in) {
            this.show = in.readByte() != 0;
            // A null list written by writeTypedList reads back as null, which geScrollingInfoBean
            // tolerates.
            this.array = in.createTypedArrayList(ScrollingInfoBean.CREATOR);
        }

        public static final Creator<ScrollingInfoArrayBean> CREATOR = new Creator<ScrollingInfoArrayBean>() {
            @Override
            public ScrollingInfoArrayBean createFromParcel(Parcel source) {
                return new ScrollingInfoArrayBean(source);
            }

            @Override
            public ScrollingInfoArrayBean[] newArray(int size) {
                return new ScrollingInfoArrayBean[size];
            }
        };

        public static class ScrollingInfoBean implements Parcelable {
            /**
             * Link target of the announcement; like every string here, it is null when the JSON
             * omits it.
             */
            private String webUrl;//跳转公告连接

            private String miniUrl;
            private String contentText;
            private String btnText;

            /**
             * 封面url
             */
            private String cover;
            /**
             * 跳转的小程序的页面
             */
            private String toMiniUrl;
            /**
             * 跳转的小程序的原始id
             */
            private String miniId;
            /**
             * 是否显示跳转按钮
             */
            private boolean toMiniShow;

            public String getWebUrl() {
                return webUrl;
            }

            public String getMiniUrl() {
                return miniUrl;
            }

            public String getContentText() {
                return contentText;
            }

            public String getBtnText() {
                return btnText;
            }

            public String getCover() {
                return cover;
            }

            public String getToMiniUrl() {
                return toMiniUrl;
            }

            public String getMiniId() {
                return miniId;
            }

            public boolean isToMiniShow() {
                return toMiniShow;
            }

            protected ScrollingInfoBean(Parcel in) {
                webUrl = in.readString();
                miniUrl = in.readString();
                contentText = in.readString();
                btnText = in.readString();
                cover = in.readString();
                toMiniUrl = in.readString();
                miniId = in.readString();
                // Same one-byte encoding as in writeToParcel, read last because it is written
                // last.
                toMiniShow = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(webUrl);
                parcel.writeString(miniUrl);
                parcel.writeString(contentText);
                parcel.writeString(btnText);
                parcel.writeString(cover);
                parcel.writeString(toMiniUrl);
                parcel.writeString(miniId);
                parcel.writeByte((byte) (toMiniShow ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ScrollingInfoBean> CREATOR = new Creator<ScrollingInfoBean>() {
                @Override
                public ScrollingInfoBean createFromParcel(Parcel in) {
                    return new ScrollingInfoBean(in);
                }

                @Override
                public ScrollingInfoBean[] newArray(int size) {
                    return new ScrollingInfoBean[size];
                }
            };
        }
    }
}
