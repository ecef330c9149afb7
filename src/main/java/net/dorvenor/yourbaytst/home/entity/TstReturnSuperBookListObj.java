/*
 * Describes the super book-list response: open and membership flags plus a book list split into
 * intensive and extensive reading items. Each item carries its texts, ids, read count and
 * classification entries, and builds a styled read-count label for display. The two lists and each
 * item's classify list are returned as parsed and may be null.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 超级书单列表
 * <ul>
 * Pair<msg,obj> = <String,SuperBookListModel>
 * </ul>
 */
public class TstReturnSuperBookListObj extends TstNetBaseObj<TstReturnSuperBookListObj.SuperBookListModel> {

    public static final class SuperBookListModel {

        @SerializedName("book_list")
        private BookListBean bookList;
        @SerializedName("has_open")
        private boolean hasOpen;
        private boolean isVip;

        public boolean isVip() {
            return isVip;
        }

        public boolean isHasOpen() {
            return hasOpen;
        }

        public BookListBean getBookList() {
            return bookList;
        }

        public static class BookListBean {
            private List<SuperBookItemBean> intensiveReadingList;
            private List<SuperBookItemBean> extensiveReadingList;

            public List<SuperBookItemBean> getIntensiveReadingList() {
                return intensiveReadingList;
            }

            public List<SuperBookItemBean> getExtensiveReadingList() {
                return extensiveReadingList;
            }


            public static class SuperBookItemBean {


                @SerializedName("extended_reading_des")
                private String extendedReadingDes;
                @SerializedName("cover_photo")
                private String coverPhoto;
                @SerializedName("title")
                private String title;
                /**
                 * Ids and the read count arrive as strings, so a numeric comparison or sort needs
                 * parsing first.
                 */
                @SerializedName("book_id")
                private String bookId;
                @SerializedName("read_cnt")
                private String readCnt;
                @SerializedName("package_id")
                private String packageId;
                @SerializedName("classify_list")
                private List<ClassifyBean> classifyList;

                /**
                 * type has no annotation, so it takes a "type" key if the item has one and stays 0
                 * otherwise.
                 */
                private int type;

                public int getType() {
                    return type;
                }

                public String getExtendedReadingDes() {
                    return extendedReadingDes;
                }

                public String getCoverPhoto() {
                    return coverPhoto;
                }

                public String getTitle() {
                    return title;
                }

                public String getBookId() {
                    return bookId;
                }

                public String getReadCnt() {
                    return readCnt;
                }

                public List<ClassifyBean> getClassifyList() {
                    return classifyList;
                }

                public String getPackageId() {
                    return packageId;
                }

                /**
                 * Builds styled text with TextEffectUtils: readCnt in the accent color followed by
                 * a fixed suffix, so "35" becomes "35人已读过" with only "35" colored. A new builder
                 * is made on each call.
                 */
                public TextEffectUtils getReadCntForView() {
                    return TextEffectUtils.from().add(readCnt, ResUtils.Color.colorAccent).add("人已读过");
                }

                /**
                 * One classification entry of an item, with its ids, title and level parsed from
                 * the annotated keys.
                 */
                public static class ClassifyBean {
                    @SerializedName("id")
                    private int id;
                    @SerializedName("class_id")
                    private int classId;
                    @SerializedName("title")
                    private String title;
                    @SerializedName("level")
                    private int level;

                    public int getId() {
                        return id;
                    }

                    public int getClassId() {
                        return classId;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public int getLevel() {
                        return level;
                    }
                }

            }
        }
    }
}
