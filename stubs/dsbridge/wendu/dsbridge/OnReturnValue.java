// Stand-in for DSBridge (wendu.dsbridge), the JS bridge, which no registry serves.
package wendu.dsbridge;

/** Receives the value a page handler answered to callHandler. */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
