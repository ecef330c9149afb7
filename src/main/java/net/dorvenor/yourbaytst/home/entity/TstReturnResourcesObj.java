/*
 * Describes a resources response holding three paged groups: books, book sheets and lecturers.
 * Each group extends BasePagedBean for its paging counters and adds its own list, typed as
 * BookModel for books and left as a wildcard for the other two.
 */
package net.dorvenor.yourbaytst.home.entity;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnResourcesObj extends TstNetBaseObj<TstReturnResourcesObj.TstGetResourcesModel> {

    public static class TstGetResourcesModel {

        private BookBean book;
        private BookSheetBean book_sheet;
        private LecturerBean lecturer;

        public BookBean getBook() {
            return book;
        }

        public BookSheetBean getBookSheet() {
            return book_sheet;
        }

        public LecturerBean getLecturer() {
            return lecturer;
        }

        public static class LecturerBean extends BasePagedBean {
            /**
             * The wildcard element type leaves each entry as Gson's generic value, such as a map,
             * and the getter returns null when the key is missing.
             */
            private List<?> lecturers;

            public List<?> getLecturers() {
                return lecturers;
            }
        }

        public static class BookSheetBean extends BasePagedBean {
            private List<?> book_sheets;


            public List<?> getBook_sheets() {
                return book_sheets;
            }
        }

        public static class BookBean extends BasePagedBean {
            private List<TstReturnBookObj.BookModel> books;

            public List<TstReturnBookObj.BookModel> getBooks() {
                return books;
            }

        }

    }

    /**
     * Paging counters shared by the three groups; each is a plain int that stays 0 when its key is
     * absent.
     */
    public static class BasePagedBean {
        private int current_page;
        private int page_index;
        private int page_size;
        private int records_returned;
        private int total_pages;
        private int total_records;

        public int getCurrent_page() {
            return current_page;
        }

        public int getPage_index() {
            return page_index;
        }

        public int getPage_size() {
            return page_size;
        }

        public int getRecords_returned() {
            return records_returned;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public int getTotal_records() {
            return total_records;
        }
    }
}
