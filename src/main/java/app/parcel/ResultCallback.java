/*
 * Binder interface with one callback that signals completion and another that delivers result
 * data.
 */
package app.parcel;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onDone();

    void onResult(ResultData resultData);
}
