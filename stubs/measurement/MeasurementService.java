// Stand-in for the measurement SDK's internals (not served by any registry): the bound measurement service.
package measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void setMeasurementEnabled(ServiceRequest request) throws RemoteException;
}
