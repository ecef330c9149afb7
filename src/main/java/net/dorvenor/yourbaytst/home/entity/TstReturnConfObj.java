/*
 * Holds the app configuration response: three read-only boolean switches, named for the homepage
 * book story and book-details audio and comments, carried as the payload type of the shared
 * network base object.
 */
package net.dorvenor.yourbaytst.home.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnConfObj extends TstNetBaseObj<TstReturnConfObj.ConfModel> {
    public static class ConfModel {
        /**
         * With no setters or constructor, values can only arrive through reflection; a flag never
         * assigned stays false.
         */
        private boolean blockHomepageBookStory;
        private boolean blockBookDetailsAudio;
        private boolean blockBookDetailsComment;

        public boolean isBlockHomepageBookStory() {
            return blockHomepageBookStory;
        }

        public boolean isBlockBookDetailsAudio() {
            return blockBookDetailsAudio;
        }

        public boolean isBlockBookDetailsComment() {
            return blockBookDetailsComment;
        }
    }
}
