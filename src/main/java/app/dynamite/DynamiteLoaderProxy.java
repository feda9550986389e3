/*
 * Client-side proxy that sends module-loading requests to a remote dynamite loader over Binder.
 * Each method obtains a parcel from the base class and writes its arguments in a fixed order. It
 * then sends them with its own transaction code and decodes the reply into a load result with the
 * shared parcel helper. The remote side reads arguments by position, so each method's write order
 * and code must stay matched to the interface named in the constructor.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends binder.RemoteProxyBase {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor passed up names the remote interface that the transaction codes in this
        // class are sent to.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final wrapped.DynamiteLoadResult createModuleContext(wrapped.WrappedObject objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        binder.ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel result = transact(parcel, 4);
        wrapped.DynamiteLoadResult loadResult = binder.ParcelUtils.readLoadResult(result);
        return loadResult;
    }

    public final wrapped.DynamiteLoadResult loadModuleFallback(wrapped.WrappedObject objectWrapper, String moduleName, int minVersion, wrapped.WrappedObject loaderParams) throws RemoteException {
        Parcel parcel = obtainParcel();
        binder.ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(minVersion);
        // The second wrapper goes last, after the version int; moving it changes what the remote
        // side reads for every later argument.
        binder.ParcelUtils.writeWrapper(parcel, loaderParams);
        Parcel result = transact(parcel, 8);
        wrapped.DynamiteLoadResult loadResult = binder.ParcelUtils.readLoadResult(result);
        return loadResult;
    }

    public final wrapped.DynamiteLoadResult loadModuleWithLong(wrapped.WrappedObject objectWrapper, String str, boolean flag, long value) throws RemoteException {
        Parcel parcel = obtainParcel();
        binder.ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        // Booleans travel as an int here, so true is sent as 1 and false as 0.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        Parcel result = transact(parcel, 7);
        wrapped.DynamiteLoadResult loadResult = binder.ParcelUtils.readLoadResult(result);
        return loadResult;
    }

    public final wrapped.DynamiteLoadResult loadModule(wrapped.WrappedObject objectWrapper, String str, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        binder.ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        Parcel result = transact(parcel, 2);
        wrapped.DynamiteLoadResult loadResult = binder.ParcelUtils.readLoadResult(result);
        return loadResult;
    }
}
