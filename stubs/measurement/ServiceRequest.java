// Stand-in for the measurement SDK's internals (not served by any registry): a request to the measurement service.
package measurement;

public class ServiceRequest {
}
