/*
 * Holds the course-details payload of a network reply: CourseDetailsModel plus the nested beans it
 * carries, used as the type argument of TstNetBaseObj. Every class here implements Parcelable, and
 * each parcel constructor reads fields in exactly the order its writeToParcel writes them, so the
 * whole tree can be sent through an Android Parcel. Some data is derived when asked for rather
 * than stored: the desc string is parsed from JSON into DescItemInfo items on each call, prices
 * are turned into two-decimal strings, and CourseBuyInfo is built from the purchase fields.
 * CommentListModel keeps a growing list of comments along with a page counter.
 */
package net.dorvenor.yourbaytst.course.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * description: 课程详情
 */
public class TstReturnCourseDetailsObj extends TstNetBaseObj<TstReturnCourseDetailsObj.CourseDetailsModel> {

    /**
     * Course-level data. The parcel constructor leaves three sub-models non-null: comments, media
     * list and graduation status. goodInfo, interactionModule, scrollingInfoArrayBean and
     * auditionStage can still be null after unparcelling.
     */
    public static class CourseDetailsModel implements Parcelable {
        private String id; //课程id
        private String name; //课程名称
        private String desc; //介绍(可以看作html)
        private int totalStage; //阶段总数
        private int currentStage; //当前阶段
        private String playCnt; //已学人数
        private String sub_desc; //课程说明
        /**
         * Stored as a float; getPrice truncates it to int without dividing by 100.
         */
        private float price; //课程售价(单位为分,需除以100),如：10000
        private String cover; //课程封面图地址
        /**
         * Read through shouldExBuy, which passes it to isYes; it is not compared directly.
         */
        private String exBuyFlag; //是否例外购买（YES、NO）
        private String activeFlag; //是否已激活(YES、NO)
        private List<AuditionStageBean> auditionStage; //试听内容
        private GoodInfoBean goodInfo; //商品信息
        private InteractionModuleBean interactionModule;
        private TstReturnCourseMediaObj.CourseMediaListModel courseMediaListModel;
        private CommentListModel commentList;
        private TstReturnGraduationStatusObj.GraduationStatusModel graduationStatus; //学员毕业状态
        private TstReturnResourseShowObj.ScrollingInfoArrayBean scrollingInfoArrayBean; //图片滚动模块

        /**
         * The read order must match writeToParcel field for field. Adding, removing or reordering
         * one side shifts every later read and corrupts the object.
         */
        protected CourseDetailsModel(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.desc = in.readString();
            this.totalStage = in.readInt();
            this.currentStage = in.readInt();
            this.playCnt = in.readString();
            this.sub_desc = in.readString();
            this.price = in.readFloat();
            this.cover = in.readString();
            this.exBuyFlag = in.readString();
            this.activeFlag = in.readString();
            this.auditionStage = in.createTypedArrayList(AuditionStageBean.CREATOR);
            this.goodInfo = in.readParcelable(GoodInfoBean.class.getClassLoader());
            this.interactionModule = in.readParcelable(InteractionModuleBean.class.getClassLoader());
            this.courseMediaListModel = in.readParcelable(TstReturnCourseMediaObj.CourseMediaListModel.class.getClassLoader());
            this.commentList = in.readParcelable(CommentListModel.class.getClassLoader());
            this.graduationStatus = in.readParcelable(TstReturnGraduationStatusObj.GraduationStatusModel.class.getClassLoader());
            this.scrollingInfoArrayBean = in.readParcelable(TstReturnResourseShowObj.ScrollingInfoArrayBean.class.getClassLoader());

            // Empty defaults keep getCommentList, getCourseMediaModelList and
            // getCourseMediaModelById from dereferencing null after unparcelling, including when
            // the parcel held null for these fields.
            if (commentList == null)
                commentList = new CommentListModel();
            if (courseMediaListModel == null)
                courseMediaListModel = new TstReturnCourseMediaObj.CourseMediaListModel();
            if (graduationStatus == null)
                graduationStatus = new TstReturnGraduationStatusObj.GraduationStatusModel();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.desc);
            dest.writeInt(this.totalStage);
            dest.writeInt(this.currentStage);
            dest.writeString(this.playCnt);
            dest.writeString(this.sub_desc);
            dest.writeFloat(this.price);
            dest.writeString(this.cover);
            dest.writeString(this.exBuyFlag);
            dest.writeString(this.activeFlag);
            // writeTypedList writes a marker for a null list, so createTypedArrayList in the
            // constructor gives back null rather than an empty list.
            dest.writeTypedList(this.auditionStage);
            dest.writeParcelable(this.goodInfo, flags);
            dest.writeParcelable(this.interactionModule, flags);
            dest.writeParcelable(this.courseMediaListModel, flags);
            dest.writeParcelable(this.commentList, flags);
            dest.writeParcelable(this.graduationStatus, flags);
            dest.writeParcelable(this.scrollingInfoArrayBean, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by Parcel and by readParcelable or createTypedArrayList in enclosing objects to
         * rebuild instances.
         */
        public static final Creator<CourseDetailsModel> CREATOR = new Creator<CourseDetailsModel>() {
            @Override
            public CourseDetailsModel createFromParcel(Parcel in) {
                return new CourseDetailsModel(in);
            }

            @Override
            public CourseDetailsModel[] newArray(int size) {
                return new CourseDetailsModel[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Parses desc as a JSON array of DescItemInfo on every call, so the result is a fresh list
         * and is not cached.
         */
        public List<DescItemInfo> getDescList() {
            try {
                return GsonUtils.getInstance().fromJson(desc, new TypeToken<ArrayList<DescItemInfo>>() {
                }.getType());
            } catch (Exception e) {
                // Any parse failure, such as desc being plain HTML rather than JSON, gives an
                // empty list instead of throwing.
                return new ArrayList<>();
            }
        }

        public int getTotalStage() {
            return totalStage;
        }

        public int getCurrentStage() {
            return currentStage;
        }

        public String getPlayCnt() {
            return playCnt;
        }

        public String getSubDesc() {
            return sub_desc;
        }

        /**
         * The cast truncates toward zero, so a stored 9999.9f gives 9999.
         */
        public int getPrice() {
            return (int) price;
        }

        public String getCover() {
            return cover;
        }

        public boolean shouldExBuy() {
            return isYes(exBuyFlag);
        }

        public boolean hasActivated() {
            return isYes(activeFlag);
        }

        public List<AuditionStageBean> getAuditionStage() {
            return auditionStage;
        }

        public GoodInfoBean getGoodInfo() {
            return goodInfo;
        }

        public InteractionModuleBean getInteractionModule() {
            return interactionModule;
        }

        /**
         * Dereferences courseMediaListModel directly. This depends on it being non-null, which the
         * parcel constructor ensures but setCourseMediaListModel does not.
         */
        public List<TstReturnCourseMediaObj.CourseMediaModel> getCourseMediaModelList() {
            return courseMediaListModel.getArray();
        }

        /**
         * Returns the first media entry whose canFreeVisit is true, in list order, or null when
         * the list is missing or has no such entry.
         */
        public TstReturnCourseMediaObj.CourseMediaModel getFirstCanExperienceMedia() {
            if (getCourseMediaModelList() == null)
                return null;
            return CollectionsKt.firstOrNull(getCourseMediaModelList(), TstReturnCourseMediaObj.CourseMediaModel::canFreeVisit);
        }

        public TstReturnCourseMediaObj.CourseMediaModel getCourseMediaModelById(String id) {
            if (courseMediaListModel.getArray() == null)
                return null;
            // TextUtils.equals treats two nulls as equal, so a null id matches the first media
            // whose subsection id is also null.
            return CollectionsKt.firstOrNull(courseMediaListModel.getArray(), model -> TextUtils.equals(model.getSubsectionId(), id));
        }

        /**
         * Never returns null. When the field is null it hands back a new empty model each time,
         * and that model is not stored back.
         */
        public TstReturnGraduationStatusObj.GraduationStatusModel getGraduationStatus() {
            return graduationStatus == null ? new TstReturnGraduationStatusObj.GraduationStatusModel() : graduationStatus;
        }

        public TstReturnResourseShowObj.ScrollingInfoArrayBean getScrollingInfoArrayBean() {
            return scrollingInfoArrayBean;
        }

        /**
         * Returns this so the three setters can be chained on one model.
         */
        public CourseDetailsModel setScrollingInfoArrayBean(TstReturnResourseShowObj.ScrollingInfoArrayBean scrollingInfoArrayBean) {
            this.scrollingInfoArrayBean = scrollingInfoArrayBean;
            return this;
        }

        public CourseDetailsModel setGraduationStatus(TstReturnGraduationStatusObj.GraduationStatusModel graduationStatus) {
            this.graduationStatus = graduationStatus;
            return this;
        }

        public CourseDetailsModel setCourseMediaListModel(TstReturnCourseMediaObj.CourseMediaListModel courseMediaListModel) {
            this.courseMediaListModel = courseMediaListModel;
            return this;
        }

        /**
         * Creates the list model lazily and stores it, so later callers share the same instance
         * and whatever it accumulates.
         */
        public CommentListModel getCommentList() {
            if (commentList == null)
                commentList = new CommentListModel();
            return commentList;
        }

        /**
         * Builds a new snapshot of the current flags on each call. The GoodInfoBean is passed by
         * reference, not copied.
         */
        public CourseBuyInfo getCourseBuyInfo() {
            return new CourseBuyInfo(id, shouldExBuy(), hasActivated(), getGoodInfo());
        }

        /**
         * A trial-content entry. It has the same three fields and parcel layout as MenuBean.
         */
        public static class AuditionStageBean implements Parcelable {

            private int subsection_id;
            private int type;
            private String src;

            protected AuditionStageBean(Parcel in) {
                this.subsection_id = in.readInt();
                this.type = in.readInt();
                this.src = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.subsection_id);
                dest.writeInt(this.type);
                dest.writeString(this.src);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<AuditionStageBean> CREATOR = new Creator<AuditionStageBean>() {
                @Override
                public AuditionStageBean createFromParcel(Parcel in) {
                    return new AuditionStageBean(in);
                }

                @Override
                public AuditionStageBean[] newArray(int size) {
                    return new AuditionStageBean[size];
                }
            };

            public int getSubsection_id() {
                return subsection_id;
            }

            public int getType() {
                return type;
            }

            public String getSrc() {
                return src;
            }
        }

        /**
         * The same field layout and parcel order as AuditionStageBean, kept as a separate type.
         */
        public static class MenuBean implements Parcelable {
            private int subsection_id;
            private int type;
            private String src;

            protected MenuBean(Parcel in) {
                this.subsection_id = in.readInt();
                this.type = in.readInt();
                this.src = in.readString();
            }

            public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
                @Override
                public MenuBean createFromParcel(Parcel in) {
                    return new MenuBean(in);
                }

                @Override
                public MenuBean[] newArray(int size) {
                    return new MenuBean[size];
                }
            };

            public int getSubsection_id() {
                return subsection_id;
            }

            public int getType() {
                return type;
            }

            public String getSrc() {
                return src;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.subsection_id);
                dest.writeInt(this.type);
                dest.writeString(this.src);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    /**
     * Accumulates comments across pages. The list is created in both constructors and never set to
     * null by the methods shown, so callers can iterate it without a null check.
     */
    public static class CommentListModel implements Parcelable {
        public static final int PAGE_SIZE = 10;
        private int currentPage;
        private boolean hasMore;
        private List<TstReturnCourseCommentObj.CourseCommentModel> commentList;

        public CommentListModel() {
            commentList = new ArrayList<>();
        }

        protected CommentListModel(Parcel in) {
            currentPage = in.readInt();
            // The boolean travels as one byte; any non-zero value reads back as true.
            hasMore = in.readByte() != 0;
            commentList = in.createTypedArrayList(TstReturnCourseCommentObj.CourseCommentModel.CREATOR);
            // createTypedArrayList returns null when null was written, so the list is rebuilt to
            // keep it non-null.
            if (commentList == null)
                commentList = new ArrayList<>();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(currentPage);
            dest.writeByte((byte) (hasMore ? 1 : 0));
            dest.writeTypedList(commentList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CommentListModel> CREATOR = new Creator<CommentListModel>() {
            @Override
            public CommentListModel createFromParcel(Parcel in) {
                return new CommentListModel(in);
            }

            @Override
            public CommentListModel[] newArray(int size) {
                return new CommentListModel[size];
            }
        };

        public boolean hasMore() {
            return hasMore;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public List<TstReturnCourseCommentObj.CourseCommentModel> getCommentList() {
            return commentList;
        }

        /**
         * Appends a further page and moves currentPage on by one. After setCommentList, one call
         * takes it from 1 to 2.
         */
        public void addCommentList(List<TstReturnCourseCommentObj.CourseCommentModel> commentList) {
            this.commentList.addAll(commentList);
            currentPage++;
            // hasMore comes from ListUtils.notEmpty on the incoming batch. It is not compared with
            // PAGE_SIZE.
            this.hasMore = ListUtils.notEmpty(commentList);
        }

        /**
         * Replaces the contents in place, so the list object stays the same, and resets the page
         * to 1. hasMore keeps its previous value.
         */
        public void setCommentList(List<TstReturnCourseCommentObj.CourseCommentModel> commentList) {
            this.commentList.clear();
            this.commentList.addAll(commentList);
            this.currentPage = 1;
        }
    }

    /**
     * A call-to-action entry made of a url, a label and a YES/NO visibility flag, built directly
     * or from a parcel.
     */
    public static class InteractionModuleBean implements Parcelable {

        /**
         * label : 我要参与
         * visible : YES
         */

        private String url;
        private String label;
        private String visible;

        /**
         * Stores the three strings as given; nothing is checked or converted.
         */
        public InteractionModuleBean(String url, String label, String visible) {
            this.url = url;
            this.label = label;
            this.visible = visible;
        }

        protected InteractionModuleBean(Parcel in) {
            url = in.readString();
            label = in.readString();
            visible = in.readString();
        }

        public static final Creator<InteractionModuleBean> CREATOR = new Creator<InteractionModuleBean>() {
            @Override
            public InteractionModuleBean createFromParcel(Parcel in) {
                return new InteractionModuleBean(in);
            }

            @Override
            public InteractionModuleBean[] newArray(int size) {
                return new InteractionModuleBean[size];
            }
        };

        public String getUrl() {
            return url;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Only the exact uppercase string "YES" counts as visible. Null, "yes" or "NO" all give
         * false.
         */
        public boolean visible() {
            return TextUtils.equals("YES", visible);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(label);
            dest.writeString(visible);
        }
    }

    /**
     * Purchase and pricing data. The two prices are integers in hundredths and are exposed only as
     * formatted strings.
     */
    public static class GoodInfoBean implements Parcelable {
        /**
         * SerializedName ties each camelCase field to its snake_case JSON key. Renaming a field
         * does not change the key it is read from.
         */
        @SerializedName("vip_exclusive")
        private String vipExclusive;//：徒弟专享（显示）
        @SerializedName("vip_price")
        private int vipPrice;//：备注1普通会员（100_00），
        @SerializedName("course_goods_id")
        private int courseGoodsId;//：备注1金牌必须的产品id
        @SerializedName("isnot_vip_price")
        private int isnotVipPrice;//：备注2非会员（101_00）
        @SerializedName("is_formal_vip")
        private String isFormalVip;//： 是否普通会员"NO"; YES

        /**
         * The read order matches writeToParcel: string, three ints, then string.
         */
        protected GoodInfoBean(Parcel in) {
            vipExclusive = in.readString();
            vipPrice = in.readInt();
            courseGoodsId = in.readInt();
            isnotVipPrice = in.readInt();
            isFormalVip = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(vipExclusive);
            dest.writeInt(vipPrice);
            dest.writeInt(courseGoodsId);
            dest.writeInt(isnotVipPrice);
            dest.writeString(isFormalVip);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GoodInfoBean> CREATOR = new Creator<GoodInfoBean>() {
            @Override
            public GoodInfoBean createFromParcel(Parcel in) {
                return new GoodInfoBean(in);
            }

            @Override
            public GoodInfoBean[] newArray(int size) {
                return new GoodInfoBean[size];
            }
        };

        public String getVipExclusive() {
            return vipExclusive;
        }

        /**
         * Divides by 100 and formats to two decimals, so 10000 gives "100.00" and 150 gives
         * "1.50". String.format uses the default locale, so some devices show a comma separator.
         */
        public String getVipPrice() {
            return String.format("%.2f", (vipPrice / 100f));
        }

        public int getCourseGoodsId() {
            return courseGoodsId;
        }

        /**
         * Formats the non-member price the same way, so 10100 gives "101.00".
         */
        public String getNotVipPrice() {
            return String.format("%.2f", (isnotVipPrice / 100f));
        }

        public boolean isFormalVip() {
            return isYes(isFormalVip);
        }
    }

    /**
     * A snapshot of what a purchase step needs, built by CourseDetailsModel.getCourseBuyInfo or
     * read from a parcel.
     */
    public static final class CourseBuyInfo implements Parcelable {

        private String courseId;
        private boolean shouldExBuy;
        private boolean hasActivated;
        private GoodInfoBean goodInfo;

        public CourseBuyInfo(String courseId, boolean shouldExBuy, boolean hasActivated, GoodInfoBean goodInfo) {
            this.courseId = courseId;
            this.shouldExBuy = shouldExBuy;
            this.hasActivated = hasActivated;
            this.goodInfo = goodInfo;
        }

        protected CourseBuyInfo(Parcel in) {
            this.courseId = in.readString();
            // Each flag is one byte in the same order it is written: shouldExBuy first, then
            // hasActivated.
            this.shouldExBuy = in.readByte() != 0;
            this.hasActivated = in.readByte() != 0;
            this.goodInfo = in.readParcelable(GoodInfoBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.courseId);
            dest.writeByte((byte) (this.shouldExBuy ? 1 : 0));
            dest.writeByte((byte) (this.hasActivated ? 1 : 0));
            dest.writeParcelable(this.goodInfo, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CourseBuyInfo> CREATOR = new Creator<CourseBuyInfo>() {
            @Override
            public CourseBuyInfo createFromParcel(Parcel in) {
                return new CourseBuyInfo(in);
            }

            @Override
            public CourseBuyInfo[] newArray(int size) {
                return new CourseBuyInfo[size];
            }
        };

        public String getCourseId() {
            return courseId;
        }

        public boolean shouldExBuy() {
            return shouldExBuy;
        }

        public boolean hasActivated() {
            return hasActivated;
        }

        public GoodInfoBean getGoodInfo() {
            return goodInfo;
        }
    }

    /**
     * One image item of the course description, giving its url and its pixel size. It is filled by
     * JSON parsing in getDescList or read from a parcel.
     */
    public static final class DescItemInfo implements Parcelable {
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Reads url, width and height in the order writeToParcel writes them.
         */
        protected DescItemInfo(Parcel in) {
            this.url = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<DescItemInfo> CREATOR = new Creator<DescItemInfo>() {
            @Override
            public DescItemInfo createFromParcel(Parcel in) {
                return new DescItemInfo(in);
            }

            @Override
            public DescItemInfo[] newArray(int size) {
                return new DescItemInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }
    }
}
