/*
 * Declares a two-method binder contract for reading the story audio player's playlist and current
 * track as strings, with Stub as the service-side base and Proxy as the client-side marshaller. A
 * client passes the IBinder it received to asInterface. A same-process binder yields the local
 * object directly, and a remote one is wrapped in a Proxy. The Proxy writes the interface token,
 * sends the transaction code and reads back an exception marker and then a string. On the service
 * side, onTransact checks the token, calls the implementation and writes the marker and the result
 * in that same order.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StoryAudioPlayerServiceAidl extends IInterface {

    String getPlaylist() throws RemoteException;

    String getPlayingAudioInfo() throws RemoteException;

    abstract class Stub extends Binder implements StoryAudioPlayerServiceAidl {
        private static final String DESCRIPTOR = "net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerServiceAidl";
        /**
         * These codes are what Proxy sends, while onTransact matches the literals 1 and 2, so both
         * places must change together or calls reach the wrong method.
         */
        static final int TRANSACTION_getPlaylist = 1;
        static final int TRANSACTION_getPlayingAudioInfo = 2;

        public Stub() {
            // Registering the descriptor is what lets queryLocalInterface in asInterface find this
            // object when the caller is in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static StoryAudioPlayerServiceAidl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
                // A local hit skips parceling entirely and calls the implementation directly;
                // otherwise every call crosses the binder through a new Proxy.
                return (iin != null && iin instanceof StoryAudioPlayerServiceAidl) ? (StoryAudioPlayerServiceAidl) iin
                        : new Proxy(binder);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // Rejects a call whose token differs from the one Proxy writes with
                    // writeInterfaceToken, so mismatched interfaces fail before the implementation
                    // runs.
                    data.enforceInterface(DESCRIPTOR);
                    String playlist = this.getPlaylist();
                    // The no-exception marker must precede the string because Proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(playlist);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    String audio = this.getPlayingAudioInfo();
                    reply.writeNoException();
                    reply.writeString(audio);
                    return true;
                }
                // Answers a descriptor query with no token check, as no token is sent for it.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Unrecognised codes fall back to Binder's own handling, which decides the return
            // value.
            return super.onTransact(code, data, reply, flags);
        }

        public static boolean setDefaultImpl(StoryAudioPlayerServiceAidl impl) {
            // The default can be set once: a second call throws even with null, and a first call
            // with null returns false and leaves it unset.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static StoryAudioPlayerServiceAidl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements StoryAudioPlayerServiceAidl {
            /**
             * Static, so one fallback is shared by every Proxy in the process.
             */
            public static StoryAudioPlayerServiceAidl sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getPlaylist() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getPlaylist, _data, _reply, 0);
                    // transact returns false when the remote did not handle the code; only then,
                    // and only if a default was registered, is the call answered locally.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPlaylist();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels are recycled in the finally block, including on the early
                    // fallback return and when readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getPlayingAudioInfo() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getPlayingAudioInfo, _data, _reply, 0);
                    // Same fallback rule as in getPlaylist, applied to the current-track call.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPlayingAudioInfo();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Inert implementation: no binder and null for both strings.
     */
    class Default implements StoryAudioPlayerServiceAidl {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String getPlaylist() throws RemoteException {
            return null;
        }

        @Override
        public String getPlayingAudioInfo() throws RemoteException {
            return null;
        }

    }

}
