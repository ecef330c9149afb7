/*
 * Carries up to five optional videos for a book, each a VideoModel, and lets them cross a Parcel.
 * VideoListModel has a presence check and a getter for each slot, and writes the five slots in a
 * fixed order that its CREATOR reads back. A null slot is written and restored as null. VideoModel
 * holds a video's metadata and play list text, and getLocalM3uFilePath writes that text to a file
 * and returns its path. VideoListModel is the type argument given to TstNetBaseObj.
 */
package net.dorvenor.yourbaytst.detailsPage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.config.GlobalConfig;

public class TstReturnVideoListObj extends TstNetBaseObj<TstReturnVideoListObj.VideoListModel> {

    public static class VideoListModel implements Parcelable {

        /**
         * Only yz is private. jd, gs, bj and cz are public, so code can assign them directly
         * without going through the getters.
         */
        private VideoModel yz;
        public VideoModel jd;
        public VideoModel gs;
        public VideoModel bj;
        public VideoModel cz;

        public boolean hasYz() {
            // Each has method is only a null check, so a slot holding a VideoModel with every
            // field empty still counts as present.
            return yz != null;
        }

        public boolean hasJd() {
            return jd != null;
        }

        public boolean hasGs() {
            return gs != null;
        }

        public boolean hasBj() {
            return bj != null;
        }

        public boolean hasCz() {
            return cz != null;
        }

        public VideoModel getYz() {
            return yz;
        }

        public VideoModel getJd() {
            return jd;
        }

        public VideoModel getGs() {
            return gs;
        }

        public VideoModel getBj() {
            return bj;
        }

        public VideoModel getCz() {
            return cz;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The slot order here is the contract with CREATOR below. writeParcelable also records
            // each value's class and accepts null.
            dest.writeParcelable(yz, flags);
            dest.writeParcelable(jd, flags);
            dest.writeParcelable(gs, flags);
            dest.writeParcelable(bj, flags);
            dest.writeParcelable(cz, flags);
        }

        public static final Creator<VideoListModel> CREATOR = new Creator<VideoListModel>() {
            @Override
            public VideoListModel createFromParcel(Parcel dest) {
                // Uses the implicit no-argument constructor and assigns the slots directly. It
                // reads them with VideoModel's class loader in the same order they were written.
                VideoListModel model = new VideoListModel();
                model.yz = dest.readParcelable(VideoModel.class.getClassLoader());
                model.jd = dest.readParcelable(VideoModel.class.getClassLoader());
                model.gs = dest.readParcelable(VideoModel.class.getClassLoader());
                model.bj = dest.readParcelable(VideoModel.class.getClassLoader());
                model.cz = dest.readParcelable(VideoModel.class.getClassLoader());
                return model;
            }

            @Override
            public VideoListModel[] newArray(int size) {
                return new VideoListModel[size];
            }
        };
    }

    public static class VideoModel implements Parcelable {
        @SerializedName("video_cover")
        private String videoCover;
        @SerializedName("created_time")
        private String createdTime;
        @SerializedName("updated_time")
        private String updatedTime;
        /**
         * flag and id have no SerializedName, so their JSON keys are their own field names.
         */
        private int flag;

        @SerializedName("updated_by")
        private String updatedBy;
        /**
         * Holds the play list text itself, not a path. getLocalM3uFilePath writes this text into a
         * file.
         */
        @SerializedName("play_list")
        private String playList;
        private String id;
        @SerializedName("book_id")
        private String bookId;
        @SerializedName("video_cnt")
        private int videoCnt;
        @SerializedName("created_by")
        private int createdBy;
        @SerializedName("video_type")
        private String videoType;
        @SerializedName("m3u8_url")
        private String m3u8Url;


        public String getId() {
            return id;
        }

        public int getFlag() {
            return flag;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getPlayList() {
            return playList;
        }

        public String getBookId() {
            return bookId;
        }

        public int getVideoCnt() {
            return videoCnt;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public String getVideoType() {
            return videoType;
        }

        // Writes the play list into a new file in the m3u cache dir and returns its path
        public String getLocalM3uFilePath() {
            // The name joins RandomUtils.getRandomNumbers(8), id and the current time in
            // milliseconds, so id "15" gives <random>_15_<millis>.m3u8. Each call therefore
            // creates a new file, and this method never removes earlier ones.
            File destFile = new File(GlobalConfig.getFileConfig().getM3uCacheDirFile(), String.format("%s_%s_%d.m3u8", RandomUtils.getRandomNumbers(8), id, System.currentTimeMillis()));
            // On IOException the stack trace is printed and the path is still returned, so the
            // caller may receive a path to a file that is missing or incomplete.
            try {
                // The file is written in the platform default charset, so whatever reads it must
                // use the same encoding to get the same text back.
                FileUtils.write(destFile, playList, Charset.defaultCharset().name());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return destFile.getAbsolutePath();
        }

        public String getM3u8Url() {
            return m3u8Url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes twelve fields in a fixed order that createFromParcel below mirrors one for
            // one. A new field needs a write here and a read there at the same position.
            dest.writeString(videoCover);
            dest.writeString(createdTime);
            dest.writeString(updatedTime);
            dest.writeInt(flag);
            dest.writeString(updatedBy);
            dest.writeString(playList);
            dest.writeString(id);
            dest.writeString(bookId);
            dest.writeInt(videoCnt);
            dest.writeInt(createdBy);
            dest.writeString(videoType);
            dest.writeString(m3u8Url);
        }

        public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
            @Override
            public VideoModel createFromParcel(Parcel dest) {
                // Built with the implicit no-argument constructor, then filled field by field in
                // write order.
                VideoModel model = new VideoModel();
                model.videoCover = dest.readString();
                model.createdTime = dest.readString();
                model.updatedTime = dest.readString();
                model.flag = dest.readInt();
                model.updatedBy = dest.readString();
                model.playList = dest.readString();
                model.id = dest.readString();
                model.bookId = dest.readString();
                model.videoCnt = dest.readInt();
                model.createdBy = dest.readInt();
                model.videoType = dest.readString();
                model.m3u8Url = dest.readString();
                return model;
            }

            @Override
            public VideoModel[] newArray(int size) {
                return new VideoModel[size];
            }
        };
    }

}
