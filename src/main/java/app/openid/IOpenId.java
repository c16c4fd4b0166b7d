/*
 * A Binder interface with one remote call, queryOpenId, which takes three strings and returns one.
 * Stub is the receiving side: asInterface hands back the local object when the binder lives in
 * this process and wraps a remote one in a Proxy. onTransact unpacks a query parcel, calls the
 * implementation and writes the answer. Proxy is the calling side and writes the interface token
 * and three strings in the order onTransact reads them. A fallback, set once through
 * setDefaultImpl, takes over when transact reports the code unhandled, and Default answers null to
 * everything.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    String queryOpenId(String packageName, String signature, String type) throws RemoteException;

    public static abstract class Stub extends Binder implements IOpenId {
        private static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
        public static final int TRANSACTION_QUERY = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IOpenId asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface finds an object only when the binder belongs to this process, so
            // a non-null result skips the proxy and its parceling.
            if (iin == null || !(iin instanceof IOpenId)) {
                return new Proxy(obj);
            }
            return (IOpenId) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // TRANSACTION_QUERY is the query. INTERFACE_TRANSACTION is answered with only the
            // descriptor, and every other code is left to Binder.
            if (code != TRANSACTION_QUERY) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // enforceInterface checks the token the proxy wrote and throws if it names another
            // interface.
            data.enforceInterface(DESCRIPTOR);
            String _result = queryOpenId(data.readString(), data.readString(), data.readString());
            // The no-exception marker must come before the string, since the proxy calls
            // readException before readString.
            reply.writeNoException();
            reply.writeString(_result);
            return true;
        }

        public static class Proxy implements IOpenId {
            public static IOpenId sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String queryOpenId(String packageName, String signature, String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(signature);
                    _data.writeString(type);
                    // When transact returns true, or returns false with no fallback set, the reply
                    // is read; readException rethrows an exception sent back by the service.
                    if (this.mRemote.transact(Stub.TRANSACTION_QUERY, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().queryOpenId(packageName, signature, type);
                } finally {
                    // Both parcels go back to the pool on every path, including exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(IOpenId impl) {
            // The fallback can be set only once; a second call or a null argument returns false
            // and changes nothing.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static IOpenId getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    class Default implements IOpenId {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String queryOpenId(String packageName, String signature, String type) {
            return null;
        }
    }
}
