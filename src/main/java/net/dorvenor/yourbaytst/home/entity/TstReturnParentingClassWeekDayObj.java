/*
 * Models one day of a parenting-class week inside the TstNetBaseObj wrapper and turns its parsed
 * course items into a flat list, where fake header, footer and divider entries mark the groups.
 * getCourseItemList drops UnexpectedItem entries and gives each non-reading item its own
 * header/footer group. It merges each run of reading items into one group with dividers and an
 * optional book report, then appends a record-book group and, on day 7, a summary group. Finally
 * it numbers the real items and stamps every entry with this model's week, day and main-book
 * details, so those values come from here and not from each item's JSON.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.home.entity.param.CourseItem;

/**
 * description: 某一天的课程列表
 */
public class TstReturnParentingClassWeekDayObj extends TstNetBaseObj<TstReturnParentingClassWeekDayObj.ParentingClassWeekDayModel> {

    public static class ParentingClassWeekDayModel {

        @SerializedName("week_id")
        private int weekId;

        @SerializedName("week_day_id")
        private int weekDayId;

        @SerializedName("week_day_title")
        private String weekDayTitle;

        @SerializedName("week_name")
        private String weekName;

        @SerializedName("week_day_name")
        private String weekDayName;

        private String openFlag; // 今日课程开启标识
        
        private String waitPush;

        /**
         * Filled from the JSON key courseItems. Each element's subclass is picked by the
         * CourseItem adapter that CourseItemParser registers, when the Gson instance was built
         * with it.
         */
        private List<? extends CourseItem> courseItems;

        @SerializedName("course_day_id")
        private int courseDayId;

        @SerializedName("day_title")
        private String dayTitle;

        private TstReturnParentingClassVideoObj.ParentingClassVideoModel parentingClassVideoModel;

        private MainBookDetailBean mainbookDetail;

        /**
         * Both flags are judged by the inherited isYes helper, so the accepted spelling is decided
         * there.
         */
        public boolean hasOpen() {
            return isYes(openFlag);
        }

        public boolean isWaitPush() {
            return isYes(waitPush);
        }

        public int getCourseDayId() {
            return courseDayId;
        }

        public int getWeekDayId() {
            return weekDayId;
        }

        public int getWeekId() {
            return weekId;
        }

        public String getDayTitle() {
            return dayTitle;
        }

        public String getWeekName() {
            return weekName;
        }

        public String getWeekDayTitle() {
            return weekDayTitle;
        }

        public String getWeekDayName() {
            return weekDayName;
        }

        public static class ReportData {
            private String cover; // 封面

            public String getCover() {
                return cover;
            }
        }

        public void setParentingClassVideoModel(TstReturnParentingClassVideoObj.ParentingClassVideoModel videoModel) {
            parentingClassVideoModel = videoModel;
        }

        public TstReturnParentingClassVideoObj.ParentingClassVideoModel getParentingClassVideoModel() {
            return parentingClassVideoModel;
        }

        /**
         * Rebuilds the display list on every call, with a new list and new fake entries each time,
         * while the parsed items themselves are mutated (index, day info, book details), so a
         * second call renumbers the same objects. A null courseItems is replaced by an empty list
         * that stays in the field.
         */
        public List<? extends CourseItem> getCourseItemList() {
            if (courseItems == null) {
                courseItems = new ArrayList<>();
            }
            // Unexpected items are removed before grouping, so the neighbour checks below see only
            // recognised items, and an UnexpectedItem between two reading items does not split
            // their group.
            final List<? extends CourseItem> realItemsFilter = CollectionsKt.filter(courseItems, it -> !(it instanceof CourseItem.UnexpectedItem));
            final List<CourseItem> realItems = new ArrayList<>();

            // 每个分类都包在 header 和 footer 之间，连续的阅读类 item 合并为同一个分类
            final int n = realItemsFilter.size();
            // Counts groups, not list entries: each FakeHeader takes the next value, so headers
            // are numbered 0, 1, 2… in display order.
            int lastHeaderPos = 0;
            for (int i = 0; i < realItemsFilter.size(); i++) {
                final CourseItem item = realItemsFilter.get(i);

                // 非阅读类：每个 item 单独成组
                if (!item.isInReadingClassify()) {
                    // ParentchildTime has an empty classify name, so its header carries the item's
                    // names as title instead.
                    if (item instanceof CourseItem.ParentchildTime) {
                        realItems.add(new CourseItem.FakeHeader(item.getClassifyName(), lastHeaderPos++, ((CourseItem.ParentchildTime) item).getNames()));
                    } else {
                        realItems.add(new CourseItem.FakeHeader(item.getClassifyName(), lastHeaderPos++));
                    }
                    realItems.add(item);
                    realItems.add(new CourseItem.FakeFooter());
                    continue;
                }

                // Example for [Song, TrialReading, ListenStory, Interact]: TrialReading gets a
                // header (its predecessor is not reading) but no footer (its successor is), so a
                // FakeDivider follows it. ListenStory gets no header but gets a footer. The list
                // becomes H0 Song F, H1 TrialReading D ListenStory [BookReport] F, H2 Interact F.
                final boolean needHeader = i == 0 || !realItemsFilter.get(i - 1).isInReadingClassify(); // 第一个、或者与前者相隔
                final boolean needFooter = i + 1 == n || !realItemsFilter.get(i + 1).isInReadingClassify(); // 最后一个、或者与后者相隔
                final boolean isCourseReadPreview = item instanceof CourseItem.Course;
                if (needHeader) {
                    // The reading header's title is the course title when a Course opens the
                    // group. Otherwise it is the main book name in 《》, or empty when there is no
                    // name, which includes the case where mainbookDetail is null.
                    realItems.add(new CourseItem.FakeHeader("阅读"
                            , lastHeaderPos++
                            , isCourseReadPreview ? "父母课堂：《" + ((CourseItem.Course) item).getCourseData().getTitle() + "》" : (
                            TextUtils.isEmpty(getMainBookDetail().bookName) ? "" : "《" + getMainBookDetail().bookName + "》")
                    ));
                }

                // 把自己加进去，注意！这里是每一个阅读都需要的
                realItems.add(item);

                if (needFooter) {
                    // The report is built here, not parsed, and it closes every reading group, so
                    // a day with two separate reading runs gets one report per run.
                    if (getMainBookDetail().hasBookReportId()) { // 如果有读书报告
                        realItems.add(new CourseItem.BookReport(getMainBookDetail().getBookId(), getMainBookDetail().getReportData().getCover()));
                    }

                    realItems.add(new CourseItem.FakeFooter());
                } else {
                    // 同组内的阅读 item 之间加分隔
                    realItems.add(new CourseItem.FakeDivider());
                }


            }

            // Header number for the summary group: one past the record-book header when that group
            // was added, otherwise the next unused number.
            int lastHeader;
            if (getMainBookDetail().hasBookId()) {
                final CourseItem.RecordBook book = new CourseItem.RecordBook(getMainBookDetail().getBookName(), getMainBookDetail().getBookId());
                realItems.add(new CourseItem.FakeHeader(book.getClassifyName(), lastHeaderPos));
                realItems.add(book);
                realItems.add(new CourseItem.FakeFooter());
                lastHeader = lastHeaderPos + 1;
            } else {
                lastHeader = lastHeaderPos;
            }

            // 第七天，额外加一个总结
            if (weekDayId == 7) {
                final CourseItem.Summary summary = new CourseItem.Summary(weekId);
                realItems.add(new CourseItem.FakeHeader(summary.getClassifyName(), lastHeader));
                realItems.add(summary);
                realItems.add(new CourseItem.FakeFooter());
            }

            // 给 item 配置 index 和 day 信息
            final AtomicInteger integer = new AtomicInteger();
            // Only real items take indices, counting from 0 in list order; fake headers, footers
            // and dividers keep their default index of 0. In the example with a report: Song 0,
            // TrialReading 1, ListenStory 2, BookReport 3, Interact 4. The lambda returns null to
            // satisfy the Kotlin function type.
            CollectionsKt.forEach(realItems, listItem -> {
                    if (!(listItem instanceof CourseItem.NotIndexFakeItem)) { // 非添加的假 item 主动递增
                        listItem.setIndex(integer.getAndIncrement());
                    }
                    listItem.setDayInfo(weekId, weekDayId);
                    // Items get the raw mainbookDetail field, which may be null, not the fallback
                    // that getMainBookDetail supplies.
                    listItem.setMainBookDetails(mainbookDetail);
                    return null;
                }
            );

            return realItems;
        }


        /**
         * Never returns null. Without book details it returns a new empty bean whose ids are 0, so
         * hasBookId and hasBookReportId are false, and whose bookName is null; changes to that
         * bean are not kept.
         */
        public MainBookDetailBean getMainBookDetail() {
            return mainbookDetail == null ? new MainBookDetailBean() : mainbookDetail;
        }

        public static final class MainBookDetailBean {
            @SerializedName("book_id")
            private int bookId;

            @SerializedName("book_report_id")
            private int bookReportId;

            @SerializedName("age_classify_id")
            private int ageClassifyId;

            @SerializedName("main_course_book_id")
            private int mainCourseBookId;

            private int month;

            private String bookName;

            private ReportData reportData;

            public int getMainCourseBookId() {
                return mainCourseBookId;
            }

            public int getBookId() {
                return bookId;
            }

            /**
             * An id of 0, the default when the key is absent, or a negative id counts as missing;
             * the same rule holds for hasBookId.
             */
            public boolean hasBookReportId() {
                return bookReportId > 0;
            }

            public boolean hasBookId() {
                return bookId > 0;
            }

            public int getBookReportId() {
                return bookReportId;
            }

            public int getMonth() {
                return month;
            }

            public int getAgeClassifyId() {
                return ageClassifyId;
            }

            public String getBookName() {
                return bookName;
            }

            /**
             * Falls back to an empty ReportData whose cover is null, so the report item is still
             * built, just without a cover.
             */
            public ReportData getReportData() {
                return reportData == null ? new ReportData() : reportData;
            }
        }
    }
}
