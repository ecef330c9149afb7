/*
 * Maps a book recommendation response whose payload, BookRecommendInfoModel, gathers how-to-read
 * audio and video, parent interaction video, live info, tags, brain-activation data,
 * missing-feedback beans and quiz items. Three text fields arrive as JSON array strings, and their
 * getters parse them on every call into plain string lists, taking one key from each element.
 * getLiveInfo and getVideoListModel fall back to new empty objects, and the AudioEntity getters
 * hand out an empty list instead of a null or empty one. The has... methods combine these checks
 * to decide whether a section exists before the matching get... method is used.
 */
package net.dorvenor.yourbaytst.bookDetails.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnVideoListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;

public class TstReturnBookRecommendInfoObj extends TstNetBaseObj<TstReturnBookRecommendInfoObj.BookRecommendInfoModel> {

    public static class BookRecommendInfoModel {

        @SerializedName("book_id")
        private int bookId;
        /**
         * 如何阅读audio
         */
        private AudioEntity audio;
        private String title;
        private String cover;
        private LiveInfoBean liveInfo;
        private BookMissingFeedbackInfoBean readingSuggestMissingFeedback;
        /**
         * Either bean may be null; the canShow...Info methods below check for null before reading
         * the bean's own flag.
         */
        private BookMissingFeedbackInfoBean storyMissingFeedback;


        /**
         * 如何阅读/家长互动 video list
         */
        private TstReturnVideoListObj.VideoListModel videoListModel;

        /**
         * Returned as stored by getTagList, so it may be null.
         */
        @SerializedName("tag_list")
        private List<String> tagList;
        /**
         * 是否有脑开发
         */
        @SerializedName("has_brain_authenticate")
        private boolean hasBrainAuthenticate;
        /**
         * 脑开发json
         */
        private String brainActivation;
        @SerializedName("class_id")
        private int classId;

        private boolean isMoreAudio;
        /**
         * 内容推荐
         */
        @SerializedName("content_recommend")
        private String contentRecommend;
        /**
         * 阅读指导
         */
        @SerializedName("reading_guide")
        private String readingGuide;
        /**
         * 趣味问答
         */
        @SerializedName("fun_question")
        private String funQuestion;
        /**
         * 趣味小题
         */
        private List<TstReturnQuestionBriefObj.QuestionModel> questionList;

        /**
         * Parses contentRecommend again on every call and returns a new list; an empty or null
         * string gives an empty list without parsing.
         */
        public List<String> getContentRecommendList() {
            List<String> list = new ArrayList<>();
            if (TextUtils.isEmpty(contentRecommend)) return list;
            ArrayList<Map<String, String>> contentList = GsonUtils.getInstance().fromJson(contentRecommend, new TypeToken<ArrayList<Map<String, String>>>() {
            }.getType());
            // Elements that are null or lack the "content_recommend" key are skipped, so
            // [{"content_recommend":"A"},{"x":"B"}] yields ["A"].
            for (Map<String, String> item : contentList) {
                if (item != null && item.containsKey("content_recommend")) {
                    list.add(item.get("content_recommend"));
                }
            }
            return list;
        }

        public List<String> getReadingGuideList() {
            // Unlike getContentRecommendList, no key check follows: every parsed element adds one
            // entry.
            if (TextUtils.isEmpty(readingGuide)) return new ArrayList<>();
            ArrayList<HashMap<String, String>> jsonArray = GsonUtils.getInstance().fromJson(readingGuide, new TypeToken<ArrayList<HashMap<String, String>>>() {
            }.getType());
            List<String> readingGuideList = new ArrayList<>();
            for (HashMap<String, String> object : jsonArray) {
                // An element without "guide" adds null, so [{"guide":"A"},{"tip":"B"}] yields
                // ["A", null].
                readingGuideList.add(object.get("guide"));
            }
            return readingGuideList;
        }

        public List<String> getFunQuestionList() {
            // Same pattern as getReadingGuideList, but reading the "question" key; a null or empty
            // string gives a new empty list.
            if (TextUtils.isEmpty(funQuestion)) return new ArrayList<>();
            ArrayList<HashMap<String, String>> jsonArray = GsonUtils.getInstance().fromJson(funQuestion, new TypeToken<ArrayList<HashMap<String, String>>>() {
            }.getType());
            List<String> funQuestionList = new ArrayList<>();
            for (HashMap<String, String> object : jsonArray) {
                // An element without "question" adds null to the result instead of being skipped.
                funQuestionList.add(object.get("question"));
            }
            return funQuestionList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public int getClassId() {
            return classId;
        }

        public boolean isIsMoreAudio() {
            return isMoreAudio;
        }

        public boolean hasBrainAuthenticate() {
            return hasBrainAuthenticate;
        }

        public String getBrainActivation() {
            return brainActivation;
        }

        public int getBookId() {
            return bookId;
        }

        public AudioEntity getAudio() {
            return audio;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public LiveInfoBean getLiveInfo() {
            // A missing liveInfo yields a new LiveInfoBean on every call, with liveShow false and
            // roomId null.
            return liveInfo == null ? new LiveInfoBean() : liveInfo;
        }

        public BookMissingFeedbackInfoBean getReadingSuggestMissingFeedback() {
            return readingSuggestMissingFeedback;
        }

        public BookMissingFeedbackInfoBean getStoryMissingFeedback() {
            return storyMissingFeedback;
        }

        public boolean canShowReadingSuggestMissingFeedbackInfo() {
            return readingSuggestMissingFeedback != null && readingSuggestMissingFeedback.canShow();
        }

        public boolean canShowStoryMissingFeedbackInfo() {
            return storyMissingFeedback != null && storyMissingFeedback.canShow();
        }

        public boolean hasHowToReading() {
            // True when there are how-to-read platform audios or a how-to-read video.
            return hasHowToReadingAudio() || hasHowToReadingVideo();
        }

        public boolean hasHowToReadingAudio() {
            // Returns false when the response has no audio object.
            return getAudio() != null && getAudio().hasPlatforms();
        }

        public boolean hasHowToReadingVideo() {
            // getVideoListModel never returns null, so this call needs no null check even when no
            // video list was set.
            return getVideoListModel().hasJd();
        }

        public boolean hasParentingInteractVideo() {
            // Parent interaction video is the model's Yz entry, while how-to-read video is its Jd
            // entry.
            return getVideoListModel().hasYz();
        }

        public StoryAudioInfo getHowToReadingAudio() {
            List<StoryAudioInfo> platforms = getAudio().getPlatforms();
            // Returns null when there are no platforms; unlike hasHowToReadingAudio it requires
            // audio itself to be non-null.
            return ListUtils.isEmpty(platforms) ? null : platforms.get(0);
        }

        public TstReturnVideoListObj.VideoModel getHowToReadingVideo() {
            // The model may be the empty fallback, so callers should check hasHowToReadingVideo
            // first.
            return getVideoListModel().getJd();
        }

        public TstReturnVideoListObj.VideoModel getParentingInteractVideo() {
            return getVideoListModel().getYz();
        }

        public TstReturnVideoListObj.VideoListModel getVideoListModel() {
            // The fallback model is created fresh on each call and not stored, so changes made to
            // it are lost; only setVideoListModel keeps a model.
            return videoListModel == null ? new TstReturnVideoListObj.VideoListModel() : videoListModel;
        }

        public void setVideoListModel(TstReturnVideoListObj.VideoListModel videoListModel) {
            this.videoListModel = videoListModel;
        }

        /**
         * Returned as stored and may be null; it is filled in through setQuestionList.
         */
        public List<TstReturnQuestionBriefObj.QuestionModel> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<TstReturnQuestionBriefObj.QuestionModel> questionList) {
            this.questionList = questionList;
        }

        public static class LiveInfoBean {
            private boolean liveShow;
            private String roomId;

            /**
             * For a LiveInfoBean that getLiveInfo created as a fallback, this is false and
             * getRoomId returns null.
             */
            public boolean isLiveShow() {
                return liveShow;
            }

            public String getRoomId() {
                return roomId;
            }
        }

        /**
         * 故事获取audio
         */
        public static class AudioEntity {
            /**
             * 更多故事
             */
            @SerializedName("other_story_Audios")
            private List<StoryAudioInfo> otherStoryAudios;
            /**
             * 原文故事
             */
            private List<StoryAudioInfo> audioStorys;
            /**
             * 共同编辑版
             */
            @SerializedName("edit_audios")
            private List<StoryAudioInfo> editAudios;
            /**
             * 作者版
             */
            @SerializedName("author_audios")
            private List<StoryAudioInfo> authorAudios;
            /**
             * 宝爸版
             */
            @SerializedName("master_audios")
            private List<StoryAudioInfo> masterAudios;
            /**
             * 如何朗读平台
             */
            private List<StoryAudioInfo> platforms;
            /**
             * 推荐故事
             */
            private List<StoryAudioInfo> recommend;
            /**
             * 更多音频
             */
            private List<StoryAudioInfo> moreAudios;
            /**
             * 如何朗读平台推荐
             */
            private List<StoryAudioInfo> platRec;

            public List<StoryAudioInfo> getOtherStoryAudios() {
                // Each getter returns the stored list only when it has entries; otherwise it
                // returns a new empty ArrayList, so adding to that list does not change this
                // object.
                return hasOtherStoryAudios() ? otherStoryAudios : new ArrayList<>();
            }

            public List<StoryAudioInfo> getAudioStorys() {
                return hasAudioStorys() ? audioStorys : new ArrayList<>();
            }

            public List<StoryAudioInfo> getEditAudios() {
                return hasEditAudios() ? editAudios : new ArrayList<>();
            }

            public List<StoryAudioInfo> getAuthorAudios() {
                return hasAuthorAudios() ? authorAudios : new ArrayList<>();
            }

            public List<StoryAudioInfo> getMasterAudios() {
                return hasMasterAudios() ? masterAudios : new ArrayList<>();
            }

            public List<StoryAudioInfo> getPlatforms() {
                return hasPlatforms() ? platforms : new ArrayList<>();
            }

            public List<StoryAudioInfo> getRecommend() {
                return hasRecommend() ? recommend : new ArrayList<>();
            }

            public List<StoryAudioInfo> getMoreAudios() {
                return hasMoreAudios() ? moreAudios : new ArrayList<>();
            }

            public boolean hasOtherStoryAudios() {
                // Each has... check is true only for a non-null list with at least one entry, as
                // reported by ListUtils.isEmpty.
                return !ListUtils.isEmpty(otherStoryAudios);
            }

            public boolean hasAudioStorys() {
                return !ListUtils.isEmpty(audioStorys);
            }

            public boolean hasEditAudios() {
                return !ListUtils.isEmpty(editAudios);
            }

            public boolean hasAuthorAudios() {
                return !ListUtils.isEmpty(authorAudios);
            }

            public boolean hasMasterAudios() {
                return !ListUtils.isEmpty(masterAudios);
            }

            public boolean hasPlatforms() {
                return !ListUtils.isEmpty(platforms);
            }

            public boolean hasRecommend() {
                return !ListUtils.isEmpty(recommend);
            }

            public boolean hasMoreAudios() {
                return !ListUtils.isEmpty(moreAudios);
            }

            /**
             * Plain int from the response; it stays 0 when the key is absent.
             */
            private int cnt;

            public int getCnt() {
                return cnt;
            }
        }
    }
}
