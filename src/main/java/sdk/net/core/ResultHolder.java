/*
 * Get and set contract for one stored result, which ListCallback uses for its response array.
 */
package sdk.net.core;

public interface ResultHolder<T> {
    void setResult(T result);

    T getResult();
}
