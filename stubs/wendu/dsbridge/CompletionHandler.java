// Stand-in for DSBridge (not served by the registry): only the members this app calls.
package wendu.dsbridge;

/** Hands a native method's result back to the page. */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
