// Stand-in for the measurement SDK's internals (not served by any registry): the connection to the measurement service and its logger.
package measurement;

import android.util.Log;

public class ServiceConnector {
    public MeasurementService service;
    public final Host host = new Host();
    public int serviceCalls;

    public void onServiceCall() {
        serviceCalls++;
    }

    public static class Host {
        private final Logger logger = new Logger();

        public Logger logger() {
            return logger;
        }
    }

    public static class Logger {
        public final Channel error = new Channel();
    }

    public static class Channel {
        public String lastMessage;

        public void log(String message) {
            lastMessage = message;
            Log.e("Measurement", message);
        }

        public void logWithArg(Object arg, String message) {
            lastMessage = message;
            Log.e("Measurement", message + ": " + arg);
        }
    }
}
