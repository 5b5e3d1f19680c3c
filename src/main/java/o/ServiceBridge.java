package o;

/**
 * Service contract for dispatching calls to an endpoint and for exposing its version code, two
 * descriptors and settings.
 */
public interface ServiceBridge extends BaseService {
    void dispatch(ServiceEndpoint endpoint) throws ServiceEndpoint.CallException;

    int getVersionCode();

    Descriptor getPrimaryDescriptor();

    Descriptor getSecondaryDescriptor();

    ServiceSettings getSettings();
}
