/*
 * Copies a StoryAudioPlayer.PlayerStateInfo into an Android Parcel and rebuilds it, wrapping the
 * @Parcel-annotated class for Parceler so it can travel in an Intent extra. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read. Those two methods must handle the four fields in one shared order: duration,
 * currentPosition, playOrderMethod, customPlayState. Each object is preceded by an int identity,
 * so an instance met again in the same graph is written only as its key and resolved from the map
 * on read.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoryAudioPlayer$PlayerStateInfo$$Parcelable implements Parcelable, ParcelWrapper<net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo> {

    /**
     * The wrapped instance, set by the constructor; writeToParcel serializes it and getParcel
     * returns it.
     */
    private net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo playerStateInfo$$0;

    public StoryAudioPlayer$PlayerStateInfo$$Parcelable(net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo playerStateInfo$$2) {
        this.playerStateInfo$$0 = playerStateInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write makes identities start over for every
        // parcel, matching the fresh collection createFromParcel gives read.
        write(playerStateInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo playerStateInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet in this map. Otherwise only the known id is
        // written and the fields are skipped, and read looks the object up by that id.
        int identity$$0 = identityMap$$0.getKey(playerStateInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // put assigns the new id, and it goes out before the fields so read can register the
        // rebuilt object under the same number.
        identity$$0 = identityMap$$0.put(playerStateInfo$$1);
        parcel$$1.writeInt(identity$$0);
        // This field order is the wire format. read consumes the values in exactly this sequence,
        // so reordering either side would put, for example, currentPosition into duration.
        parcel$$1.writeLong(playerStateInfo$$1.duration);
        parcel$$1.writeLong(playerStateInfo$$1.currentPosition);
        parcel$$1.writeInt(playerStateInfo$$1.playOrderMethod);
        parcel$$1.writeInt(playerStateInfo$$1.customPlayState);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors; only
        // primitives are written.
        return 0;
    }

    @Override
    public net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo getParcel() {
        return playerStateInfo$$0;
    }

    public static final Parcelable.Creator<StoryAudioPlayer$PlayerStateInfo$$Parcelable> CREATOR = new Parcelable.Creator<StoryAudioPlayer$PlayerStateInfo$$Parcelable>() {
        @Override
        public StoryAudioPlayer$PlayerStateInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each parcel is read with its own identity map, mirroring the fresh map used by
            // writeToParcel.
            return new StoryAudioPlayer$PlayerStateInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public StoryAudioPlayer$PlayerStateInfo$$Parcelable[] newArray(int size) {
            return new StoryAudioPlayer$PlayerStateInfo$$Parcelable[size];
        }
    };

    public static net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // An id already present means this object was read earlier in the same parcel, so the
        // existing instance is reused instead of consuming fields.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved id belongs to an object still being built. Meeting it again means the
            // graph points back into itself mid-construction, which cannot be resolved here.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo) identityMap$$1.get(identity$$1));
        }
        // The slot is reserved and filled before any field is read, so a nested read that reaches
        // the same object finds it in the map.
        int reservation$$0 = identityMap$$1.reserve();
        net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo playerStateInfo$$3 = new net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo();
        identityMap$$1.put(reservation$$0, playerStateInfo$$3);
        long long$$0 = parcel$$3.readLong();
        playerStateInfo$$3.duration = long$$0;
        long long$$1 = parcel$$3.readLong();
        playerStateInfo$$3.currentPosition = long$$1;
        int int$$0 = parcel$$3.readInt();
        playerStateInfo$$3.playOrderMethod = int$$0;
        int int$$1 = parcel$$3.readInt();
        playerStateInfo$$3.customPlayState = int$$1;
        // The object is finally stored under the id taken from the parcel, which later
        // back-references in the same parcel use.
        identityMap$$1.put(identity$$1, playerStateInfo$$3);
        return playerStateInfo$$3;
    }

}
