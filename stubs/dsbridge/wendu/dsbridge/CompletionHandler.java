// Stand-in for DSBridge (wendu.dsbridge), the JS bridge, which no registry serves.
package wendu.dsbridge;

/** Given to an asynchronous bridge method; complete hands its result back to the page. */
public interface CompletionHandler<T> {
    /**
     * Only complete(T); the library also has complete() and setProgressData(T).
     */
    void complete(T retValue);
}
