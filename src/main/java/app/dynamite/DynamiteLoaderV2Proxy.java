/*
 * Proxy for a second remote loader interface, built the same way as the first. Each method writes
 * a wrapper, a string, an int and a second wrapper, sends them with its transaction code and turns
 * the reply into a load result.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends binder.RemoteProxyBase {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final wrapped.DynamiteLoadResult loadModuleV2(wrapped.WrappedObject objectWrapper, String str, int modulePaths, wrapped.WrappedObject loaderParams) throws RemoteException {
        Parcel parcel = obtainParcel();
        binder.ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(modulePaths);
        binder.ParcelUtils.writeWrapper(parcel, loaderParams);
        Parcel result = transact(parcel, 3);
        wrapped.DynamiteLoadResult loadResult = binder.ParcelUtils.readLoadResult(result);
        return loadResult;
    }

    public final wrapped.DynamiteLoadResult loadModuleV2Compat(wrapped.WrappedObject objectWrapper, String str, int i, wrapped.WrappedObject extraWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        binder.ParcelUtils.writeWrapper(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        binder.ParcelUtils.writeWrapper(parcel, extraWrapper);
        // The argument layout is the same as loadModuleV2's; only the transaction code, 2 rather
        // than 3, tells the remote side which call this is.
        Parcel result = transact(parcel, 2);
        wrapped.DynamiteLoadResult loadResult = binder.ParcelUtils.readLoadResult(result);
        return loadResult;
    }
}
