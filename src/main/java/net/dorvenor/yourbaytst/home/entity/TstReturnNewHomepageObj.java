/*
 * Describes the homepage response as a tree of beans that Gson fills. HomepageModel holds one bean
 * per home section, such as posters, parent classes, book sheets, questions, stories, icons,
 * banners and the sell-book area, plus the vip flag. Most section beans pair a server show flag
 * with their items and offer canShow, so a section renders only when it is switched on and has
 * content. notVipBookRecommend and superBookListModel have setters, so they can be filled or
 * replaced after parsing, and HomepageModel's two area checks choose between them by vip status.
 * Prices arrive as integer hundredths and are turned into display strings here.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;

/**
 * Binds the generic payload of TstNetBaseObj to a single HomepageModel.
 */
public class TstReturnNewHomepageObj extends TstNetBaseObj<TstReturnNewHomepageObj.HomepageModel> {

    public static class HomepageModel {
        private PosterBean firstPoster;
        private PosterBean secendPoster;
        private ParentClassBean parentClass;
        private RecommendBookSheetListBean recommendBookSheet;
        private RecQuestionListBean recQuestion;
        private StoryListBean story;

        /**
         * Decides which of the two purchased-book areas can show; see showSuperBookExpArea and
         * showSuperBookArea.
         */
        private boolean vip;
        private List<BannerItemBean> banner;
        private List<IconBean> icon;
        private SellBookBean sellBook;
        private List<UnvipRecommendBookBean> notVipBookRecommend;//首页非vip用户，已购课程推荐
        private TstReturnSuperBookListObj.SuperBookListModel superBookListModel;// 首页vip用户，已购超级绘本套餐列表

        public PosterBean getFirstPoster() {
            return firstPoster;
        }

        public PosterBean getSecendPoster() {
            return secendPoster;
        }

        public ParentClassBean getParentClass() {
            return parentClass;
        }

        public RecommendBookSheetListBean getRecommendBookSheet() {
            return recommendBookSheet;
        }

        public RecQuestionListBean getRecQuestion() {
            return recQuestion;
        }

        public StoryListBean getStory() {
            return story;
        }

        public boolean isVip() {
            return vip;
        }

        public List<BannerItemBean> getBanner() {
            return banner;
        }

        public List<IconBean> getIcon() {
            return icon;
        }

        public SellBookBean getSellBook() {
            return sellBook;
        }

        /**
         * Lets callers supply the non-vip recommendations after parsing; showSuperBookExpArea
         * reads whatever value was set last.
         */
        public void setNotVipBookRecommend(List<UnvipRecommendBookBean> notVipBookRecommend) {
            this.notVipBookRecommend = notVipBookRecommend;
        }

        public List<UnvipRecommendBookBean> getNotVipBookRecommend() {
            return notVipBookRecommend;
        }

        /**
         * Lets callers attach the vip book package list after parsing; until then
         * showSuperBookArea stays false.
         */
        public void setSuperBookListModel(TstReturnSuperBookListObj.SuperBookListModel superBookListModel) {
            this.superBookListModel = superBookListModel;
        }

        public TstReturnSuperBookListObj.SuperBookListModel getSuperBookListModel() {
            return superBookListModel;
        }

        public boolean showSuperBookExpArea() {
            // True only for a non-vip user whose recommendation list passes ListUtils.notEmpty; a
            // vip user never gets this area, whatever the list holds.
            return !isVip() && ListUtils.notEmpty(notVipBookRecommend);
        }

        public boolean showSuperBookArea() {
            // The vip counterpart of showSuperBookExpArea. Because the two checks test isVip in
            // opposite ways, at most one of the two areas is shown for a given model.
            return isVip() && superBookListModel != null;
        }
    }

    /**
     * 首页广告位
     */
    public static class PosterBean {
        /**
         * Binds the JSON key img_url; the other poster fields bind under their Java names.
         */
        @SerializedName("img_url")
        private String imgUrl; // 广告图片
        private boolean show; // 此广告位是否显示
        private int index;  // banner中插入的位置，1代表从实际的第二个banner后面插入
        private String url;

        public boolean isShow() {
            return show;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Allows the banner insert position to be changed after parsing, so callers can shift
         * where the poster lands.
         */
        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * The parent-class section. Callers should render it through canShow rather than isShow alone.
     */
    public static class ParentClassBean {
        private boolean show;
        private String title;
        @SerializedName("right_text")
        private String rightText;
        private List<ParentClassItemBean> list;

        public boolean isShow() {
            return show;
        }

        public String getTitle() {
            return title;
        }

        public String getRightText() {
            return rightText;
        }

        public List<ParentClassItemBean> getList() {
            return list;
        }

        public boolean canShow() {
            // Both conditions are needed: show=true with a missing or empty list gives false, and
            // so does show=false with items.
            return show && ListUtils.notEmpty(list);
        }

        public static class ParentClassItemBean {
            private int cid;
            private String name;
            private String cover;
            private String desc;
            /**
             * 10000	该会员等级可以观看该课程
             * 10200	非vip，直接到前台处理
             */
            private int permission;
            /**
             * {"num":"900","text":"家长学习","fill":21}
             */
            private String allPlayCnt;

            public String getDesc() {
                return desc;
            }

            public int getCid() {
                return cid;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public int getPermission() {
                return permission;
            }

            /**
             * Returned as raw JSON text, in the shape the field comment shows; callers must parse
             * it themselves.
             */
            public String getAllPlayCnt() {
                return allPlayCnt;
            }
        }

    }

    /**
     * The recommended book-sheet section, with the same show-plus-list rule as ParentClassBean.
     */
    public static class RecommendBookSheetListBean {
        private boolean show;
        private String title;
        @SerializedName("right_text")
        private String rightText;
        private List<BookSheetBean> list;

        public boolean isShow() {
            return show;
        }

        public String getTitle() {
            return title;
        }

        public String getRightText() {
            return rightText;
        }

        public List<BookSheetBean> getList() {
            return list;
        }

        public boolean canShow() {
            // False when the server switches the section off or sends no sheets, so the view never
            // draws an empty header.
            return show && ListUtils.notEmpty(list);
        }

        public static class BookSheetBean {
            @SerializedName("booksheet_id")
            private int booksheetId;
            /**
             * The book count is held as a String, as it arrives, and no numeric parsing happens
             * here.
             */
            @SerializedName("num_book")
            private String numBook;
            @SerializedName("coverimage")
            private String coverImage;
            private String title;

            public int getBooksheetId() {
                return booksheetId;
            }

            public String getNumBook() {
                return numBook;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getTitle() {
                return title;
            }
        }

    }

    /**
     * The recommended-question section; canShow follows the same show-plus-list rule.
     */
    public static class RecQuestionListBean {
        private boolean show;
        @SerializedName("right_text")
        private String rightText;
        private String title;
        private List<QuestionBean> list;

        public boolean isShow() {
            return show;
        }

        public String getTitle() {
            return title;
        }

        public String getRightText() {
            return rightText;
        }

        public List<QuestionBean> getList() {
            return list;
        }

        public boolean canShow() {
            return show && ListUtils.notEmpty(list);
        }

        public static class QuestionBean {
            /**
             * Binds q_id; getQId returns it as an int.
             */
            @SerializedName("q_id")
            private int qId;
            private String description;
            @SerializedName("cover_img")
            private String coverImg;

            private int funCnt;
            private int uptimes;
            private int readStep;
            /**
             * Declared as Object, so Gson stores whatever JSON type arrives: a String for text, a
             * Double for a number, a map for an object, or null. Callers must check the type
             * before they use it.
             */
            private Object latestBookName;

            public int getQId() {
                return qId;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getDescription() {
                return description;
            }

            public int getFunCnt() {
                return funCnt;
            }

            public int getUptimes() {
                return uptimes;
            }

            public int getReadStep() {
                return readStep;
            }

            public Object getLatestBookName() {
                return latestBookName;
            }
        }
    }

    /**
     * The story section. Unlike the other sections, its list field holds a single item whose
     * audioDetails carry the tracks.
     */
    public static class StoryListBean {
        private boolean show;
        private String title;
        @SerializedName("right_text")
        private String rightText;
        /**
         * Despite its name, this is one StoryListItemBean and not a collection.
         */
        private StoryListItemBean list;

        public boolean isShow() {
            return show;
        }

        public String getTitle() {
            return title;
        }

        public String getRightText() {
            return rightText;
        }

        public StoryListItemBean getList() {
            return list;
        }

        public boolean canShow() {
            // Reads list.audioDetails directly, which is allowed inside the same top-level class.
            // The null check on list has to come first, or show=true with no list would throw a
            // NullPointerException.
            return show && list != null && ListUtils.notEmpty(list.audioDetails);
        }

        public static class StoryListItemBean {
            private int id;
            private String title;
            @SerializedName("cover_img")
            private String coverImg;
            @SerializedName("content_img")
            private String contentImg;
            private int total;
            @SerializedName("one_word")
            private String oneWord;
            /**
             * The playable tracks. canShow treats an empty or missing list as nothing to show.
             */
            private List<StoryAudioInfo> audioDetails;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getContentImg() {
                return contentImg;
            }

            public String getOneWord() {
                return oneWord;
            }

            public int getTotal() {
                return total;
            }

            public List<StoryAudioInfo> getAudioDetails() {
                return audioDetails;
            }

        }
    }

    /**
     * One homepage shortcut icon. visible is a text flag and tip is an optional badge text.
     */
    public static class IconBean {
        /**
         * id : 1
         * label : 绘本
         * url : yb://booklist
         * sort : 1
         * visible : YES
         * activity_id : null
         * tip : 每周更新
         */

        private int id;
        private String label;
        private String src;
        private String url;
        private String visible;
        private String tip;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getSrc() {
            return src;
        }

        public String getUrl() {
            return url;
        }

        public String getVisible() {
            return visible;
        }

        public String getTip() {
            return tip;
        }

        public boolean visible() {
            // A case-sensitive match on exactly "YES": null, "yes" or "NO" all give false.
            // getVisible still returns the raw text.
            return TextUtils.equals("YES", visible);
        }

        public boolean hasTip() {
            // False for null or empty text; a tip made only of spaces still counts as a tip.
            return !TextUtils.isEmpty(tip);
        }

    }

    /**
     * The sell-book area, which has two tabs: today's material and next week's material.
     */
    public static class SellBookBean {
        private String title;
        private boolean show;

        private TodayDataBean todayData;//今日资料
        private NextWeekBean nextWeek;//下周资料

        public String getTitle() {
            return title;
        }

        public TodayDataBean getTodayData() {
            return todayData;
        }

        public NextWeekBean getNextWeek() {
            return nextWeek;
        }

        public boolean isShow() {
            return show;
        }

        public boolean twoTagAllShow() {
            // Presence is checked before isShow, so a missing todayData or nextWeek gives false
            // instead of throwing. The area's own show flag is not part of this test.
            return todayData != null && nextWeek != null &&
                    todayData.isShow() && nextWeek.isShow();
        }

        public static class TodayDataBean {
            /**
             * The JSON key title_v2 fills title; no plain title key is bound to this field.
             */
            @SerializedName("title_v2")
            private String title;//今日资料
            private String subtitle;
            /**
             * The JSON key endtitle fills the label of the show-more button; see
             * getShowMoreBtnText for its display form.
             */
            @SerializedName("endtitle")
            private String showMoreBtnText;
            private boolean show;
            @SerializedName("class_id")
            private int classId;
            @SerializedName("book_id")
            private int bookId;
            @SerializedName("book_name")
            private String bookName;
            @SerializedName("cover_photo")
            private String coverPhoto;
            /**
             * JSON text holding an array of objects, parsed on each call to
             * getContentRecommendList.
             */
            @SerializedName("content_recommend")
            private String contentRecommend;
            /**
             * name1 to name3 are declared as Object, so each keeps whatever JSON type the server
             * sends.
             */
            private Object name1;
            private Object name2;
            private Object name3;
            private String webUrl;

            @SerializedName("publish_name")
            private String publishName;//出版社
            private String author;//作者
            private int age;
            /**
             * May stay null when the key is absent; read it through getClassList.
             */
            private List<String> classList;
            private boolean liveShow;//是否显示直播
            private String roomId;


            public String getBookName() {
                return bookName;
            }

            public String getAuthor() {
                return author;
            }

            public String getCoverPhoto() {
                return coverPhoto;
            }

            public int getAge() {
                return age;
            }

            public String getContentRecommend() {
                return contentRecommend;
            }

            public String getPublishName() {
                return publishName;
            }

            public Object getName1() {
                return name1;
            }

            public Object getName2() {
                return name2;
            }

            public Object getName3() {
                return name3;
            }

            public int getClassId() {
                return classId;
            }

            public int getBookId() {
                return bookId;
            }

            public String getTitle() {
                return title;
            }

            public boolean isShow() {
                return show;
            }

            public boolean isLiveShow() {
                return liveShow;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public List<String> getContentRecommendList() {
                // Parses the same way as the co-reading model: a new list on each call, empty for
                // null or empty text, and null maps or maps without the key are skipped.
                List<String> retList = new ArrayList<>();
                if (TextUtils.isEmpty(contentRecommend)) {
                    return retList;
                }

                ArrayList<Map<String, String>> list =
                        GsonUtils.getInstance().fromJson(contentRecommend,
                                new TypeToken<ArrayList<Map<String, String>>>() {
                                }.getType());
                // Example: [{"content_recommend":"X"},{"other":"Y"}] yields ["X"].
                for (Map<String, String> stringMap : list) {
                    if (stringMap != null && stringMap.containsKey("content_recommend")) {
                        retList.add(stringMap.get("content_recommend"));
                    }
                }

                return retList;
            }

            public String getShowMoreBtnText() {
                // Example: "More" becomes "More >", while null or "" becomes "" so the button gets
                // no bare arrow.
                return TextUtils.isEmpty(showMoreBtnText) ? "" : showMoreBtnText + " >";
            }

            public List<String> getClassList() {
                // A missing list gives a fresh empty list that is not stored, so adding to that
                // result leaves the model unchanged.
                return classList == null ? new ArrayList<>() : classList;
            }
        }

        /**
         * The next-week tab: its show flag, a purchase page URL, a discount text and the books on
         * offer.
         */
        public static class NextWeekBean {
            private String subtitle;
            private String webUrl;
            private boolean show;
            private String discount;
            private List<NextWeekBookBean> list;

            public boolean isShow() {
                return show;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getWebUrl() {
                return webUrl;
            }


            public String getDiscount() {
                return discount;
            }

            public List<NextWeekBookBean> getList() {
                return list;
            }

            /**
             * The only setter in this bean, so callers can override the discount text after
             * parsing.
             */
            public void setDiscount(String discount) {
                this.discount = discount;
            }


            public static class NextWeekBookBean {
                @SerializedName("book_id")
                private int bookId;
                @SerializedName("book_name")
                private String bookName;
                @SerializedName("one_word")
                private String oneWord;//语书金句
                /**
                 * Integer amount in hundredths of the display unit; getYuanOfNowPrice and
                 * getPercentOfNowPrice split it for display.
                 */
                @SerializedName("now_price")
                private int nowPrice;
                @SerializedName("original_price")
                private int originalPrice;
                @SerializedName("cover_photo")
                private String coverPhoto;


                public int getBookId() {
                    return bookId;
                }

                public String getBookName() {
                    return bookName;
                }

                public String getCoverPhoto() {
                    return coverPhoto;
                }

                public String getOneWord() {
                    return oneWord;
                }

                public int getNowPrice() {
                    return nowPrice;
                }

                public String getOriginalPrice() {
                    // Float division by 100 with two decimals: 2500 gives "25.00" and 1999 gives
                    // "19.99". Locale.CHINA fixes the decimal separator whatever the device locale
                    // is.
                    return String.format(Locale.CHINA, "%.2f", originalPrice / 100.0f);
                }

                public String getYuanOfNowPrice() {
                    // Integer division drops the fraction: 1999 gives "19" and 50 gives "0".
                    return String.valueOf(nowPrice / 100);
                }

                public String getPercentOfNowPrice() {
                    // The remainder is padded to two digits, so 1905 gives "05" and 1990 gives
                    // "90", which reads correctly after the whole part.
                    return String.format(Locale.CHINA, "%02d", nowPrice % 100);
                }
            }
        }
    }


    /**
     * Unlike the other beans, ids here are held as Strings, so comparisons with int ids elsewhere
     * need a conversion.
     */
    public static class UnvipRecommendBookBean {
        @SerializedName("book_id")
        private String bookId;
        private String title;
        @SerializedName("cover_photo")
        private String coverPhoto;
        private String brief_text;
        @SerializedName("package_id")
        private String packageId;
        @SerializedName("recommend_id")
        private String recommendId;

        public String getBookId() {
            return bookId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public String getBrief_text() {
            return brief_text;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getRecommendId() {
            return recommendId;
        }
    }

}
