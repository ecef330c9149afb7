/*
 * Cross-process callback interface the player service uses to ask a client to show a VIP prompt,
 * where an int type tells the story case from the course case. Stub receives incoming transactions
 * on the implementing side and dispatches them to showOpenVipDialog. asInterface returns the local
 * object in the same process, otherwise it wraps the binder in Proxy, which writes the int into a
 * Parcel. One static default implementation may be installed as a fallback for when transact
 * returns false.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StoryAudioPlayerListener extends IInterface {
    /**
     * Default implementation that does nothing.
     */
    class Default implements StoryAudioPlayerListener {
        @Override
        public void showOpenVipDialog(int type) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // The default implementation has no binder behind it.
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements StoryAudioPlayerListener {
        /**
         * Written as the interface token by the proxy and checked by enforceInterface, so both
         * sides must use the same string.
         */
        private static final String DESCRIPTOR = "net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerListener";
        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Lets queryLocalInterface on this binder return this object, so callers in the same
            // process skip Parcel marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a StoryAudioPlayerListener interface,
         * generating a proxy if needed.
         */
        public static StoryAudioPlayerListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local match is returned directly; any other binder is wrapped in a proxy.
            if (((iin != null) && (iin instanceof StoryAudioPlayerListener))) {
                return ((StoryAudioPlayerListener) iin);
            }
            return new Proxy(obj);
        }

        public static StoryAudioPlayerListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // INTERFACE_TRANSACTION is answered with the descriptor.
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_showOpenVipDialog: {
                    // A parcel whose token does not match the descriptor is rejected with a
                    // SecurityException.
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    this.showOpenVipDialog(_arg0);
                    // Marks success so that readException on the calling side returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not handled here go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Proxy and Stub share this code to identify the single call.
         */
        static final int TRANSACTION_showOpenVipDialog = (IBinder.FIRST_CALL_TRANSACTION);

        /**
         * Throws if a default is already set. A null impl returns false and leaves the field
         * unset.
         */
        public static boolean setDefaultImpl(StoryAudioPlayerListener impl) {
            // Only one default implementation may be set.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        private static class Proxy implements StoryAudioPlayerListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Static, so one fallback is shared by all proxies.
             */
            public static StoryAudioPlayerListener sDefaultImpl;

            @Override
            public void showOpenVipDialog(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Flags 0 make a blocking call that waits for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_showOpenVipDialog, _data, _reply, 0);
                    // When transact reports failure and a default exists, the call is handled
                    // locally and the reply is not read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().showOpenVipDialog(type);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled even when an exception is thrown.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Values passed as the type argument of showOpenVipDialog.
     */
    int TYPE_OPEN_VIP_DIALOG_STORY = 1;//讲故事
    int TYPE_OPEN_VIP_DIALOG_COURSE = 2;//播放音频VIP弹窗 --- 课程

    void showOpenVipDialog(int type) throws RemoteException;
}
